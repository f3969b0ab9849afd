/*
 * Launches a playback-queue coroutine chosen by a numeric kind and gives it the stored
 * PlaybackConnection and item list. invoke() returns Unit as soon as the coroutine is scheduled.
 * Kinds 0 and 5 run enqueueAllCoroutine, 1 inserts tracks, 2 shuffles and 3 replaces. Kind 4 and
 * any other value save playlists. TopBarActions creates these with kinds 0, 3 and 5.
 */
package app.ui2;

import app.playback.PlaybackConnection;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ActionLauncher extends Lambda implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final PlaybackConnection connection;
    /**
     * Keeps the caller's list reference; the launcher makes no copy before handing it to the
     * coroutine.
     */
    public final List items;

    public ActionLauncher(int kind, PlaybackConnection playbackConnection, List list, CoroutineScope coroutineScope) {
        super(0);
        this.kind = kind;
        this.scope = coroutineScope;
        this.connection = playbackConnection;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        // Each field is read into a local once, so the lambdas capture these locals.
        List items = this.items;
        PlaybackConnection connection = this.connection;
        CoroutineScope scope = this.scope;
        switch (this.kind) {
            case 0:
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, cont) -> EnqueueAllCoroutineKt.enqueueAllCoroutine(connection, items, cont));
                return Unit.INSTANCE;
            case 1:
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, cont) -> InsertTracksCoroutineKt.insertTracksCoroutine(connection, items, cont));
                return Unit.INSTANCE;
            case 2:
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, cont) -> ShuffleTracksCoroutineKt.shuffleTracksCoroutine(connection, items, cont));
                return Unit.INSTANCE;
            case 3:
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, cont) -> ReplaceTracksCoroutineKt.replaceTracksCoroutine(connection, items, cont));
                return Unit.INSTANCE;
            case 4:
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, cont) -> SavePlaylistsCoroutineKt.savePlaylistsCoroutine(connection, items, cont));
                return Unit.INSTANCE;
            case 5:
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, cont) -> EnqueueAllCoroutineKt.enqueueAllCoroutine(connection, items, cont));
                return Unit.INSTANCE;
            // Any kind outside 0 to 5 saves playlists, the same as kind 4.
            default:
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, cont) -> SavePlaylistsCoroutineKt.savePlaylistsCoroutine(connection, items, cont));
                return Unit.INSTANCE;
        }
    }
}
