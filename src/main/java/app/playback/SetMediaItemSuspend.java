/*
 * Suspend lambda that replaces a PlaybackConnection's player content with one MediaItem. It
 * prepares the controller and starts playback only outside remote mode, then publishes state. In
 * remote mode it also launches an AddMediaItemTask on the connection's scope. Nothing happens when
 * no controller is connected.
 */
package app.playback;

import androidx.media3.session.MediaController;
import androidx.media3.common.MediaItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Unit;

public final class SetMediaItemSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PlaybackConnection connection;
   public final MediaItem mediaItem;

   public SetMediaItemSuspend(PlaybackConnection connection, MediaItem mediaItem, Continuation completion) {
      super(2, completion);
      this.connection = connection;
      this.mediaItem = mediaItem;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      return ((SetMediaItemSuspend) this.create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SetMediaItemSuspend(this.connection, this.mediaItem, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      PlaybackConnection connection = this.connection;
      MediaController controller = (MediaController) connection.controllerState.getValue();
      Unit unit = Unit.INSTANCE;
      // With no controller in the state flow, the item is dropped and nothing is published.
      if (controller == null) {
         return unit;
      } else {
         MediaItem item = this.mediaItem;
         controller.setMediaItem(item);

         // prepare follows setMediaItem so the new item is loaded before play.
         controller.prepare();
         StateFlow uiState = connection.getPlaybackStateFlow();
         if (!((PlaybackUiState) uiState.getValue()).isRemoteMode) {
            controller.play();
         }

         connection.publishState();
         // The flow is read again after publishState instead of reusing the first result, so this
         // check sees the mode at this moment.
         if (((PlaybackUiState) uiState.getValue()).isRemoteMode) {
            AddMediaItemTask task = new AddMediaItemTask(connection, item, null);
            // The launch does not wait for the task; this lambda finishes independently of it.
            BuildersKt.launch(connection.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
         }

         return unit;
      }
   }
}
