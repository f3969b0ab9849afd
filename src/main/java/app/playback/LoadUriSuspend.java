/*
 * Suspend lambda that passes a Uri to MediaItemResolver.resolve, together with the context and
 * resolver parameters held by a PlaybackConnection. invoke creates a fresh copy through u and runs
 * it, returning whatever resolve returns.
 */
package app.playback;

import android.content.Context;
import android.net.Uri;
import P4.Continuation;
import R4.SuspendLambda;
import Y4.Function2;
import j5.CoroutineScope;
import L4.Unit;

public final class LoadUriSuspend extends SuspendLambda implements Function2 {
   public final PlaybackConnection connection;
   public final Uri uri;

   public LoadUriSuspend(PlaybackConnection connection, Uri uri, Continuation completion) {
      super(2, completion);
      this.connection = connection;
      this.uri = uri;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      return ((LoadUriSuspend) this.u((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation u(Continuation completion, Object value) {
      // The coroutine scope passed in is not kept; only the connection and Uri carry over to the
      // new instance.
      return new LoadUriSuspend(this.connection, this.uri, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      o0.c_2.R(result);
      PlaybackConnection connection = this.connection;
      Context context = connection.context;
      Uri uri = this.uri;
      return MediaItemResolver.resolve(context, connection.resolverParams, uri);
   }
}
