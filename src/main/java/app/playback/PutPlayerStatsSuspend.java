package app.playback;

import C1.MutablePreferences;
import P4.Continuation;
import R4.SuspendLambda;
import Y4.Function2;
import L4.Unit;
import java.util.List;

public final class PutPlayerStatsSuspend extends SuspendLambda implements Function2 {
   public Object prefs;
   public final List trackIds;
   public final List itemKeys;
   public final int currentIndex;
   public final long positionMs;
   public final Long playlistId;
   public final boolean shuffle;
   public final int repeatMode;

   public PutPlayerStatsSuspend(List trackIds, List itemKeys, int currentIndex, long positionMs, Long playlistId, boolean shuffle, int repeatMode, Continuation completion) {
      super(2, completion);
      this.trackIds = trackIds;
      this.itemKeys = itemKeys;
      this.currentIndex = currentIndex;
      this.positionMs = positionMs;
      this.playlistId = playlistId;
      this.shuffle = shuffle;
      this.repeatMode = repeatMode;
   }

   @Override
   public final Object invoke(Object receiver, Object completion) {
      MutablePreferences preferences = (MutablePreferences) receiver;
      PutPlayerStatsSuspend lambda = (PutPlayerStatsSuspend) this.u((Continuation) completion, preferences);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation u(Continuation completion, Object receiver) {
      boolean shuffle = this.shuffle;
      int repeatMode = this.repeatMode;
      PutPlayerStatsSuspend lambda = new PutPlayerStatsSuspend(this.trackIds, this.itemKeys, this.currentIndex, this.positionMs, this.playlistId, shuffle, repeatMode, completion);
      lambda.prefs = receiver;
      return lambda;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      o0.c_2.R(result);
      MutablePreferences preferences = (MutablePreferences) this.prefs;
      String trackIdList = M4.n_2.r0(this.trackIds, ",", null, null, null, 62);
      preferences.set(PlayerStateKeys.queueTrackIds, trackIdList);
      String itemKeyList = M4.n_2.r0(this.itemKeys, ",", null, null, null, 62);
      preferences.set(PlayerStateKeys.queueItemKeys, itemKeyList);
      Integer index = new Integer(this.currentIndex);
      preferences.set(PlayerStateKeys.currentIndex, index);
      Long position = new Long(this.positionMs);
      preferences.set(PlayerStateKeys.currentPositionMs, position);
      Long playlistId = this.playlistId;
      if (playlistId != null) {
         preferences.set(PlayerStateKeys.activeNamedPlaylistId, playlistId);
      }

      Integer shuffleFlag = new Integer(this.shuffle ? 1 : 0);
      preferences.set(PlayerStateKeys.shuffle, shuffleFlag);
      Integer repeat = new Integer(this.repeatMode);
      preferences.set(PlayerStateKeys.repeatMode, repeat);
      return Unit.INSTANCE;
   }
}
