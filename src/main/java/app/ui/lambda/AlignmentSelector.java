/*
 * Two-argument function object whose behaviour is chosen by the index each shared instance is
 * built with. Index 0 turns a size and a LayoutDirection into a start offset. Every other index
 * casts its first argument to a LayoutNodeWrapper and returns one of its minimum or maximum width
 * or height queries, called with the second argument as an int. Several names share one query, so
 * a name says little about what is computed.
 */
package app.ui.lambda;

import dimension.LayoutDirection;
import functions.Function2;
import Z4.KotlinLambda;
import app.ui.util.UiHelpers;
import layout.LayoutNodeWrapper;

public final class AlignmentSelector extends KotlinLambda implements Function2 {
    /**
     * Selects the branch in invoke; the shared instances use 0 through 16, and any other value
     * falls to the default min-width query.
     */
    public final int index;
    public static final AlignmentSelector Start = new AlignmentSelector(2, 0);
    public static final AlignmentSelector Center = new AlignmentSelector(2, 1);
    public static final AlignmentSelector End = new AlignmentSelector(2, 2);
    public static final AlignmentSelector Top = new AlignmentSelector(2, 3);
    public static final AlignmentSelector Bottom = new AlignmentSelector(2, 4);
    public static final AlignmentSelector SpaceBetween = new AlignmentSelector(2, 5);
    public static final AlignmentSelector SpaceAround = new AlignmentSelector(2, 6);
    public static final AlignmentSelector SpaceEvenly = new AlignmentSelector(2, 7);
    public static final AlignmentSelector CenterHorizontally = new AlignmentSelector(2, 8);
    public static final AlignmentSelector CenterVertically = new AlignmentSelector(2, 9);
    public static final AlignmentSelector StartOffset = new AlignmentSelector(2, 10);
    public static final AlignmentSelector EndOffset = new AlignmentSelector(2, 11);
    public static final AlignmentSelector TopOffset = new AlignmentSelector(2, 12);
    public static final AlignmentSelector BottomOffset = new AlignmentSelector(2, 13);
    public static final AlignmentSelector Leading = new AlignmentSelector(2, 14);
    public static final AlignmentSelector Trailing = new AlignmentSelector(2, 15);
    public static final AlignmentSelector Fill = new AlignmentSelector(2, 16);

    /**
     * The first argument goes to the KotlinLambda base; every shared instance passes 2, matching
     * the two arguments invoke takes.
     */
    public AlignmentSelector(int i, int i2) {
        super(i);
        this.index = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.index;
        if (i2 == 0) {
            // For index 0 the first argument is the size to place within and the second is the
            // layout direction.
            int intValue = ((Number) obj).intValue();
            // Offset is zero for left-to-right and the full size otherwise
            float f;
            if (((LayoutDirection) obj2) != LayoutDirection.Ltr) {
                f = 1.0f;
            } else {
                f = -1.0f;
            }
            // (f + 1) is either 0 or 2, so a size of 41 gives 0 for Ltr and round(41.0) = 41
            // otherwise.
            return Integer.valueOf(UiHelpers.roundToIntFloat((f + 1.0f) * (((float) intValue) / 2.0f)));
        } else if (i2 == 1) {
            return Integer.valueOf(((LayoutNodeWrapper) obj).getMinWidth(((Number) obj2).intValue()));
        } else {
            // From index 2 on, the query depends only on the index; for example Top, SpaceAround,
            // StartOffset and EndOffset (3, 6, 10, 11) all return the minimum height.
            switch (i2) {
                case 2:
                    return Integer.valueOf(((LayoutNodeWrapper) obj).getMinHeight(((Number) obj2).intValue()));
                case 3: case 6: case 10: case 11:
                    return Integer.valueOf(((LayoutNodeWrapper) obj).getMinHeight(((Number) obj2).intValue()));
                case 4: case 8: case 12:
                    return Integer.valueOf(((LayoutNodeWrapper) obj).getMinWidth(((Number) obj2).intValue()));
                case 5: case 13:
                    // Only indices 5 and 13 use the maximum width, and only 7 and 15 use the
                    // maximum height.
                    return Integer.valueOf(((LayoutNodeWrapper) obj).getMaxWidth(((Number) obj2).intValue()));
                case 7: case 15:
                    return Integer.valueOf(((LayoutNodeWrapper) obj).getMaxHeight(((Number) obj2).intValue()));
                case 9: case 16:
                    return Integer.valueOf(((LayoutNodeWrapper) obj).getMinWidth(((Number) obj2).intValue()));
                case 14:
                    return Integer.valueOf(((LayoutNodeWrapper) obj).getMinHeight(((Number) obj2).intValue()));
                default:
                    return Integer.valueOf(((LayoutNodeWrapper) obj).getMinWidth(((Number) obj2).intValue()));
            }
        }
    }
}
