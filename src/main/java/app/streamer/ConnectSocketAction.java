/*
 * Coroutine body that makes sure the shared StreamerConnection has a usable TCP socket and reports
 * the outcome as a Boolean. If the connection is flagged disconnected it returns false without
 * touching the network. If the current socket is still connected and not closed it returns true.
 * Otherwise it opens a new socket to port 20000 at the connection's ip and stores it on the
 * connection, returning false if any step fails.
 */
package app.streamer;

import android.util.Log;

import app.continuations.Continuation;
import app.core.Unit;
import app.coroutines.SuspendLambda;
import app.functions.Function2;
import app.result.ResultKt;
import app.scope.CoroutineScope;

import java.net.InetSocketAddress;
import java.net.Socket;

public final class ConnectSocketAction extends SuspendLambda implements Function2 {
   public final StreamerConnection connection;

   public ConnectSocketAction(StreamerConnection connection, Continuation completion) {
      super(2, completion);
      this.connection = connection;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      // create builds a fresh instance bound to the completion, and invokeSuspend runs it at once
      // with Unit as the incoming result, so each invoke makes exactly one check or connect
      // attempt.
      return ((ConnectSocketAction)this.create((Continuation)completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      // The scope value is ignored; only the connection is carried into the new instance.
      return new ConnectSocketAction(this.connection, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      if(this.connection.disconnected) {
         return Boolean.FALSE;
      } else {
         Socket current = this.connection.socket;
         if(current != null) {
            // isConnected stays true after a socket has been closed, so the isClosed check is what
            // sends a closed socket down the reconnect path.
            if(current.isConnected()) {
               Socket existing = this.connection.socket;
               if(!existing.isClosed()) {
                  return Boolean.TRUE;
               }
            }
         }

         Boolean connected;
         try {
            StreamerConnection target = this.connection;
            Socket socket = new Socket();
            // The connect wait is capped at 2000 ms, reads get the same 2000 ms timeout, and
            // TCP_NODELAY turns off Nagle batching so each write is sent without waiting to be
            // combined.
            socket.connect(new InetSocketAddress(this.connection.ip, 20000), 2000);
            socket.setSoTimeout(2000);
            socket.setTcpNoDelay(true);
            // The socket is stored only after connect and both options succeed; on an exception
            // the connection keeps its previous socket, which may be null or closed, and the
            // method returns false.
            target.socket = socket;
            connected = Boolean.TRUE;
         } catch (Exception e) {
            Log.e("TalnevoConnection", "Connect to " + this.connection.ip + " failed", e);
            connected = null;
         }

         return connected != null ? connected.booleanValue() : false;
      }
   }
}
