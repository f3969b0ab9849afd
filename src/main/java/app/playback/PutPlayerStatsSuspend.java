/*
 * Suspend lambda that writes a snapshot of the player queue into MutablePreferences: track ids and
 * item keys as comma-joined strings, the current index, the position, the active playlist id when
 * present, shuffle as 0 or 1, and the repeat mode. create copies every captured value into a fresh
 * instance bound to the preferences, and invoke runs it and returns Unit.
 */
package app.playback;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.List;

public final class PutPlayerStatsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object prefs;
   public final List trackIds;
   public final List itemKeys;
   public final int currentIndex;
   public final long positionMs;
   public final Long playlistId;
   public final boolean shuffle;
   public final int repeatMode;

   /**
    * The two lists are stored independently; nothing here checks that they have equal length.
    */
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
      PutPlayerStatsSuspend lambda = (PutPlayerStatsSuspend) this.create(preferences, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object receiver, Continuation completion) {
      boolean shuffle = this.shuffle;
      int repeatMode = this.repeatMode;
      PutPlayerStatsSuspend lambda = new PutPlayerStatsSuspend(this.trackIds, this.itemKeys, this.currentIndex, this.positionMs, this.playlistId, shuffle, repeatMode, completion);
      lambda.prefs = receiver;
      return lambda;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      MutablePreferences preferences = (MutablePreferences) this.prefs;
      // A limit of -1 means no truncation, so the "..." marker never appears: [12, 7, 9] becomes
      // "12,7,9". The list can be split back only if no element contains a comma.
      String trackIdList = kotlin.collections.CollectionsKt.joinToString(this.trackIds, ",", "", "", -1, "...", null);
      preferences.set(PlayerStateKeys.queueTrackIds, trackIdList);
      String itemKeyList = kotlin.collections.CollectionsKt.joinToString(this.itemKeys, ",", "", "", -1, "...", null);
      preferences.set(PlayerStateKeys.queueItemKeys, itemKeyList);
      Integer index = new Integer(this.currentIndex);
      preferences.set(PlayerStateKeys.currentIndex, index);
      Long position = new Long(this.positionMs);
      preferences.set(PlayerStateKeys.currentPositionMs, position);
      Long playlistId = this.playlistId;
      // A null playlist id leaves any earlier stored id in place, unlike PutDurationSuspend, which
      // writes -1.
      if (playlistId != null) {
         preferences.set(PlayerStateKeys.activeNamedPlaylistId, playlistId);
      }

      // Shuffle is stored as an Integer, 1 for on and 0 for off, not as a Boolean.
      Integer shuffleFlag = new Integer(this.shuffle ? 1 : 0);
      preferences.set(PlayerStateKeys.shuffle, shuffleFlag);
      Integer repeat = new Integer(this.repeatMode);
      preferences.set(PlayerStateKeys.repeatMode, repeat);
      return Unit.INSTANCE;
   }
}
