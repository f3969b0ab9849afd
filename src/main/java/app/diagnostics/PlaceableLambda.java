/*
 * A placement callback that puts a measured child at a horizontal dp offset and aligns its bottom
 * edge with the maximum height of the stored constraints.
 */
package app.diagnostics;

import Z4.KotlinLambda;
import functions.Function1;
import layout.LayoutNode;
import layout.MeasureScope;
import layout.NodeCoordinator;
import metrics.Constraints;
import base.Unit;

public final class PlaceableLambda extends KotlinLambda implements Function1 {
    public final long constraints;
    public final float offset;
    public final LayoutNode placeable;
    public final MeasureScope density;

    public PlaceableLambda(LayoutNode placeable, MeasureScope density, float offset, long constraints) {
        super(1);
        this.placeable = placeable;
        this.density = density;
        this.offset = offset;
        this.constraints = constraints;
    }

    @Override
    public final Object invoke(Object arg) {
        NodeCoordinator nodeCoordinator = (NodeCoordinator) arg;
        int x = this.density.roundToPx(this.offset);
        LayoutNode placeable = this.placeable;
        // y is the maximum height minus the child's height: with a maximum height of 100 and a
        // child 40 high, the child sits at y 60. x is the dp offset rounded to pixels by the
        // stored density.
        NodeCoordinator.placeRelative(nodeCoordinator, placeable, x, Constraints.maxHeight(this.constraints) - placeable.height);
        return Unit.INSTANCE;
    }

}
