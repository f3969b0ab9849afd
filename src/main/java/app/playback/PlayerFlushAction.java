/*
 * Suspend lambda that, when run in a coroutine scope, calls publishState on the connection it was
 * built with and returns Unit.
 */
package app.playback;

import L4.Unit;
import o0.c_2;
import P4.Continuation;
import R4.SuspendLambda;
import Y4.Function2;
import j5.CoroutineScope;

public final class PlayerFlushAction extends SuspendLambda implements Function2 {
    public final PlaybackConnection connection;

    public PlayerFlushAction(PlaybackConnection playbackConnection, Continuation continuation) {
        super(2, continuation);
        this.connection = playbackConnection;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // Each invocation goes through u to build a new instance bound to the given continuation
        // and runs it at once, so no state carries over between runs.
        return ((PlayerFlushAction) u((Continuation) obj2, (CoroutineScope) obj)).y(Unit.a);
    }

    @Override
    public final Continuation u(Continuation continuation, Object obj) {
        // Only the connection is copied into the new instance; the scope argument is not kept.
        return new PlayerFlushAction(this.connection, continuation);
    }

    @Override
    public final Object y(Object obj) {
        c_2.R(obj);
        this.connection.publishState();
        return Unit.a;
    }
}
