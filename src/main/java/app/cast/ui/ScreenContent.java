/*
 * Two composable layouts share one callback class, and the constructor that built it decides which
 * one runs. Mode 0 places two items inside a top-start box. The first is an options row whose
 * click handler is a BooleanSetter on an expanded state. The second is a switch item reflecting
 * that state, whose dropdown is a DropdownMenuContent built from the same state, the track, the
 * container and the playback connection. Mode 1 places, inside a padded row, a Library section
 * list followed by a surface sized from the pager's page count that hosts a ComposeContentLambda.
 * The constructors store objects of different types in the same Object fields, and invoke casts
 * each one back to the type its mode expects.
 */
package app.cast.ui;

import app.diagnostics.ComposeContentLambda;
import app.diagnostics.ListItemHelper;
import material.SectionSurface;

import runtime.Applier;
import runtime.ComposeRecord;
import runtime.ComposeScopeAdapter;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.EmptyComposeValue;
import runtime.MutableComposeState;
import runtime.MutableIntState;

import composable.ComposableLambda;
import composable.ComposableLambdas;

import app.artist.TrackEntity;

import app.di.AppContainer;

import app.playback.PlaybackConnection;

import app.ui2.ActionDispatcher;
import app.ui2.ReorderKeys;
import app.ui2.ResultCallbackAction;

import app.ui.lambda.AlignmentDefaults;
import app.ui.lambda.BoxLayout;
import app.ui.lambda.LibraryParams;
import app.ui.lambda.PaddingLambda;
import app.ui.lambda.RowLayout;

import pager.PagerParams;
import pager.PagerState;

import ui.Alignment;
import ui.Dp;
import ui.Modifier;
import ui.ModifierExtensions;

import screens.ItemListData;
import screens.ScreenModelRef;

import sections.ListSectionItems;

import coroutines.CoroutineScope;

import scopes.CoroutineContext;

import layout.MeasurePolicy;
import layout.ModifierChain;

import updates.Updater;

import node.ComposeNode;
import node.NodeFactory;
import node.NodeKind;
import node.NodeOps;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import jvm.Intrinsics;
import jvm.KotlinLambda;

import core.Unit;

import java.util.List;

public final class ScreenContent extends KotlinLambda implements Function2 {
    public final int mode;
    /**
     * Fields are shared between modes: state holds the expanded state or the section list, data
     * the track or the pager object, callback the Function0 or the screen model, handler the
     * second state or the item list data, and extra the playback connection or the second list.
     */
    public final Object state;
    public final Object data;
    public final Function0 callback;
    public final AppContainer menu;
    public final Object handler;
    public final CoroutineScope scope;
    public final Object extra;

    /**
     * Always sets mode 0; the first state must hold a Boolean, because invoke casts its value to
     * Boolean.
     */
    public ScreenContent(MutableComposeState mutableComposeState, MutableComposeState mutableComposeState2, TrackEntity trackEntity, Function0 function0, AppContainer appContainer, PlaybackConnection playbackConnection, CoroutineContext coroutineContext) {
        super(2);
        this.mode = 0;
        this.state = mutableComposeState;
        this.data = trackEntity;
        this.callback = function0;
        this.menu = appContainer;
        this.handler = mutableComposeState2;
        this.scope = coroutineContext;
        this.extra = playbackConnection;
    }

    /**
     * Always sets mode 1; the object passed as pagerParams must also be a PagerState, and
     * itemListData must also be a Function1, because invoke casts those fields to both types.
     */
    public ScreenContent(List list, ItemListData itemListData, ScreenModelRef screenModelRef, PagerParams pagerParams, CoroutineContext coroutineContext, AppContainer appContainer, List list2) {
        super(2);
        this.mode = 1;
        this.state = list;
        this.handler = itemListData;
        this.callback = screenModelRef;
        this.data = pagerParams;
        this.scope = coroutineContext;
        this.menu = appContainer;
        this.extra = list2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips the whole box when the masked flags equal 2 and the composer can skip,
                // leaving the previous output in place.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    composer.startReplaceGroup(733328855);
                    Dp companion = Dp.Companion;
                    MeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(Alignment.topStart, false, composer);
                    composer.startReplaceGroup(-1323940314);
                    int i = composer.compositeKeyHash;
                    ComposeRecord currentCompositionLocals = composer.currentCompositionLocals();
                    ComposeNode.Companion.getClass();
                    NodeFactory constructor = NodeOps.constructor;
                    ComposableLambda materializerOf = ModifierChain.materializerOf(companion);
                    // Without an Applier the failing helper is called; should it return, throw
                    // null raises a NullPointerException, so no node is ever created.
                    if (!(composer.applier instanceof Applier)) {
                        ComposerUtils.throwApplierNotFound();
                        throw null;
                    }
                    composer.createNode();
                    // While inserting, a new node is emitted from the constructor factory; on
                    // later passes the existing node is reused and only its values are set.
                    if (composer.inserting) {
                        composer.emitNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy and composition locals are written into the node on every
                    // pass.
                    ComposerUtils.setNodeValue(composer, NodeOps.setModifier, boxMeasurePolicy);
                    ComposerUtils.setNodeValue(composer, NodeOps.setLocals, currentCompositionLocals);
                    NodeKind nodeKind = NodeOps.updateNode;
                    // The composite key is written only for a new node or when the remembered
                    // value differs from the current hash, so an unchanged key costs no update.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                        Updater.setCompositeKey(i, composer, i, nodeKind);
                    }
                    Updater.invokeContent(0, materializerOf, new ComposeScopeAdapter(composer), composer, 2058660585);
                    composer.startReplaceGroup(-1423212119);
                    Object rememberedValue = composer.rememberedValue();
                    EmptyComposeValue emptyComposeValue = ComposerEmpty.EMPTY;
                    MutableComposeState expandedState = (MutableComposeState) this.state;
                    Object obj3 = rememberedValue;
                    if (rememberedValue == emptyComposeValue) {
                        // Both BooleanSetter handlers wrap the same expanded state, with modes 4
                        // and 5; each is built once and then read back from the composer.
                        obj3 = new BooleanSetter(expandedState, 4);
                        composer.updateRememberedValue(obj3);
                    }
                    Function0 function0 = (Function0) obj3;
                    composer.endGroup(false);
                    ListItemHelper.listItemRow(function0, null, false, null, null, MenuRowActionLambdas.optionsRowLambda, composer, 196614, 30);
                    // The current expanded value is read once here and passed to the switch, while
                    // the dropdown receives the state object itself.
                    boolean booleanValue = ((Boolean) expandedState.getValue()).booleanValue();
                    composer.startReplaceGroup(-1423204694);
                    Object rememberedValue2 = composer.rememberedValue();
                    Object obj4 = rememberedValue2;
                    if (rememberedValue2 == emptyComposeValue) {
                        obj4 = new BooleanSetter(expandedState, 5);
                        composer.updateRememberedValue(obj4);
                    }
                    Function0 function02 = (Function0) obj4;
                    composer.endGroup(false);
                    // The dropdown body is wrapped in a composable lambda with a fixed key;
                    // handler is cast to the selected state and extra to the playback connection
                    // for it.
                    ListItemHelper.listItemSwitch(booleanValue, function02, null, 0L, null, null, ComposableLambdas.composableLambda(composer, 13205840, new DropdownMenuContent(expandedState, (MutableComposeState) this.handler, (TrackEntity) this.data, this.callback, this.menu, (PlaybackConnection) this.extra, (CoroutineContext) this.scope)), composer, 1572912);
                    // Closes the box node opened above, after all of its children are emitted.
                    Updater.endNode(composer, false, true, false, false);
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Same skip rule as mode 0: masked flags of 2 on a skipping composer leave the row
                // untouched.
                if ((intValue & 11) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Dp companion2 = Dp.Companion;
                    Modifier padding = ModifierExtensions.padding(companion2, new PaddingLambda(3, 10));
                    composer2.startReplaceGroup(-483455358);
                    // Row children start at the leading edge and are centred vertically.
                    MeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(AlignmentDefaults.Start, Alignment.centerVertically, composer2);
                    composer2.startReplaceGroup(-1323940314);
                    int i2 = composer2.compositeKeyHash;
                    ComposeRecord currentCompositionLocals2 = composer2.currentCompositionLocals();
                    ComposeNode.Companion.getClass();
                    NodeFactory constructor2 = NodeOps.constructor;
                    ComposableLambda materializerOf2 = ModifierChain.materializerOf(padding);
                    if (!(composer2.applier instanceof Applier)) {
                        ComposerUtils.throwApplierNotFound();
                        throw null;
                    }
                    composer2.createNode();
                    if (composer2.inserting) {
                        composer2.emitNode(constructor2);
                    } else {
                        composer2.useNode();
                    }
                    ComposerUtils.setNodeValue(composer2, NodeOps.setModifier, rowMeasurePolicy);
                    ComposerUtils.setNodeValue(composer2, NodeOps.setLocals, currentCompositionLocals2);
                    NodeKind nodeKind2 = NodeOps.updateNode;
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(i2))) {
                        Updater.setCompositeKey(i2, composer2, i2, nodeKind2);
                    }
                    // Unlike mode 0, the modifier materializer is invoked directly with a flags
                    // value of 0 before the row's content group starts.
                    materializerOf2.invoke(new ComposeScopeAdapter(composer2), composer2, 0);
                    composer2.startReplaceGroup(2058660585);
                    LibraryParams libraryParams = new LibraryParams();
                    composer2.startReplaceGroup(-2133282931);
                    Function1 itemHandler = (Function1) this.handler;
                    // ResultCallbackAction is rebuilt whenever composer.changed reports a
                    // different handler, and is reused otherwise.
                    boolean changed = composer2.changed(itemHandler);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changed || rememberedValue3 == ComposerEmpty.EMPTY) {
                        rememberedValue3 = new ResultCallbackAction(2, (ItemListData) itemHandler);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function03 = (Function0) rememberedValue3;
                    composer2.endGroup(false);
                    CoroutineContext coroutineContext = (CoroutineContext) this.scope;
                    // The section list is titled Library and receives the list from state, the
                    // cached callback, an ActionDispatcher with mode 5 over the context and
                    // container, and the screen model as its Function0.
                    ListSectionItems.invoke("Library", null, null, null, (List) this.state, function03, new ActionDispatcher(coroutineContext, this.menu, 5), this.callback, libraryParams, composer2, 32774, 14);
                    PagerState pagerState = (PagerState) this.data;
                    // The surface's first argument is the pager's page count, read from its page
                    // data as an int state; its content is a ComposeContentLambda with mode 9 over
                    // the second list, the pager and the coroutine context.
                    SectionSurface.surface(((MutableIntState) pagerState.pageData.pageCount).getIntValue(), androidx.compose.foundation.layout.c_2.d(companion2, 40), 0L, 0L, 8, null, ReorderKeys.dividerLambda, ComposableLambdas.composableLambda(composer2, -147639297, new ComposeContentLambda((List) this.extra, (PagerParams) pagerState, coroutineContext, 9)), composer2, 14180400);
                    // Ends the row node, matching the box node's close in mode 0.
                    Updater.endNode(composer2, false, true, false, false);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
