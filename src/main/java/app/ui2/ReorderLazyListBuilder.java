/*
 * Fills a lazy column with reorderable track rows. c receives the list scope, builds one
 * ReorderListItem that renders any row by index, and registers it through f0. The row count is
 * items.size() as read at that moment, passed with two TrackListOp objects (codes 23 and 24) over
 * the same items.
 */
package app.ui2;

import app.di.AppContainer;
import app.core.TrackListOp;
import app.playback.PlaybackConnection;

public final class ReorderLazyListBuilder extends Z4.k implements Y4.c_2 {
   public final Z.q_2 items;
   public final P.Y_2 pageIndex;
   public final P.Y_2 selectedIndex;
   public final j5.C_2 scope;
   public final PlaybackConnection listState;
   public final long itemId;
   public final AppContainer colors;
   public final B.H_2 modifiers;
   public ReorderLazyListBuilder(Z.q_2 items, P.Y_2 pageIndex, P.Y_2 selectedIndex, o5.e_2 scope, PlaybackConnection listState, long itemId, AppContainer colors, B.H_2 modifiers) {
      super(1);
      this.items = items;
      this.pageIndex = pageIndex;
      this.selectedIndex = selectedIndex;
      this.scope = scope;
      this.listState = listState;
      this.itemId = itemId;
      this.colors = colors;
      this.modifiers = modifiers;
   }

   @Override
   public final Object c(Object scopeArg) {
      B.h $this$LazyColumn = (B.h) scopeArg;
      Z4.j_2.f("$this$LazyColumn", $this$LazyColumn);
      Z.q_2 list = this.items;
      // Following the constructor's order, items fills both the List and the Z.q_2 parameters,
      // while colors and modifiers land in the dragState and colors slots.
      ReorderListItem itemContent = new ReorderListItem(this.items, this.pageIndex, this.selectedIndex, (o5.e_2) this.scope, this.listState, this.items, this.itemId, this.colors, this.modifiers);
      $this$LazyColumn.f0(list.size(), new TrackListOp(23, this.items), new TrackListOp(24, this.items), new X.a_2(-1091073711, itemContent, true));
      return L4.k.a;
   }
}
