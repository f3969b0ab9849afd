/*
 * Draws the reorder handle for one row: an icon described as "Reorder" whose modifier carries a
 * pointer input handler built as a RefreshPlaylists from every captured field. ReorderListItem
 * creates one as the trailing content of each track row.
 */
package app.ui2;

import app.di.AppContainer;

public final class ReorderItemContent extends Z4.k implements Y4.e_2 {
   public final P.U0_2 pages;
   public final P.Y_2 pageIndex;
   public final P.Y_2 selectedIndex;
   public final j5.C_2 scope;
   public final AppContainer dragState;
   public final long itemId;
   public final Z.q_2 modifiers;
   public final B.H_2 colors;
   public ReorderItemContent(P.Y_2 pages, P.Y_2 pageIndex, P.Y_2 selectedIndex, j5.C_2 scope, AppContainer dragState, long itemId, Z.q_2 modifiers, B.H_2 colors) {
      super(2);
      this.pages = pages;
      this.pageIndex = pageIndex;
      this.selectedIndex = selectedIndex;
      this.scope = scope;
      this.dragState = dragState;
      this.itemId = itemId;
      this.modifiers = modifiers;
      this.colors = colors;
   }

   @Override
   public final Object k(Object composerArg, Object changedArg) {
      P.p_2 composer = (P.p_2) composerArg;
      int changed = ((Number) changedArg).intValue();
      // Drawing is skipped only when the bits under mask 11 equal exactly 2 and composer.G() is
      // true. For example, changed 2 can skip, while 3 or 10 always draws.
      if ((changed & 11) != 2 || !composer.G()) {
         // Reorder handle icon with a pointer input handler attached
         N.q0_2.a(A5.n_2.y(), "Reorder", q0.x_2.a(androidx.compose.foundation.layout.a_2.j(b0.l_2.b, 8, 0.0F, 2), L4.k.a, new RefreshPlaylists((P.Y_2) this.pages, this.pageIndex, this.selectedIndex, this.scope, this.dragState, this.itemId, this.modifiers, this.colors, null)), 0L, composer, 48, 8);
      } else {
         composer.U();
      }

      return L4.k.a;
   }
}
