package app.playback;

import android.widget.Toast;

public final class ShowOfflineToastContinuation extends R4.SuspendLambda implements Y4.Function2 {
    public final /* synthetic */ RemotePlayback remotePlayback;

    public ShowOfflineToastContinuation(RemotePlayback remotePlayback, P4.Continuation continuation) {
        super(2, continuation);
        this.remotePlayback = remotePlayback;
    }

    @Override // Y4.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowOfflineToastContinuation) create((P4.Continuation)obj2, (j5.CoroutineScope)obj)).invokeSuspend(L4.Unit.INSTANCE);
    }

    @Override // R4.BaseContinuationImpl
    public final P4.Continuation create(P4.Continuation continuation, Object obj) {
        return new ShowOfflineToastContinuation(this.remotePlayback, continuation);
    }

    @Override // R4.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        o0.ResultKt.throwOnFailure(obj);
        Toast.makeText(this.remotePlayback.context, "Streamer offline, wechsle auf lokale Wiedergabe (pausiert)", 1).show();
        return L4.Unit.INSTANCE;
    }
}
