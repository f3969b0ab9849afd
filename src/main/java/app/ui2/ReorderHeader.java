/*
 * Composable callback that passes its stored header arguments (title, subtitle, content, modifier,
 * footer, both styles and actions) to UiHelpers.reorderHeader, together with the composer it is
 * invoked with.
 */
package app.ui2;

import app.ui.util.UiHelpers;

public final class ReorderHeader extends Z4.k implements Y4.e_2 {
   public final String title;
   public final String subtitle;
   public final Y4.c_2 content;
   public final b0.o_2 modifier;
   public final Y4.e_2 footer;
   public final J0.D_2 labelStyle;
   public final H.X_2 valueStyle;
   public final boolean actions;
   public final int $$changed;
   public final int date;
   public ReorderHeader(String title, String subtitle, Y4.c_2 content, b0.o_2 modifier, Y4.e_2 footer, J0.D_2 labelStyle, H.X_2 valueStyle, boolean actions, int changed, int date) {
      super(2);
      this.title = title;
      this.subtitle = subtitle;
      this.content = content;
      this.modifier = modifier;
      this.footer = footer;
      this.labelStyle = labelStyle;
      this.valueStyle = valueStyle;
      this.actions = actions;
      this.$$changed = changed;
      this.date = date;
   }

   @Override
   public final Object k(Object composerArg, Object changedArg) {
      P.p_2 composer = (P.p_2) composerArg;
      ((Number) changedArg).intValue();
      // The flags passed on come from the stored $$changed with its lowest bit set (4 becomes 5),
      // not from this call's changedArg, and date goes last, unchanged.
      UiHelpers.reorderHeader(this.title, this.subtitle, this.content, this.modifier, this.footer, this.labelStyle, this.valueStyle, this.actions, composer, P.q_2.W(this.$$changed | 1), this.date);
      return L4.k.a;
   }
}
