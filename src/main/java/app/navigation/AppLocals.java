/*
 * Declares two static composition locals whose defaults come from MissingLocalProvider. Reading
 * either local with no provider above it in the composition throws IllegalStateException naming
 * the missing object, instead of yielding a null.
 */
package app.navigation;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class AppLocals {
    public static final ProvidableCompositionLocal appContainerLocal;
    public static final ProvidableCompositionLocal playbackConnectionLocal;

    static {
        MissingLocalProvider missingProvider = MissingLocalProvider.missingAppContainer;
        appContainerLocal = CompositionLocalKt.staticCompositionLocalOf(missingProvider);
        MissingLocalProvider playbackProvider = MissingLocalProvider.missingPlaybackConnection;
        playbackConnectionLocal = CompositionLocalKt.staticCompositionLocalOf(playbackProvider);
    }
}
