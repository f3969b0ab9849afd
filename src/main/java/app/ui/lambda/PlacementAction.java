/*
 * Single-argument function that places a fixed LayoutNode within the NodeCoordinator it receives
 * and returns Unit.INSTANCE. The kind picks the placement call. Most kinds delegate to place,
 * placeRelative or placeAbsolute at offset 0,0. Kind 2 instead computes a packed position itself
 * and calls placeAt, mirroring x for layouts that are not left-to-right.
 */
package app.ui.lambda;

import functions.Function1;
import Z4.KotlinLambda;
import dimension.IntSize;
import dimension.LayoutDirection;
import geometry.IntOffsetKt;
import core.Unit;
import layout.LayoutNode;
import layout.NodeCoordinator;

public final class PlacementAction extends KotlinLambda implements Function1 {
    public final int kind;
    public final LayoutNode layoutNode;

    public PlacementAction(LayoutNode layoutNode2, int i) {
        super(1);
        this.kind = i;
        this.layoutNode = layoutNode2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // These kinds use the plain place call.
            case 0: case 1: case 3: case 4: case 5: case 8:
            case 9:
                NodeCoordinator.place((NodeCoordinator) obj, this.layoutNode, 0, 0);
                return Unit.INSTANCE;
            case 2:
                // Positions are packed longs with x in the high 32 bits and y in the low 32 bits,
                // as the shifts and masks show.
                long j;
                NodeCoordinator coordinator = (NodeCoordinator) obj;
                long zeroCoordinate = IntSize.Zero;
                // A parent width of 0 skips mirroring, which would otherwise give a negative x
                // such as 0 - 50 for a node 50 wide.
                if (coordinator.getLayoutDirection() == LayoutDirection.Ltr || coordinator.getParentWidth() == 0) {
                    LayoutNode layoutNode2 = this.layoutNode;
                    j = layoutNode2.measuredSize;
                    j = IntOffsetKt.IntOffset(((int) (zeroCoordinate >> 32)) + ((int) (j >> 32)), ((int) (zeroCoordinate & 4294967295L)) + ((int) (4294967295L & j)));
                } else {
                    // Mirror the position horizontally for right-to-left layouts
                    LayoutNode layoutNode3 = this.layoutNode;
                    long mirrored = IntOffsetKt.IntOffset((coordinator.getParentWidth() - layoutNode3.width) - ((int) (zeroCoordinate >> 32)), (int) (zeroCoordinate & 4294967295L));
                    // With parent width 200, node width 50 and measuredSize (30, 10), the mirrored
                    // x is 150 and the final position is (180, 10); for Ltr the same node goes to
                    // (30, 10).
                    j = IntOffsetKt.IntOffset(((int) (mirrored >> 32)) + ((int) (layoutNode3.measuredSize >> 32)), ((int) (mirrored & 4294967295L)) + ((int) (layoutNode3.measuredSize & 4294967295L)));
                }
                this.layoutNode.placeAt(j, 0.0f, null);
                return Unit.INSTANCE;
            case 6:
                NodeCoordinator.placeRelative((NodeCoordinator) obj, this.layoutNode, 0, 0);
                return Unit.INSTANCE;
            case 7:
                NodeCoordinator.placeRelative((NodeCoordinator) obj, this.layoutNode, 0, 0);
                return Unit.INSTANCE;
            // Kind 10 is the only one that calls placeAbsolute.
            case 10:
                NodeCoordinator.placeAbsolute((NodeCoordinator) obj, this.layoutNode, 0, 0);
                return Unit.INSTANCE;
            case 11:
                NodeCoordinator.placeRelative((NodeCoordinator) obj, this.layoutNode, 0, 0);
                return Unit.INSTANCE;
            case 12:
                NodeCoordinator.placeRelative((NodeCoordinator) obj, this.layoutNode, 0, 0);
                return Unit.INSTANCE;
            // Any kind outside 0 to 12 uses placeRelative.
            default:
                NodeCoordinator.placeRelative((NodeCoordinator) obj, this.layoutNode, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
