/*
 * Coroutine body that shows a long Toast reporting that playback failed on a device. The message
 * is built from the device name and the exception message, and the activity held by the
 * ActivityHolder serves as the Context.
 */
package app.streamer;

import android.content.Context;
import android.widget.Toast;

import app.artist.ActivityHolder;
import app.continuations.Continuation;
import app.core.Unit;
import app.coroutines.SuspendLambda;
import app.functions.Function2;
import app.result.ResultKt;
import app.scope.CoroutineScope;

public final class PlayErrorToast extends SuspendLambda implements Function2 {
   public final ActivityHolder context;
   public final StreamerDevice device;
   public final Exception error;

   public PlayErrorToast(ActivityHolder context, StreamerDevice device, Exception error, Continuation completion) {
      super(2, completion);
      this.context = context;
      this.device = device;
      this.error = error;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      PlayErrorToast lambda = (PlayErrorToast)this.create((Continuation)completion, coroutineScope);
      Unit unit = Unit.INSTANCE;
      // invoke discards what invokeSuspend returns and always yields Unit.
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new PlayErrorToast(this.context, this.device, this.error, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // Example: a device named Kitchen and an exception with the message timeout give "Error
      // playing on Kitchen: timeout"; a null message prints as "null". Toast.makeText needs a
      // thread with a Looper, normally the main thread.
      Toast.makeText((Context)this.context.activity, "Error playing on " + this.device.name + ": " + this.error.getMessage(), Toast.LENGTH_LONG).show();
      return Unit.INSTANCE;
   }
}
