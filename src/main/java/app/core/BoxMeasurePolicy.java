/*
 * Lays out children stacked on top of one another. measure gives every child the same incoming
 * constraints, sizes the layout to the widest and the tallest results, and places each child at
 * the top-left corner through TrackListOp kind 0. The intrinsic size queries are all passed to
 * MigrationUtil along with this policy, the scope, the child list and the given dimension.
 */
package app.core;

import intrinsics.MigrationUtil;

import layout.IntrinsicScope;
import layout.LayoutResult;
import layout.MeasurableItem;
import layout.MeasuredItem;
import layout.MeasurementPolicy;
import layout.MeasurementScope;

import java.util.ArrayList;
import java.util.List;

public final class BoxMeasurePolicy implements MeasurementPolicy {
    public static final BoxMeasurePolicy INSTANCE = new BoxMeasurePolicy();

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        return MigrationUtil.minIntrinsicWidth(this, scope, list, i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        return MigrationUtil.minIntrinsicHeight(this, scope, list, i);
    }

    @Override
    public final LayoutResult measure(MeasurementScope scope, List list, long constraints) {
        List q = new ArrayList(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            q.add(((MeasurableItem) list.get(i)).measure(constraints));
        }
        // Width and height are found in separate passes, so they can come from different children.
        // A 40×10 child and a 20×30 child give a 40×30 layout, and an empty child list gives 0×0.
        int maxWidth = 0;
        int measuredCount = q.size();
        for (int i = 0; i < measuredCount; i++) {
            MeasuredItem item = (MeasuredItem) q.get(i);
            maxWidth = Math.max(maxWidth, item.width);
        }
        int maxHeight = 0;
        for (int i = 0; i < measuredCount; i++) {
            MeasuredItem item = (MeasuredItem) q.get(i);
            maxHeight = Math.max(maxHeight, item.height);
        }
        TrackListOp placement = new TrackListOp(0, q);
        return scope.layout(maxWidth, maxHeight, M4.y_2.t, placement);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        return MigrationUtil.maxIntrinsicWidth(this, scope, list, i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        return MigrationUtil.maxIntrinsicHeight(this, scope, list, i);
    }
}
