/*
 * Two shared zero-argument functions, selected by kind. nullProvider (kind 0) returns null, and
 * any other kind, such as fallbackProvider, returns ColorSchemes.DefaultDarkColorScheme.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ValueProvider extends Lambda implements Function0 {
    public static final ValueProvider nullProvider = new ValueProvider(0, 0);
    public static final ValueProvider fallbackProvider = new ValueProvider(0, 1);
    public final int kind;

    /**
     * arity is passed to Lambda. Both shared instances pass 0, which matches Function0.
     */
    public ValueProvider(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return null;
            default:
                return ColorSchemes.DefaultDarkColorScheme;
        }
    }
}
