/*
 * Supplies the text content of two text buttons, Cancel for id 0 and Connect for any other id, as
 * a three-argument callback taking a RowScope, a Composer and a change mask. The two shared
 * singletons are wrapped by TextButtonLambdas.
 */
package app.cast.ui;

import core.Unit;

import foundation.RowScope;

import functions.Function3;

import intrinsics.Intrinsics;
import intrinsics.Lambda;

import material.TextKt;

import runtime.Composer;

public final class TextButtonContent extends Lambda implements Function3 {
    /**
     * Both singletons pass arity 3 to Lambda, matching the three arguments of invoke; the id picks
     * the label.
     */
    public static final TextButtonContent cancelContent = new TextButtonContent(3, 0);
    public static final TextButtonContent connectContent = new TextButtonContent(3, 1);
    public final int id;

    public TextButtonContent(int i, int i2) {
        super(i);
        this.id = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.id) {
            case 0:
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$TextButton", rowScope);
                // Draws unless the mask ANDed with 81 equals 16 while the composer is skipping. A
                // mask of 16 or 20 gives 16 and may skip, while 17 gives 17 and always draws.
                if ((intValue & 81) != 16 || !composer.getSkipping()) {
                    TextKt.Text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$TextButton", rowScope2);
                if ((intValue2 & 81) != 16 || !composer2.getSkipping()) {
                    TextKt.Text("Connect", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
