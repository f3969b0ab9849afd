/*
 * Suspend lambda over AppSettings that answers true when no streamer IP is selected. invoke builds
 * a fresh instance through u, bound to the given settings, and runs it, returning the Boolean its
 * body yields.
 */
package app.playback;

import app.prefs.AppSettings;
import P4.Continuation;
import R4.SuspendLambda;
import Y4.Function2;
import L4.Unit;

public final class HasNoErrorSuspend extends SuspendLambda implements Function2 {
   public Object settings;

   public HasNoErrorSuspend(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      AppSettings appSettings = (AppSettings) value;
      return ((HasNoErrorSuspend) this.u((Continuation) completion, appSettings)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation u(Continuation completion, Object value) {
      HasNoErrorSuspend lambda = new HasNoErrorSuspend(2, completion);
      lambda.settings = value;
      return lambda;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      o0.c_2.R(result);
      // Example: a null selectedStreamerIp gives true; any non-null value gives false.
      return ((AppSettings) this.settings).selectedStreamerIp == null;
   }
}
