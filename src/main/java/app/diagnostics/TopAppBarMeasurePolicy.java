/*
 * Measures a top app bar row from children found by the tag that androidx.compose.ui.layout.a_2.a
 * returns for each: "navigationIcon", "actionIcons" and "title". The two icon children are
 * measured first, and the title gets the width left between them. The results go to a
 * TopAppBarPlacer, which positions all three. The four intrinsic methods hand off to X0.e_2
 * helpers with this policy. If any of the three tags is missing, c throws NoSuchElementException.
 */
package app.diagnostics;

import java.util.List;
import java.util.NoSuchElementException;

public final class TopAppBarMeasurePolicy implements t0.H_2 {
    /**
     * c uses this value as the layout height; a NaN value leaves the height at 0.
     */
    public final float horizontalInset;
    public final A.f_2 horizontalArrangement;
    public final A.h verticalAlignment;

    public TopAppBarMeasurePolicy(float horizontalInset, A.f_2 horizontalArrangement, A.e_2 verticalAlignment) {
        this.horizontalInset = horizontalInset;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public final int a(t0.o_2 intrinsicScope, List measurables, int size) {
        return X0.e_2.l(this, intrinsicScope, measurables, size);
    }

    @Override
    public final int b(t0.o_2 intrinsicScope, List measurables, int size) {
        return X0.e_2.c(this, intrinsicScope, measurables, size);
    }

    @Override
    public final t0.I_2 c(t0.J_2 measureScope, List measurables, long constraints) {
        int count = measurables.size();
        int layoutHeight = 0;
        // The nested scans take the first child with each tag, in the order navigation, actions,
        // title. Each scan walks the whole list, so the children need not appear in any particular
        // order.
        for (int navigationIndex = 0; navigationIndex < count; navigationIndex++) {
            t0.G_2 navigationMeasurable = (t0.G_2) measurables.get(navigationIndex);
            if (Z4.j_2.a(androidx.compose.ui.layout.a_2.a(navigationMeasurable), "navigationIcon")) {
                // Both icons are measured with constraints reshaped by P0.a_2.b using the same
                // arguments. They come before the title so that their widths can be subtracted
                // from its space.
                t0.Q_2 navigationIcon = navigationMeasurable.a(P0.a_2.b(0, 0, 0, 0, 14, constraints));
                int actionsCount = measurables.size();
                for (int actionsIndex = 0; actionsIndex < actionsCount; actionsIndex++) {
                    t0.G_2 actionsMeasurable = (t0.G_2) measurables.get(actionsIndex);
                    if (Z4.j_2.a(androidx.compose.ui.layout.a_2.a(actionsMeasurable), "actionIcons")) {
                        t0.Q_2 actions = actionsMeasurable.a(P0.a_2.b(0, 0, 0, 0, 14, constraints));
                        int titleMaxWidth;
                        // An unbounded width passes through unchanged. Otherwise the title gets
                        // what the icons leave, floored at 0: 360 - 48 - 96 = 216, while 360 - 200
                        // - 200 = -40 becomes 0.
                        if (P0.a_2.i(constraints) == Integer.MAX_VALUE) {
                            titleMaxWidth = P0.a_2.i(constraints);
                        } else {
                            titleMaxWidth = P0.a_2.i(constraints) - navigationIcon.t - actions.t;
                            if (titleMaxWidth < 0) {
                                titleMaxWidth = 0;
                            }
                        }
                        int titleCount = measurables.size();
                        for (int titleIndex = 0; titleIndex < titleCount; titleIndex++) {
                            t0.G_2 titleMeasurable = (t0.G_2) measurables.get(titleIndex);
                            if (Z4.j_2.a(androidx.compose.ui.layout.a_2.a(titleMeasurable), "title")) {
                                t0.Q_2 title = titleMeasurable.a(P0.a_2.b(0, titleMaxWidth, 0, 0, 12, constraints));
                                t0.n_2 baselineLine = t0.c_2.b;
                                // A result of Integer.MIN_VALUE is replaced by 0, and the value
                                // reaches the placer as its extraOffset.
                                int titleBaseline = title.N(baselineLine) != Integer.MIN_VALUE ? title.N(baselineLine) : 0;
                                float height = this.horizontalInset;
                                if (!Float.isNaN(height)) {
                                    layoutHeight = b5.a_2.a0(height);
                                }
                                // The bar always takes the full width read from the constraints,
                                // whatever width the children measured.
                                int layoutWidth = P0.a_2.i(constraints);
                                TopAppBarPlacer placer = new TopAppBarPlacer(navigationIcon, layoutHeight, title, this.horizontalArrangement, constraints, actions, measureScope, (A.e_2) verticalAlignment, titleBaseline);
                                return measureScope.V(layoutWidth, layoutHeight, M4.y_2.t, placer);
                            }
                        }
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    @Override
    public final int d(t0.o_2 intrinsicScope, List measurables, int size) {
        return X0.e_2.i(this, intrinsicScope, measurables, size);
    }

    @Override
    public final int e(t0.o_2 intrinsicScope, List measurables, int size) {
        return X0.e_2.f(this, intrinsicScope, measurables, size);
    }
}
