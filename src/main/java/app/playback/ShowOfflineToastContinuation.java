/*
 * Coroutine body that shows a long toast, in German, telling the user the streamer is offline and
 * that playback has moved to local mode and is paused.
 */
package app.playback;

import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowOfflineToastContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ RemotePlayback remotePlayback;

    public ShowOfflineToastContinuation(RemotePlayback remotePlayback, Continuation continuation) {
        super(2, continuation);
        this.remotePlayback = remotePlayback;
    }

    @Override // Y4.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope is cast but not used; only the fresh instance from create runs, so the lambda
        // can be launched repeatedly.
        return ((ShowOfflineToastContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // R4.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowOfflineToastContinuation(this.remotePlayback, continuation);
    }

    @Override // R4.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Toast.makeText needs a thread with a Looper, so this body has to run on a dispatcher
        // that has one, such as the main thread; duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.remotePlayback.context, "Streamer offline, wechsle auf lokale Wiedergabe (pausiert)", 1).show();
        return Unit.INSTANCE;
    }
}
