/*
 * Coroutine body that discards whatever bytes are already waiting on the connection's socket input
 * stream. It reads the count from available() and skips that many, so it does not wait for more
 * data to arrive. When there is no socket it does nothing. Any exception is logged and swallowed,
 * and Unit is returned in every case.
 */
package app.streamer;

import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import java.io.InputStream;
import java.net.Socket;

public final class FlushBufferAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final StreamerConnection connection;

   public FlushBufferAction(StreamerConnection connection, Continuation completion) {
      super(2, completion);
      this.connection = connection;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      // Each invoke creates a fresh instance and runs it at once with Unit as the incoming result,
      // so one call performs one flush.
      return ((FlushBufferAction)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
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

         // Without a socket there is nothing to flush, so the method returns Unit without logging
         // anything.
         if(input == null) {
            return unit;
         }

         int available = input.available();
         // A count of zero skips nothing and logs nothing, so an empty buffer leaves no trace in
         // the log.
         if(available > 0) {
            input.skip((long)available);
            // The logged count is the value from available(); for example, 37 waiting bytes
            // produce "Flushed 37 bytes from buffer".
            Log.d("TalnevoConnection", "Flushed " + available + " bytes from buffer");
         }
      } catch (Exception e) {
         // Only the exception message is logged, not the stack trace, and the coroutine still
         // completes normally.
         Log.e("TalnevoConnection", "Flush failed: " + e.getMessage());
      }

      return unit;
   }
}
