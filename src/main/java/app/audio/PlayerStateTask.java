/*
 * Runnable that sends event 1010, carrying a PlayerStateEvent with the stored timestamp, through
 * the dispatcher of the playback service reached from a PlaybackHost.
 */
package app.audio;

import app.common.Platform;
import app.events.EventDispatcher;
import app.events.EventMessage;
import app.media.PlaybackHost;
import app.player.PlaybackBinding;
import app.state.PlayerStateEvent;

public final class PlayerStateTask implements Runnable {
    public final PlaybackHost host;
    public final long timestamp;

    public PlayerStateTask(PlaybackHost playbackHost, long j) {
        this.host = playbackHost;
        this.timestamp = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PlaybackHost playbackHost = this.host;
        // Fails fast with NullPointerException when the host is null.
        playbackHost.getClass();
        int i = Platform.SDK_INT;
        EventDispatcher dispatcher = ((PlaybackBinding) playbackHost.playbackBridge).playbackService.dispatcher;
        EventMessage event = dispatcher.createCurrentEvent();
        dispatcher.sendEvent(event, 1010, new PlayerStateEvent(event, this.timestamp));
    }
}
