package app.streamer;

import android.util.Log;

import app.continuations.Continuation;
import app.core.Unit;
import app.coroutines.SuspendLambda;
import app.functions.Function2;
import app.result.ResultKt;
import app.scope.CoroutineScope;

import java.io.InputStream;
import java.net.Socket;

public final class FlushBufferAction extends SuspendLambda implements Function2 {
   public final StreamerConnection connection;

   public FlushBufferAction(StreamerConnection connection, Continuation completion) {
      super(2, completion);
      this.connection = connection;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      return ((FlushBufferAction)this.create((Continuation)completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new FlushBufferAction(this.connection, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Unit unit = Unit.INSTANCE;
      ResultKt.throwOnFailure(result);

      try {
         Socket socket = this.connection.socket;
         InputStream input;
         if(socket != null) {
            input = socket.getInputStream();
         } else {
            input = null;
         }

         if(input == null) {
            return unit;
         }

         int available = input.available();
         if(available > 0) {
            input.skip((long)available);
            Log.d("TalnevoConnection", "Flushed " + available + " bytes from buffer");
         }
      } catch (Exception e) {
         Log.e("TalnevoConnection", "Flush failed: " + e.getMessage());
      }

      return unit;
   }
}
