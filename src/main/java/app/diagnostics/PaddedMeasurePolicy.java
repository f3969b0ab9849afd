/*
 * A layout modifier node that measures its child with the incoming constraints. When enforcement
 * is on, it grows the reported size to at least the minimum interactive size and places the child
 * centred in it. The four intrinsic queries are forwarded unchanged to shared helpers.
 */
package app.diagnostics;

import app.ui.lambda.PlaceCentered;
import collections.EmptyMap;
import layout.IntrinsicScope;
import layout.LayoutNode;
import layout.LayoutNodeWrapper;
import layout.MeasureResult;
import layout.MeasureScope;
import metrics.DpSizes;
import node.LayoutModifierNode;
import node.LocalConsumerNode;
import node.NodeChainUtils;
import support.ComposeHelpers;
import ui.ItemKey;

public final class PaddedMeasurePolicy extends ItemKey implements LocalConsumerNode, LayoutModifierNode {
    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, LayoutNodeWrapper measurable, int extent) {
        return ComposeHelpers.minIntrinsicWidthOf(this, scope, measurable, extent);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, LayoutNodeWrapper measurable, long constraints) {
        long minimumSize = InteractiveSize.minimumSize;
        LayoutNode placeable = measurable.measure(constraints);
        boolean enforce = false;
        // The enforcement local is read only while the node is attached; a detached node keeps the
        // child's own size.
        if (this.isAttached && ((Boolean) NodeChainUtils.currentValueOf(this, InteractiveSize.enforcementKey)).booleanValue()) {
            enforce = true;
        }
        // Each side is the larger of the child's size and the rounded minimum. For example, a 30
        // by 60 px child with a minimum that rounds to 48 px yields 48 by 60, and PlaceCentered
        // keeps the child in the middle.
        int width = enforce ? Math.max(placeable.width, scope.roundToPx(DpSizes.width(minimumSize))) : placeable.width;
        int height = enforce ? Math.max(placeable.height, scope.roundToPx(DpSizes.height(minimumSize))) : placeable.height;
        return scope.layout(width, height, EmptyMap.INSTANCE, new PlaceCentered(width, height, placeable));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, LayoutNodeWrapper measurable, int extent) {
        return ComposeHelpers.minIntrinsicHeightOf(this, scope, measurable, extent);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, LayoutNodeWrapper measurable, int extent) {
        return ComposeHelpers.maxIntrinsicWidthOf(this, scope, measurable, extent);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, LayoutNodeWrapper measurable, int extent) {
        return ComposeHelpers.maxIntrinsicHeightOf(this, scope, measurable, extent);
    }
}
