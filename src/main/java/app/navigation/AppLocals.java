package app.navigation;

import P.V0_2;

public abstract class AppLocals {
    public static final V0_2 appContainerLocal;
    public static final V0_2 playbackConnectionLocal;

    static {
        // Each local's default throws, so reading it without a provider fails at once instead of
        // yielding null.
        MissingLocalProvider missingProvider = MissingLocalProvider.missingAppContainer;
        appContainerLocal = new V0_2(missingProvider);
        MissingLocalProvider playbackProvider = MissingLocalProvider.missingPlaybackConnection;
        playbackConnectionLocal = new V0_2(playbackProvider);
    }
}
