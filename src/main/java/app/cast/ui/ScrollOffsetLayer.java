/*
 * Graphics-layer block that moves content vertically as a list scrolls. It turns the scroll offset
 * into a 0..1 progress over the items outside the visible window and scales a travel distance by
 * that progress. Mode 0 applies only this vertical shift; any other mode also adds an offset
 * derived from the layer height and shifts the layer horizontally by a multiple of that height.
 */
package app.cast.ui;

import runtime.MutableFloatState;

import lazy.ListLayoutInfo;
import lazy.SheetState;

import app.canvas.GraphicsScope;

import ranges.CloseableKt;

import functions.Function1;

import jvm.Intrinsics;
import jvm.KotlinLambda;

import core.Unit;

public final class ScrollOffsetLayer extends KotlinLambda implements Function1 {
    public final int mode;
    public final SheetState scrollState;
    public final int itemCount;
    public final float fraction;
    public final MutableFloatState state;

    public ScrollOffsetLayer(SheetState sheetState, int i, float f, MutableFloatState mutableFloatState, int i2) {
        super(1);
        this.mode = i2;
        this.scrollState = sheetState;
        this.itemCount = i;
        this.fraction = f;
        this.state = mutableFloatState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                GraphicsScope graphicsScope = (GraphicsScope) obj;
                Intrinsics.checkNotNullParameter("$this$graphicsLayer", graphicsScope);
                ListLayoutInfo layoutInfo = this.scrollState.getLayoutInfo();
                int i = this.itemCount;
                // A non-positive itemCount falls back to the total item count reported by the
                // layout.
                if (i <= 0) {
                    i = layoutInfo.totalItemsCount;
                }
                int size = layoutInfo.items.size();
                // Scroll progress over the items that are not visible
                float progress;
                // Progress stays 0 when no item is visible, when every item fits, or when the
                // float state is not positive. Example: total 20, visible 5 and offset 3 give
                // hidden 15 and progress 0.2.
                if (size > 0 && i > size && this.state.getFloatValue() > 0.0f) {
                    float offset = this.scrollState.getOffset();
                    int hidden = i - size;
                    progress = offset / (hidden < 1 ? 1 : hidden);
                } else {
                    progress = 0.0f;
                }
                // The travel distance is the float state minus the height share: state 400, height
                // 100 and fraction 0.5 give 350, so progress 0.2 moves the layer 70 down, and
                // clamping keeps the shift within 0..350.
                float floatValue = this.state.getFloatValue() - (graphicsScope.getHeight() * this.fraction);
                graphicsScope.setTranslationY(CloseableKt.coerceIn(progress, 0.0f, 1.0f) * floatValue);
                break;
            default:
                GraphicsScope graphicsScope2 = (GraphicsScope) obj;
                Intrinsics.checkNotNullParameter("$this$graphicsLayer", graphicsScope2);
                ListLayoutInfo layoutInfo2 = this.scrollState.getLayoutInfo();
                int i2 = this.itemCount;
                if (i2 <= 0) {
                    i2 = layoutInfo2.totalItemsCount;
                }
                int size2 = layoutInfo2.items.size();
                float progress2;
                if (size2 > 0 && i2 > size2 && this.state.getFloatValue() > 0.0f) {
                    float offset2 = this.scrollState.getOffset();
                    int hidden2 = i2 - size2;
                    progress2 = offset2 / (hidden2 < 1 ? 1 : hidden2);
                } else {
                    progress2 = 0.0f;
                }
                float available = this.state.getFloatValue();
                float height = graphicsScope2.getHeight();
                float fraction = this.fraction;
                float translation = CloseableKt.coerceIn(progress2, 0.0f, 1.0f) * (available - height * fraction);
                // With the numbers above, height 100 and fraction 0.5 give y = 25 + 70 - 3200 =
                // -3105 and x = -5600.
                graphicsScope2.setTranslationY(graphicsScope2.getHeight() * fraction / 2 + translation - graphicsScope2.getHeight() * 32);
                graphicsScope2.setTranslationX(-(graphicsScope2.getHeight() * 56));
                break;
        }
        return Unit.INSTANCE;
    }
}
