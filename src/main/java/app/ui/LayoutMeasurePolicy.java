/*
 * Layout policy with two measuring modes chosen by kind. Both modes measure every child with the
 * same incoming constraints. Each reports the largest child width and the largest child height as
 * the layout size, differing only in the placement block and in how they handle few children. With
 * no children, kind 0 falls back to the constraints' minimum size, while kind 1 reports 0 by 0.
 * Kind 1 also has a shortcut for a single child. All four intrinsic size queries delegate to
 * MigrationUtil, passing this policy.
 */
package app.ui;

import app.core.TrackListOp;

import intrinsics.MigrationUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import layout.IntrinsicScope;
import layout.LayoutPolicy;
import layout.LayoutResult;
import layout.MeasurableChild;
import layout.MeasuringScope;
import layout.PlacedItem;

import placement.PlaceLambda;

import units.ConstraintValues;

public final class LayoutMeasurePolicy implements LayoutPolicy {
    public final int kind;
    /**
     * Shared instances for kind 0 and kind 1; any kind other than 0 measures like kind 1.
     */
    public static final LayoutMeasurePolicy horizontal = new LayoutMeasurePolicy(0);
    public static final LayoutMeasurePolicy vertical = new LayoutMeasurePolicy(1);

    public LayoutMeasurePolicy(int i) {
        this.kind = i;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicScope, List list, int i) {
        int currentKind = this.kind;
        return MigrationUtil.minIntrinsicWidth(this, intrinsicScope, list, i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicScope, List list, int i) {
        int currentKind = this.kind;
        return MigrationUtil.minIntrinsicHeight(this, intrinsicScope, list, i);
    }

    @Override
    public final LayoutResult measure(MeasuringScope measureScope, List list, long j) {
        switch (this.kind) {
            case 0: {
                // Each child is measured once, in list order, with the constraints j unchanged,
                // and the placeables keep that order for placement.
                ArrayList placeables = new ArrayList<>(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    placeables.add(((MeasurableChild) list.get(i)).measure(j));
                }
                boolean empty = placeables.isEmpty();
                int index = 1;
                Object tallest = null;
                Object widest;
                // first placeable with the largest width
                if (empty) {
                    widest = null;
                } else {
                    // Seeds the scan with the first placeable; the loop starts at index 1 and runs
                    // to the last index inclusive.
                    widest = placeables.get(0);
                    int maxWidth = ((PlacedItem) widest).width;
                    int lastIndex = CollectionsKt.getLastIndex(placeables);
                    if (1 <= lastIndex) {
                        int k = 1;
                        while (true) {
                            Object candidate = placeables.get(k);
                            int candidateWidth = ((PlacedItem) candidate).width;
                            // The strict comparison keeps the earliest child on ties; e.g. widths
                            // 30, 50, 50 pick the second child.
                            if (maxWidth < candidateWidth) {
                                widest = candidate;
                                maxWidth = candidateWidth;
                            }
                            if (k == lastIndex) {
                                break;
                            }
                            k++;
                        }
                    }
                }
                PlacedItem widestItem = (PlacedItem) widest;
                // With no children, the width falls back to the minimum width of the constraints
                // rather than 0.
                int width = widestItem != null ? widestItem.width : ConstraintValues.minWidth(j);
                // first placeable with the largest height
                if (!placeables.isEmpty()) {
                    tallest = placeables.get(0);
                    int maxHeight = ((PlacedItem) tallest).height;
                    int lastIndex = CollectionsKt.getLastIndex(placeables);
                    if (1 <= lastIndex) {
                        while (true) {
                            // index was initialised to 1 at the top of this case, and only this
                            // loop uses it.
                            Object candidate = placeables.get(index);
                            int candidateHeight = ((PlacedItem) candidate).height;
                            if (maxHeight < candidateHeight) {
                                tallest = candidate;
                                maxHeight = candidateHeight;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                PlacedItem tallestItem = (PlacedItem) tallest;
                int height = tallestItem != null ? tallestItem.height : ConstraintValues.minHeight(j);
                // TrackListOp kind 1 receives the placeables and is handed to layout as the
                // placement block; no alignment lines are reported.
                TrackListOp function1 = new TrackListOp(1, placeables);
                return measureScope.layout(width, height, MapsKt.emptyMap(), function1);
            }
            default: {
                int size = list.size();
                Map alignmentLines = MapsKt.emptyMap();
                int index = 0;
                LayoutResult result;
                if (size != 0) {
                    if (size != 1) {
                        ArrayList placeables = new ArrayList<>(list.size());
                        int count = list.size();
                        for (int k = 0; k < count; k++) {
                            placeables.add(((MeasurableChild) list.get(k)).measure(j));
                        }
                        int lastIndex = CollectionsKt.getLastIndex(placeables);
                        int width = 0;
                        int height;
                        if (lastIndex >= 0) {
                            int maxWidth = 0;
                            height = 0;
                            while (true) {
                                // Width and height are maximised independently, so they may come
                                // from different children; e.g. children of 40 by 10 and 20 by 30
                                // give a 40 by 30 layout.
                                PlacedItem item = (PlacedItem) placeables.get(index);
                                maxWidth = Math.max(maxWidth, item.width);
                                height = Math.max(height, item.height);
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                            width = maxWidth;
                        } else {
                            height = 0;
                        }
                        result = measureScope.layout(width, height, alignmentLines, new TrackListOp(2, placeables));
                    } else {
                        // A single child is measured and laid out at its own size with
                        // PlaceLambda, skipping the list allocation.
                        PlacedItem item = ((MeasurableChild) list.get(0)).measure(j);
                        result = measureScope.layout(item.width, item.height, alignmentLines, new PlaceLambda(item, 8));
                    }
                } else {
                    // No children give a 0 by 0 layout whatever the constraints, with emptyContent
                    // as the placement block.
                    result = measureScope.layout(0, 0, alignmentLines, ViewActions.emptyContent);
                }
                return result;
            }
        }
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicScope, List list, int i) {
        int currentKind = this.kind;
        return MigrationUtil.maxIntrinsicWidth(this, intrinsicScope, list, i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicScope, List list, int i) {
        int currentKind = this.kind;
        return MigrationUtil.maxIntrinsicHeight(this, intrinsicScope, list, i);
    }
}
