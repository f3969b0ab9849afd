/*
 * Renders a paged chip selector from a list of labels and an ItemsState. Case 1 builds a column
 * node holding an AppBar with ButtonLambdas.arrowLambda, then a ChipGroup whose selected index is
 * the state's current page. The ChipGroup's content is a new ListItemsContent in case 0, which
 * emits one Chip per label. Tapping a chip runs a remembered SelectPageAction for that chip's
 * index, and the selection is recomputed from currentPage on each pass.
 */
package app.ui2;

import app.cast.ui.CastButtonContent;
import app.collections.CollectionsKt;
import app.composable.ComposableContent;
import app.composable.ComposableLambdas;
import app.core.Unit;
import app.diagnostics.AppBar;
import app.diagnostics.Chip;
import app.diagnostics.ChipGroup;
import app.functions.Function0;
import app.functions.Function2;
import app.internal.Intrinsics;
import app.internal.KotlinLambda;
import app.layout.Alignments;
import app.layout.EmptyModifier;
import app.measure.LayoutContent;
import app.measure.LayoutPolicy;
import app.node.KeyHashUpdate;
import app.node.NodeFactory;
import app.node.NodeOps;
import app.node.UiNode;
import app.pager.SelectPageAction;
import app.runtime.Composables;
import app.runtime.Composer;
import app.runtime.ItemsState;
import app.runtime.LocalScope;
import app.runtime.NodeApplier;
import app.runtime.Slots;
import app.runtime.UpdaterScope;
import app.ui.lambda.AlignmentDefaults;
import app.ui.lambda.ColumnLayout;
import app.compose.util.ComposeHelpers;

import java.util.Iterator;
import java.util.List;

public final class ListItemsContent extends KotlinLambda implements Function2 {
    public final int caseIndex;
    public final ItemsState state;
    public final List items;

    /**
     * Argument order alone chooses the case: passing the state first gives caseIndex 1, the outer
     * column.
     */
    public ListItemsContent(ItemsState state, List items) {
        super(2);
        this.caseIndex = 1;
        this.state = state;
        this.items = items;
    }

    /**
     * Passing the items first gives caseIndex 0, the per-label chips used inside ChipGroup.
     */
    public ListItemsContent(List items, ItemsState state) {
        super(2);
        this.caseIndex = 0;
        this.items = items;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (caseIndex) {
            case 0: {
                Composer composer0 = (Composer) o1;
                if ((((Number) o2).intValue() & 11) == 2 && composer0.isSkipping()) {
                    composer0.skipToGroupEnd();
                } else {
                    int i = 0;
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int i2 = i + 1;
                        // The counter i only goes negative after passing Integer.MAX_VALUE, and
                        // that case is handed to CollectionsKt.throwIndexOverflow.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Every element must be a String or the cast fails. An empty list emits no
                        // chips.
                        String str = (String) next;
                        // Example: labels [A, B, C] with currentPage 1 mark only B as selected.
                        boolean selected = state.currentPage() == i;
                        Composer composer = composer0;

                        // This group holds the remembered click action for one chip. It must be
                        // closed by the end(false) below before the Chip is emitted.
                        composer.startReplaceableGroup(-1805980072);
                        boolean changed1 = composer.changed(state) | composer.changed(i);
                        Object rememberedValue = composer.rememberedValue();
                        // A new SelectPageAction is made when the slot is still empty or when
                        // state or i changed. Otherwise the stored one is reused, so the click
                        // handler keeps its identity across passes.
                        if (changed1 || rememberedValue == Slots.empty) {
                            rememberedValue = new SelectPageAction(i, state);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 function0 = (Function0) rememberedValue;
                        composer.end(false);
                        // The label is wrapped with 9 in CastButtonContent and remembered under a
                        // fixed key as the chip's content lambda.
                        CastButtonContent castButtonContent = new CastButtonContent(str, 9);

                        Chip.render(selected, function0, null, false, ComposableLambdas.rememberLambda(composer, 1808558993, castButtonContent),
                        null, 0L, 0L, null, composer0, 24576, 492);
                        i = i2;
                        composer0 = composer;
                    }
                }
                return Unit.INSTANCE;
            }

            default: {
                Composer composer0 = (Composer) o1;
                if ((((Number) o2).intValue() & 11) == 2 && composer0.isSkipping()) {
                    composer0.skipToGroupEnd();
                } else {
                    Composer composer = composer0;
                    // The column is set up by taking its measure policy from ColumnLayout, then
                    // opening a node group whose compound key hash and local scope are captured
                    // before the node starts.
                    composer.startReplaceableGroup(-483455358);
                    EmptyModifier modifier = EmptyModifier.instance;
                    LayoutPolicy rowPolicy = ColumnLayout.measurePolicy(AlignmentDefaults.columnDefault, Alignments.horizontal, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int hashCode = composer.compoundKeyHash;
                    LocalScope locals = composer.currentCompositionLocalScope();
                    UiNode.companion.getClass();
                    NodeFactory factory = NodeOps.create;
                    ComposableContent content = LayoutContent.materializerOf(modifier);
                    // Only a NodeApplier can hold this node. Any other applier is handed to
                    // Composables.failInvalidApplier.
                    if (!(composer.applier instanceof NodeApplier)) {
                        Composables.failInvalidApplier();
                        throw null;
                    }
                    composer.startNode();

                    // A fresh node is created while inserting. On recomposition the existing node
                    // is reused and only updated.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    Composables.updateNode(composer, NodeOps.setPolicy, rowPolicy);
                    Composables.updateNode(composer, NodeOps.setLocals, locals);
                    KeyHashUpdate propagate = NodeOps.setKeyHash;
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current hash.
                    if (composer.inserting || (!Intrinsics.areEqual(composer.rememberedValue(), hashCode))) {
                        ComposeHelpers.applyKeyHash(hashCode, composer, hashCode, propagate);
                    }
                    ComposeHelpers.invokeContent(0, content, new UpdaterScope(composer), composer, 2058660585);
                    AppBar.render(ButtonLambdas.arrowLambda, null, null, null, null, null, composer, 6, 126);
                    ItemsState itemsState = state;
                    ChipGroup.render(itemsState.currentPage(), null, 0L, 0L, null, null, ComposableLambdas.rememberLambda(composer, -631984059, new ListItemsContent(items, itemsState)), composer, 1572864);
                    // This call closes the groups and the node opened from startReplaceableGroup
                    // onward, so nothing may return in between.
                    ComposeHelpers.endLayout(composer, false, true, false, false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
