package app.playback;

import C1.MutablePreferences;
import P4.Continuation;
import R4.SuspendLambda;
import Y4.Function2;
import L4.Unit;

public final class PutDurationSuspend extends SuspendLambda implements Function2 {
   public Object prefs;
   public final Long playlistId;

   public PutDurationSuspend(Long playlistId, Continuation completion) {
      super(2, completion);
      this.playlistId = playlistId;
   }

   @Override
   public final Object invoke(Object receiver, Object completion) {
      MutablePreferences preferences = (MutablePreferences) receiver;
      PutDurationSuspend lambda = (PutDurationSuspend) this.u((Continuation) completion, preferences);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation u(Continuation completion, Object receiver) {
      PutDurationSuspend lambda = new PutDurationSuspend(this.playlistId, completion);
      lambda.prefs = receiver;
      return lambda;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      o0.c_2.R(result);
      MutablePreferences preferences = (MutablePreferences) this.prefs;
      C1.d_2 key = PlayerStateKeys.activeNamedPlaylistId;
      Long playlistId = this.playlistId;
      long value;
      if (playlistId != null) {
         value = playlistId.longValue();
      } else {
         value = -1L;
      }

      preferences.set(key, new Long(value));
      return Unit.INSTANCE;
   }
}
