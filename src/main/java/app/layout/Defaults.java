/*
 * Holds shared default instances, built once in the static initializer: size 56, an empty
 * HashTransforms state with a ZeroDecay, a FixedDensity of density 1, and a TypedAdapter of type
 * 0.
 */
package app.layout;

import app.collections.EmptyList;

public abstract class Defaults {
    public static final float defaultSize;
    public static final HashTransforms defaultState;
    public static final FixedDensity defaultDensity;
    public static final TypedAdapter defaultConverter;

    static {
        defaultSize = 56;
        EmptyList emptyList = EmptyList.INSTANCE;
        ZeroDecay decay = new ZeroDecay();
        defaultState = new HashTransforms(emptyList, 0, 0, 0, 0, 0, 0, null, null, 0.0f, 0, false, decay, false);
        defaultDensity = new FixedDensity();
        defaultConverter = new TypedAdapter(0);
    }
}
