/*
 * Holds one shared DynamicLocal built from EmptyComposeValue.DEFAULT and
 * ValueProvider.nullProvider, a provider that returns null.
 */
package app.core;

import runtime.DynamicLocal;
import runtime.EmptyComposeValue;

public abstract class PolicyHolder {
    public static final DynamicLocal defaultPolicy;

    static {
        ValueProvider nullProvider = ValueProvider.nullProvider;
        EmptyComposeValue emptyComposeValue = EmptyComposeValue.DEFAULT;
        defaultPolicy = new DynamicLocal(emptyComposeValue, nullProvider);
    }
}
