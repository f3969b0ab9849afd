/*
 * Insets that forward each side to an Insets value held in a mutable state with the structural
 * policy. Every getter reads the state at call time, so replacing the held value changes later
 * results without replacing this object.
 */
package app.diagnostics;

import app.ui.lambda.Insets;
import runtime.StateHolder;
import runtime.ComposerUtils;
import runtime.EmptyComposeValue;
import metrics.DensityScope;
import metrics.LayoutDirection;

public final class LazyIntrinsicMeasurable implements Insets {
    public final StateHolder lazyDelegate;

    public LazyIntrinsicMeasurable(Insets insets) {
        this.lazyDelegate = ComposerUtils.mutableStateOf(insets, EmptyComposeValue.STRUCTURAL);
    }

    @Override
    public final int getTop(DensityScope density) {
        return ((Insets) this.lazyDelegate.getValue()).getTop(density);
    }

    @Override
    public final int getLeft(DensityScope density, LayoutDirection direction) {
        return ((Insets) this.lazyDelegate.getValue()).getLeft(density, direction);
    }

    @Override
    public final int getBottom(DensityScope density) {
        return ((Insets) this.lazyDelegate.getValue()).getBottom(density);
    }

    @Override
    public final int getRight(DensityScope density, LayoutDirection direction) {
        return ((Insets) this.lazyDelegate.getValue()).getRight(density, direction);
    }
}
