/*
 * No-argument action that launches a coroutine in the given scope to work on the player and track,
 * then returns Unit right away without waiting for it. Kind 0 runs a LoadPageIndexTask built from
 * the player and track. Kind 1 and any other kind call IdInserterKt.IdInserter with them.
 */
package app.ui2;

import app.artist.TrackEntity;
import app.playback.PlaybackConnection;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class PlaySongAction extends Lambda implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final PlaybackConnection player;
    public final TrackEntity song;

    public PlaySongAction(CoroutineScope coroutineScope, PlaybackConnection playbackConnection, TrackEntity trackEntity, int i) {
        super(0);
        this.kind = i;
        this.scope = coroutineScope;
        this.player = playbackConnection;
        this.song = trackEntity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The task is built on the calling thread before launch. Only its run method
                // executes inside the coroutine.
                LoadPageIndexTask loadPageIndexTask = new LoadPageIndexTask(this.player, this.song);
                // The launch uses CoroutineStart.DEFAULT and EmptyCoroutineContext, so the
                // coroutine takes its context from the scope alone.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, cont) -> loadPageIndexTask.run(cont));
                return Unit.INSTANCE;
            case 1:
                // The launched block reads this.player and this.song when it runs, not when invoke
                // is called.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, cont) -> IdInserterKt.IdInserter(this.player, this.song, cont));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, cont) -> IdInserterKt.IdInserter(this.player, this.song, cont));
                return Unit.INSTANCE;
        }
    }
}
