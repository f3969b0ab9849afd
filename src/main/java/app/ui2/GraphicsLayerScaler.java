/*
 * Sets a graphics layer's alpha and scale from whether an item is selected. A selected item takes
 * its alpha from the captured state and grows to 102%; an unselected one becomes fully transparent
 * at normal size.
 */
package app.ui2;

import P.MutableComposeState;
import Y4.Function1;
import Z4.Intrinsics;
import Z4.KotlinLambda;
import L4.Unit;
import app.canvas.GraphicsLayerScope;

public final class GraphicsLayerScaler extends KotlinLambda implements Function1 {
    // Every variant applies the same layer settings.
    public final int variant;
    public final boolean $isSelected;
    public final MutableComposeState $scaleState;

    public GraphicsLayerScaler(boolean z, MutableComposeState mutableComposeState, int variant) {
        super(1);
        this.variant = variant;
        this.$isSelected = z;
        this.$scaleState = mutableComposeState;
    }

    @Override
    public final Object invoke(Object arg1) {
        GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) arg1;
        Intrinsics.checkNotNullParameter("$this$graphicsLayer", graphicsLayer);
        
        boolean selected = this.$isSelected;
        MutableComposeState scaleState = this.$scaleState;
        
        // For example, a selected item whose state holds 0.5 gets alpha 0.5. The state must hold a
        // Number, or the cast throws.
        float alpha = selected ? ((Number) scaleState.getValue()).floatValue() : 0.0F;
        graphicsLayer.setAlpha(alpha);
        
        // The same factor is applied to both axes, so the item grows evenly.
        float scale = selected ? 1.02F : 1.0F;
        graphicsLayer.setScaleX(scale);
        graphicsLayer.setScaleY(scale);
        
        return Unit.INSTANCE;
    }
}
