package app.playback;

import U2.MediaController;
import P4.Continuation;
import R4.SuspendLambda;
import Y4.Function2;
import j5.CoroutineScope;
import L4.Unit;
import java.util.List;

public final class SetPlaylistSuspend extends SuspendLambda implements Function2 {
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
      return ((SetPlaylistSuspend) this.u((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation u(Continuation completion, Object value) {
      int startIndex = this.startIndex;
      boolean playWhenReady = this.playWhenReady;
      return new SetPlaylistSuspend(this.connection, this.items, startIndex, playWhenReady, completion);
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
         List items = this.items;
         int lastIndex = items.size() - 1;
         int maxIndex = lastIndex < 0 ? 0 : lastIndex;
         int startIndex = this.startIndex;
         controller.m(items, A5.e_2.v(startIndex, 0, maxIndex), 0L);
         controller.b();
         boolean playWhenReady = this.playWhenReady;
         m5.n0_2 uiState = connection.uiState;
         if (playWhenReady && !((PlaybackUiState) uiState.getValue()).isRemoteMode) {
            controller.e();
         }

         connection.onQueueChanged();
         if (((PlaybackUiState) uiState.getValue()).isRemoteMode) {
            MoveItemTask task = new MoveItemTask(connection, items, startIndex, null);
            j5.E_2.v(connection.scope, null, null, task, 3);
         }

         return unit;
      }
   }
}
