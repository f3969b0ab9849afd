/*
 * Suspend lambda that calls g on a MediaController once and completes with Unit. invoke makes a
 * fresh copy through u, which keeps only the controller and drops the scope, then runs it.
 */
package app.playback;

import U2.MediaController;
import P4.Continuation;
import R4.SuspendLambda;
import Y4.Function2;
import j5.CoroutineScope;
import L4.Unit;

public final class RefreshSuspend extends SuspendLambda implements Function2 {
   public final MediaController controller;

   public RefreshSuspend(MediaController controller, Continuation completion) {
      super(2, completion);
      this.controller = controller;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      RefreshSuspend lambda = (RefreshSuspend) this.u((Continuation) completion, coroutineScope);
      Unit unit = Unit.INSTANCE;
      // The body's result is discarded; invoke always returns Unit.
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation u(Continuation completion, Object value) {
      return new RefreshSuspend(this.controller, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      o0.c_2.R(result);
      this.controller.g();
      return Unit.INSTANCE;
   }
}
