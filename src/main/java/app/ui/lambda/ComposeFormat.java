package app.ui.lambda;

/** The hash step of the Kotlin data classes' hashCode (called by app.playback.QueueItem). */
public final class ComposeFormat {
    public static int mixHash(String value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    /** A route of one long id: formatLong("playlist/", 3L) is "playlist/3" (app.navigation.ItemListData). */
    public static String formatLong(String prefix, long value) {
        return prefix + value;
    }
}
