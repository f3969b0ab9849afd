/*
 * Coroutine body that copies label into labelState when isEditing is false and the two strings are
 * not matched by Z4.j_2.a. k starts each run by building a fresh instance through u, which carries
 * over the three captured values with the new completion, and then calls y on it.
 */
package app.ui2;

public final class ReorderLabelUpdater extends R4.i_2 implements Y4.e_2 {
   public final String label;
   public final P.Y_2 isEditing;
   public final P.Y_2 labelState;
   public ReorderLabelUpdater(String label, P.Y_2 isEditing, P.Y_2 labelState, P4.d_2 completion) {
      super(2, completion);
      this.label = label;
      this.isEditing = isEditing;
      this.labelState = labelState;
   }

   @Override
   public final Object k(Object scopeArg, Object completionArg) {
      j5.C_2 scope = (j5.C_2) scopeArg;
      // The scope goes to u as its value argument, but u ignores it, so a run depends only on the
      // captured fields.
      ReorderLabelUpdater updater = (ReorderLabelUpdater) this.u((P4.d_2) completionArg, scope);
      updater.y(L4.k.a);
      return L4.k.a;
   }

   @Override
   public final P4.d_2 u(P4.d_2 completion, Object value) {
      return new ReorderLabelUpdater(this.label, this.isEditing, this.labelState, completion);
   }

   @Override
   public final Object y(Object result) {
      o0.c_2.R(result);
      // Copy the label into the state unless it is being edited
      if (!((Boolean) this.isEditing.getValue()).booleanValue() && !Z4.j_2.a(this.label, (String) this.labelState.getValue())) {
         this.labelState.setValue(this.label);
      }

      return L4.k.a;
   }
}
