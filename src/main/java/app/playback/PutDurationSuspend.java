/*
 * Suspend lambda that writes the active named playlist id into MutablePreferences under
 * PlayerStateKeys.activeNamedPlaylistId. create binds the preferences to a fresh instance, and
 * invoke runs it and returns Unit whatever the body returns.
 */
package app.playback;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PutDurationSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object prefs;
   public final Long playlistId;

   public PutDurationSuspend(Long playlistId, Continuation completion) {
      super(2, completion);
      this.playlistId = playlistId;
   }

   @Override
   public final Object invoke(Object receiver, Object completion) {
      MutablePreferences preferences = (MutablePreferences) receiver;
      PutDurationSuspend lambda = (PutDurationSuspend) this.create(preferences, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object receiver, Continuation completion) {
      PutDurationSuspend lambda = new PutDurationSuspend(this.playlistId, completion);
      lambda.prefs = receiver;
      return lambda;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      MutablePreferences preferences = (MutablePreferences) this.prefs;
      androidx.datastore.preferences.core.Preferences.Key key = PlayerStateKeys.activeNamedPlaylistId;
      Long playlistId = this.playlistId;
      long value;
      // A null id is stored as the sentinel -1, so this lambda always overwrites the key: null
      // stores -1 and 42 stores 42.
      if (playlistId != null) {
         value = playlistId.longValue();
      } else {
         value = -1L;
      }

      // The value is boxed because the preference key holds a Long object.
      preferences.set(key, new Long(value));
      return Unit.INSTANCE;
   }
}
