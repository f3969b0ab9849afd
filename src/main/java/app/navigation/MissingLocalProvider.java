/*
 * Default factory for the composition locals in AppLocals. Invoking it never returns a value; it
 * always throws IllegalStateException. The message names the AppContainer for variant 0 and the
 * PlaybackConnection for any other variant.
 */
package app.navigation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MissingLocalProvider extends Lambda<Object> implements Function0<Object> {
    public static final MissingLocalProvider missingAppContainer = new MissingLocalProvider(0, 0);
    public static final MissingLocalProvider missingPlaybackConnection = new MissingLocalProvider(0, 1);
    public final int variant;

    /**
     * The first argument is the Lambda arity, and both shared instances pass 0.
     */
    public MissingLocalProvider(int i, int variant) {
        super(i);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                throw new IllegalStateException("AppContainer not provided".toString());
            default:
                throw new IllegalStateException("PlaybackConnection not provided".toString());
        }
    }
}
