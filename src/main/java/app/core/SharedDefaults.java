/*
 * Static animation defaults: a NaN-filled Vector2 that marks an unset size, a converter built from
 * ConversionFunction's forward and backward functions, and a spring configuration.
 */
package app.core;

import animation.Converters;
import animation.SpringConfig;
import animation.ValueConverter;
import animation.Vector2;
import app.media.MiscUtils;
import geometry.PackedOffset;

public abstract class SharedDefaults {
    public static final Vector2 unsetSize = new Vector2(Float.NaN, Float.NaN);
    public static final ValueConverter defaultConstraints;
    public static final long defaultSize;
    public static final SpringConfig defaultModifier;

    static {
        ValueConverter defaultConverter = Converters.defaultConverter;
        defaultConstraints = new ValueConverter(ConversionFunction.forward, ConversionFunction.backward);
        // Both 0.01 components go into one packed long, which defaultModifier then wraps in a
        // PackedOffset.
        defaultSize = MiscUtils.packFloats(0.01F, 0.01F);
        defaultModifier = new SpringConfig(new PackedOffset(defaultSize));
    }
}
