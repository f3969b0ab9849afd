/*
 * Media3 player listener that reshuffles and triggers state syncing. When a media item transition
 * lands on the first index of the current shuffle order, while repeat mode is 2 and shuffle is on,
 * it installs a fresh shuffle order over all items. onEvents passes the player and this adapter to
 * PlayerStateSyncKt.launchSyncPlayerState when any of six event codes is present.
 * onTimelineChanged does nothing.
 */
package app.playback;

import app.media.MediaQueueController;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class PlayerListenerAdapter implements Player.Listener {
   public final MediaQueueController stateRepo;
   public final ExoPlayer player;
   public final CoroutineScope scope;

   public PlayerListenerAdapter(MediaQueueController stateRepo, ExoPlayer player, CoroutineScope scope) {
      Intrinsics.checkNotNullParameter(stateRepo, "stateRepo");
      Intrinsics.checkNotNullParameter(player, "player");
      Intrinsics.checkNotNullParameter(scope, "scope");
      this.stateRepo = stateRepo;
      this.player = player;
      this.scope = scope;
   }

   @Override
   public final void onTimelineChanged(Timeline timeline, int reason) {
   }

   @Override
   public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
      ExoPlayer current = this.player;
      Timeline timeline = current.getCurrentTimeline();
      Intrinsics.checkNotNullExpressionValue(timeline, "getCurrentTimeline(...)");
      // An empty timeline has no first shuffled index, so nothing is compared or reshuffled.
      if (!timeline.isEmpty()) {
         if (current.getRepeatMode() == 2) {
            if (current.getShuffleModeEnabled()) {
               int firstIndex = timeline.getFirstWindowIndex(true);
               // The check uses the shuffled first index, not 0: with order [3,0,2,1], moving onto
               // item 3 reshuffles.
               if (current.getCurrentMediaItemIndex() == firstIndex) {
                  // Repeat-all wrapped to the start of the shuffled order: shuffle anew
                  androidx.media3.exoplayer.source.ShuffleOrder.DefaultShuffleOrder shuffleOrder = new androidx.media3.exoplayer.source.ShuffleOrder.DefaultShuffleOrder(current.getMediaItemCount());
                  current.setShuffleOrder(shuffleOrder);
               }
            }
         }
      }
   }

   @Override
   public final void onEvents(Player player, Player.Events events) {
      Intrinsics.checkNotNullParameter(player, "player");
      if (events.containsAny(1, 11, 0, 4, 9, 8)) {
         // There is one launch per callback, even when several of the listed events arrive
         // together.
         PlayerStateSyncKt.launchSyncPlayerState(this.scope, player, this);
      }
   }
}
