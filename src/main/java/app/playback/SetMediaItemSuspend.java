package app.playback;

import U2.MediaController;
import P1.MediaItem;
import P4.Continuation;
import R4.SuspendLambda;
import Y4.Function2;
import j5.CoroutineScope;
import L4.Unit;

public final class SetMediaItemSuspend extends SuspendLambda implements Function2 {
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
      return ((SetMediaItemSuspend) this.u((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation u(Continuation completion, Object value) {
      return new SetMediaItemSuspend(this.connection, this.mediaItem, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      o0.c_2.R(result);
      PlaybackConnection connection = this.connection;
      MediaController controller = (MediaController) connection.controllerState.getValue();
      Unit unit = Unit.INSTANCE;
      if (controller == null) {
         return unit;
      } else {
         controller.W0();
         MediaItem item = this.mediaItem;
         S1.c_2.j("mediaItems must not be null", item);
         U2.w_2 impl = controller.v;
         if (!impl.K0()) {
            S1.c_2.E("MediaController", "The controller is not connected. Ignoring setMediaItem().");
         } else {
            impl.v0(item);
         }

         controller.b();
         m5.n0_2 uiState = connection.uiState;
         if (!((PlaybackUiState) uiState.getValue()).isRemoteMode) {
            controller.e();
         }

         connection.onQueueChanged();
         if (((PlaybackUiState) uiState.getValue()).isRemoteMode) {
            AddMediaItemTask task = new AddMediaItemTask(connection, item, null);
            j5.E_2.v(connection.scope, null, null, task, 3);
         }

         return unit;
      }
   }
}
