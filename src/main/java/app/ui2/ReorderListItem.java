/*
 * Renders one row of the reorderable track list by index. It marks the row selected when pageIndex
 * holds that index, raises the selected row with a z-index and gives it an accent background.
 * TrackRows.trackRow then draws the track with a SyncLauncher and a ReorderItemContent handle, and
 * N.d0_2.g follows each row.
 */
package app.ui2;

import androidx.compose.ui.ZIndexElement;

import java.util.List;

import app.di.AppContainer;
import app.artist.TrackEntity;
import app.playback.PlaybackConnection;
import tracks.TrackRows;

public final class ReorderListItem extends Z4.k implements Y4.g_2 {
   public final List items;
   public final P.Y_2 pageIndex;
   public final P.Y_2 selectedIndex;
   public final j5.C_2 scope;
   public final PlaybackConnection listState;
   public final Z.q_2 modifiers;
   public final long itemId;
   public final AppContainer dragState;
   public final B.H_2 colors;

   public ReorderListItem(List items, P.Y_2 pageIndex, P.Y_2 selectedIndex, o5.e_2 scope, PlaybackConnection listState, Z.q_2 modifiers, long itemId, AppContainer dragState, B.H_2 colors) {
      super(4);
      this.items = items;
      this.pageIndex = pageIndex;
      this.selectedIndex = selectedIndex;
      this.scope = scope;
      this.listState = listState;
      this.modifiers = modifiers;
      this.itemId = itemId;
      this.dragState = dragState;
      this.colors = colors;
   }

   @Override
   public final Object r(Object itemArg, Object indexArg, Object composerArg, Object changedArg) {
      B.b_2 item = (B.b_2) itemArg;
      int index = ((Number) indexArg).intValue();
      P.p_2 composer = (P.p_2) composerArg;
      int changed = ((Number) changedArg).intValue();
      int dirty;
      // Bits under mask 14 track item and bits under 112 track index; each is filled from the
      // composer only when the caller left it zero.
      if ((changed & 14) == 0) {
         dirty = changed | (composer.g(item) ? 4 : 2);
      } else {
         dirty = changed;
      }

      if ((changed & 112) == 0) {
         dirty = dirty | (composer.e(index) ? 32 : 16);
      }

      // For example, changed 128 with g and e both false gives dirty 128|2|16 = 146, so the row is
      // skipped if composer.G() is true. With changed 0, dirty is 18, so the row is drawn.
      if (((dirty & 731) ^ 146) == 0 && composer.G()) {
         composer.U();
      } else {
         // Each element is cast to TrackEntity, so every entry of items must be one.
         TrackEntity track = (TrackEntity) this.items.get(index);
         composer.Z(1695504095);
         Integer selectedIdx = (Integer) this.pageIndex.getValue();
         boolean favorite = true;
         // A null pageIndex means no row is selected; a value of 3 selects only index 3.
         if (selectedIdx == null || index != selectedIdx.intValue()) {
            favorite = false;
         }

         boolean isPlaying = favorite;
         P.Y_2 alpha = P.q_2.Q(index, composer);
         // The selected row is drawn above the others and highlighted
         ZIndexElement zIndex = new ZIndexElement(isPlaying ? 1.0F : 0.0F);
         composer.Z(-360793211);
         boolean playingChanged = composer.h(isPlaying);
         Object remembered = composer.P();
         // The GraphicsLayerScaler from P is reused unless h reports a new isPlaying or P returns
         // P.l_2.a; only then is a new one stored with k0.
         if (playingChanged || remembered == P.l_2.a) {
            remembered = new GraphicsLayerScaler(isPlaying, this.selectedIndex, 0);
            composer.k0(remembered);
         }

         composer.t(false);
         b0.o_2 highlightModifier = androidx.compose.foundation.lazy.a_2.a(item, androidx.compose.ui.graphics.a_2.a(zIndex, (Y4.c_2) remembered));
         composer.Z(-360781039);
         long accent;
         // Selected rows take field r of the value read with N.S_2.a; others get h0.q_2.g.
         if (isPlaying) {
            accent = ((N.P_2) composer.m(N.S_2.a)).r;
         } else {
            accent = h0.q_2.g;
         }

         composer.t(false);
         b0.o_2 finalModifier = androidx.compose.foundation.a_2.a(highlightModifier, accent, app.canvas.C_2.a);
         j5.C_2 scope = this.scope;
         Z.q_2 modifiers = this.modifiers;
         long itemId = this.itemId;
         SyncLauncher launcher = new SyncLauncher(scope, this.listState, this.modifiers, itemId, track);
         // The handle receives alpha, built from this row's index by P.q_2.Q, as its pages
         // argument.
         TrackRows.trackRow(track, launcher, finalModifier, null, null, X.f_2.b(composer, -377003116, new ReorderItemContent(alpha, this.pageIndex, this.selectedIndex, scope, this.dragState, itemId, modifiers, this.colors)), composer, 196608, 24);
         N.d0_2.g(null, 0.0F, 0L, composer, 0, 7);
         composer.t(false);
      }

      return L4.k.a;
   }
}
