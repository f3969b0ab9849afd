/*
 * Runnable that sends a state value together with a play position and a total length. Variant 0
 * goes through a PlaybackHost's playback service dispatcher as event 1011 with an EventPayload.
 * Any other variant uses a DispatcherHolder's dispatcher as event 1006 with a PlayerUpdateEvent.
 */
package app.audio;

import app.artist.MusicDao;
import app.collections.Deque;
import app.collections.Lists;
import app.common.Platform;
import app.dispatch.DispatcherHolder;
import app.events.EventDispatcher;
import app.events.EventMessage;
import app.events.EventPayload;
import app.media.PlaybackHost;
import app.player.PlaybackBinding;
import app.position.PlayerUpdateEvent;
import app.session.ActiveSession;

public final class PlayerUpdateTask implements Runnable {
    public final int variant;
    public final Object target;
    public final int state;
    public final long playPos;
    public final long totalLength;

    public PlayerUpdateTask(Object obj, int i, long j, long j2, int i2) {
        this.variant = i2;
        this.target = obj;
        this.state = i;
        this.playPos = j;
        this.totalLength = j2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                PlaybackHost playbackHost = (PlaybackHost) this.target;
                playbackHost.getClass();
                int i = Platform.SDK_INT;
                EventDispatcher dispatcher = ((PlaybackBinding) playbackHost.playbackBridge).playbackService.dispatcher;
                EventMessage event = dispatcher.createCurrentEvent();
                // Argument order follows the fields: state, then playPos, then totalLength.
                dispatcher.sendEvent(event, 1011, new EventPayload(event, this.state, this.playPos, this.totalLength));
                return;
            default:
                DispatcherHolder dispatcherHolder = (DispatcherHolder) this.target;
                EventDispatcher dispatcher2 = dispatcherHolder.dispatcher;
                MusicDao musicDao = dispatcher2.musicDao;
                // The event is tied to the last ActiveSession in musicDao's userCount deque; the
                // isEmpty check makes it null when the deque holds no sessions.
                EventMessage event2 = dispatcher2.createEvent(((Deque) musicDao.userCount).isEmpty() ? null : (ActiveSession) Lists.last((Deque) musicDao.userCount));
                dispatcher2.sendEvent(event2, 1006, new PlayerUpdateEvent(event2, this.state, this.playPos, this.totalLength));
                return;
        }
    }
}
