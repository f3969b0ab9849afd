/*
 * Suspend lambda over ConnectionState answering whether the state is SYNCED. invoke binds the
 * value to a fresh instance via u and runs it, returning that Boolean.
 */
package app.playback;

import P4.Continuation;
import R4.SuspendLambda;
import Y4.Function2;
import L4.Unit;

public final class IsSyncedSuspend extends SuspendLambda implements Function2 {
   public Object state;

   public IsSyncedSuspend(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      ConnectionState connectionState = (ConnectionState) value;
      return ((IsSyncedSuspend) this.u((Continuation) completion, connectionState)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation u(Continuation completion, Object value) {
      IsSyncedSuspend lambda = new IsSyncedSuspend(2, completion);
      lambda.state = value;
      return lambda;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      o0.c_2.R(result);
      // Identity comparison is enough for enum constants; NONE, NO_TCP and CONNECTED_NOT_SYNCED
      // all give false.
      return (ConnectionState) this.state == ConnectionState.SYNCED;
   }
}
