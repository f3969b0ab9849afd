/*
 * Suspend lambda that loads a list of MediaItems into a PlaybackConnection's controller, starting
 * at a clamped index and position 0. It prepares the controller, plays only when playWhenReady is
 * set and not in remote mode, and publishes state. In remote mode it launches a MoveItemTask on
 * the connection's scope without waiting for it. With no controller it does nothing.
 */
package app.playback;

import androidx.media3.session.MediaController;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Unit;
import java.util.List;

public final class SetPlaylistSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PlaybackConnection connection;
   public final List items;
   public final int startIndex;
   public final boolean playWhenReady;

   public SetPlaylistSuspend(PlaybackConnection connection, List items, int startIndex, boolean playWhenReady, Continuation completion) {
      super(2, completion);
      this.connection = connection;
      this.items = items;
      this.startIndex = startIndex;
      this.playWhenReady = playWhenReady;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      return ((SetPlaylistSuspend) this.create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      int startIndex = this.startIndex;
      boolean playWhenReady = this.playWhenReady;
      return new SetPlaylistSuspend(this.connection, this.items, startIndex, playWhenReady, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      PlaybackConnection connection = this.connection;
      MediaController controller = (MediaController) connection.controllerState.getValue();
      Unit unit = Unit.INSTANCE;
      if (controller == null) {
         return unit;
      } else {
         List items = this.items;
         int lastIndex = items.size() - 1;
         // Clamping keeps the start index inside the list: size 5 with startIndex 9 gives 4,
         // startIndex -2 gives 0, and an empty list gives maxIndex 0, so the index is 0.
         int maxIndex = lastIndex < 0 ? 0 : lastIndex;
         int startIndex = this.startIndex;
         controller.setMediaItems(items, RangesKt.coerceIn(startIndex, 0, maxIndex), 0L);
         controller.prepare();
         boolean playWhenReady = this.playWhenReady;
         StateFlow uiState = connection.getPlaybackStateFlow();
         // In remote mode local playback stays paused, even when playWhenReady is true.
         if (playWhenReady && !((PlaybackUiState) uiState.getValue()).isRemoteMode) {
            controller.play();
         }

         connection.publishState();
         // The mode is re-read after publishState rather than reused from the earlier check.
         if (((PlaybackUiState) uiState.getValue()).isRemoteMode) {
            // MoveItemTask receives the startIndex as passed in, not the clamped value.
            MoveItemTask task = new MoveItemTask(connection, items, startIndex, null);
            BuildersKt.launch(connection.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
         }

         return unit;
      }
   }
}
