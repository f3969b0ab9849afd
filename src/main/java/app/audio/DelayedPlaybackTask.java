/*
 * Runnable that forwards a text value and two long values to the playback service's
 * EventDispatcher, with variant choosing the branch: 0 treats target as a PlaybackHost and sends
 * event 1008, and any other value treats it as an ActivityHolder and sends 1016. Each branch
 * reaches the dispatcher through the target's bridge field cast to PlaybackBinding. It then
 * creates the current EventMessage and sends it with an EventPayload built from that message.
 */
package app.audio;

import app.artist.ActivityHolder;
import app.common.Platform;
import app.events.EventDispatcher;
import app.events.EventMessage;
import app.events.EventPayload;
import app.media.PlaybackHost;
import app.player.PlaybackBinding;

public final class DelayedPlaybackTask implements Runnable {
    public final int variant;
    public final Object target;
    public final String text;
    public final long textStart;
    public final long textEnd;

    public DelayedPlaybackTask(Object obj, String str, long j, long j2, int i) {
        this.variant = i;
        this.target = obj;
        this.text = str;
        this.textStart = j;
        this.textEnd = j2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                PlaybackHost playbackHost = (PlaybackHost) this.target;
                // getClass() acts as a null check: a null target throws NullPointerException here,
                // before any event is created.
                playbackHost.getClass();
                int i = Platform.SDK_INT;
                EventDispatcher dispatcher = ((PlaybackBinding) playbackHost.playbackBridge).playbackService.dispatcher;
                EventMessage event = dispatcher.createCurrentEvent();
                // textEnd is passed before textStart, and the trailing int differs between
                // branches: 0 here and 21 in the ActivityHolder branch.
                dispatcher.sendEvent(event, 1008, new EventPayload(event, this.text, this.textEnd, this.textStart, 0));
                return;
            default:
                ActivityHolder activityHolder = (ActivityHolder) this.target;
                activityHolder.getClass();
                int i2 = Platform.SDK_INT;
                EventDispatcher dispatcher2 = ((PlaybackBinding) activityHolder.binding).playbackService.dispatcher;
                EventMessage event2 = dispatcher2.createCurrentEvent();
                dispatcher2.sendEvent(event2, 1016, new EventPayload(event2, this.text, this.textEnd, this.textStart, 21));
                return;
        }
    }
}
