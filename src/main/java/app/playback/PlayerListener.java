/*
 * Player listener that calls publishState on its connection after every batch of player events.
 */
package app.playback;

import androidx.media3.common.Player;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerListener implements Player.Listener {
    public final PlaybackConnection target;

    public PlayerListener(PlaybackConnection playbackConnection) {
        this.target = playbackConnection;
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
        Intrinsics.checkNotNullParameter(player, "player");
        // The events argument is not inspected, so any batch of changes triggers a full
        // publishState.
        this.target.publishState();
    }
}
