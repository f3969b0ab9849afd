/*
 * Body of the sync screen, run with the padding scope its host provides. Its two variants differ
 * only in group keys and in the numbers handed to SyncTrigger, ResetAction and PagerContent. It
 * emits one layout node padded to fill the space. Inside that node come a linear progress bar
 * while syncing without downloading, a sync button hidden while downloading, and a horizontal
 * pager whose pages come from a PagerContent of the same variant. The isSyncing and isDownloading
 * states are read during composition and decide what is shown.
 */
package app.ui2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.compose.ComposeRecord;
import app.compose.ComposeScopeAdapter;
import app.compose.ComposeState;
import app.compose.Composer;
import app.compose.ComposerEmpty;
import app.compose.ComposerUtils;
import app.compose.MutableComposeState;
import app.compose.NodeApplier;
import app.compose.functions.ComposeFunction3;
import app.compose.functions.Function0;
import app.compose.functions.Function1;
import app.compose.lambda.ComposableLambdaImpl;
import app.compose.lambda.ComposableLambdas;
import app.compose.layout.MeasurePolicy;
import app.compose.layout.ModifierChain;
import app.compose.node.NodeFactory;
import app.compose.node.NodeKind;
import app.compose.node.NodeOps;
import app.compose.node.NodeRegistry;
import app.compose.ui.ComposeNodes;
import app.compose.unit.Alignment;
import app.compose.unit.Modifier;
import app.coroutines.CoroutineScope;
import app.coroutines.scope.ContextScope;
import app.di.AppContainer;
import app.diagnostics.ProgressIndicators;
import app.items.ItemListData;
import app.jvm.Intrinsics;
import app.jvm.KotlinLambda;
import app.lang.Unit;
import app.pager.PagerLayout;
import app.playback.PlaybackConnection;
import app.ui.lambda.AlignmentDefaults;
import app.ui.lambda.ColumnScope;
import app.ui.lambda.RowLayout;
import app.ui.pager.PagerParams;
import app.ui.pager.SheetState;
import app.util.ResultKt;

public final class SyncScreenContent extends KotlinLambda implements ComposeFunction3 {
    /**
     * 0 selects the first body and any other value the second. The second builds its helpers with
     * the numbers 6, 3 and 1 instead of 4, 1 and 0.
     */
    public final int variant;
    public final boolean enabled;
    public final Function1 onSync;
    public final CoroutineScope scope;
    /**
     * Holds the PagerParams set by the constructor, which is cast back when passed to the pager.
     */
    public final SheetState sheetState;
    public final ComposeState isDownloading;
    public final ComposeState isSyncing;
    public final PlaybackConnection uiState;
    public final Function1 onTestConnection;
    public final Function1 onDownload;
    public final Function1 onInstall;
    public final AppContainer settings;
    public final Function1 onFullSync;

    /**
     * Parameters map by position: the first ItemListData becomes onSync, the next four become the
     * pager's page callbacks, and i becomes the variant.
     */
    public SyncScreenContent(boolean z, ItemListData itemListData, PagerParams pagerParams, MutableComposeState mutableComposeState, MutableComposeState mutableComposeState2, ContextScope contextScope, AppContainer appContainer, ItemListData itemListData2, ItemListData itemListData3, ItemListData itemListData4, ItemListData itemListData5, PlaybackConnection playbackConnection, int i) {
        super(3);
        this.variant = i;
        this.enabled = z;
        this.onSync = itemListData;
        this.sheetState = pagerParams;
        this.isSyncing = mutableComposeState;
        this.isDownloading = mutableComposeState2;
        this.scope = contextScope;
        this.settings = appContainer;
        this.onTestConnection = itemListData2;
        this.onFullSync = itemListData3;
        this.onDownload = itemListData4;
        this.onInstall = itemListData5;
        this.uiState = playbackConnection;
    }

    @Override // app.compose.functions.ComposeFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                // The ColumnScope argument supplies the padding values, and a null one throws
                // before anything is emitted.
                Intrinsics.checkNotNullParameter("padding", columnScope);
                if ((flags & 14) == 0) {
                    flags |= composer.changed(columnScope) ? 4 : 2;
                }
                // Composition is skipped only when the masked flags equal 18, meaning bit 16
                // arrives from the caller and bit 2 records an unchanged scope. For example, an
                // incoming 16 with an unchanged scope gives 16|2 = 18.
                if ((flags & 91) != 18 || !composer.getSkipping()) {
                    // The same full-size element is reused further down as the pager modifier,
                    // without the padding.
                    FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
                    Modifier modifier = PaddingKt.padding(fillMaxSize, columnScope);
                    composer.startGroup(-483455358);
                    // The measure policy is built from the start alignment and vertical centering.
                    MeasurePolicy measurePolicy = RowLayout.measure(AlignmentDefaults.start, Alignment.CenterVertically, composer);
                    composer.startGroup(-1323940314);
                    // The key hash and current record are captured before startNode so they can be
                    // written into the new or reused node.
                    int keyHash = composer.compoundKeyHash;
                    ComposeRecord composeRecord = composer.currentRecord();
                    NodeRegistry.INSTANCE.getClass();
                    NodeFactory nodeFactory = NodeOps.factory;
                    ComposableLambdaImpl content = ModifierChain.apply(modifier);
                    // Node emission works only with a NodeApplier. Otherwise the else branch never
                    // completes normally, because composeError either throws or the following
                    // throw null raises NullPointerException.
                    if (composer.applier instanceof NodeApplier) {
                        composer.startNode();
                        // A node is created only while inserting. During recomposition the
                        // existing node is reused and then updated by the set calls.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(composer, NodeOps.setMeasurePolicy, measurePolicy);
                        ComposerUtils.set(composer, NodeOps.setRecord, composeRecord);
                        NodeKind nodeKind = NodeOps.setCompositeKeyHash;
                        // The key hash is written when inserting or when the remembered value
                        // differs. A remembered 7 with keyHash 9 triggers an update, while an
                        // equal value causes no write.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                            ComposeNodes.updateNode(keyHash, composer, keyHash, nodeKind);
                        }
                        // Applies the content derived from the padded modifier, through an adapter
                        // over this composer, before the children below are emitted.
                        ComposeNodes.applyContent(0, content, new ComposeScopeAdapter(composer), composer, 2058660585);
                        composer.startGroup(-1914013417);
                        // For example, syncing true with downloading false shows the bar, and both
                        // true hides it.
                        if (((Boolean) this.isSyncing.getValue()).booleanValue() && !((Boolean) this.isDownloading.getValue()).booleanValue()) {
                            ProgressIndicators.linear(SizeKt.FillWholeMaxWidth, 0L, 0L, 0, composer, 6);
                        }
                        composer.end(false);
                        composer.startGroup(-1914007843);
                        // The sync button is left out while downloading, but its group is still
                        // opened and closed, so the group structure is the same either way.
                        if (!((Boolean) this.isDownloading.getValue()).booleanValue()) {
                            boolean syncing = ((Boolean) this.isSyncing.getValue()).booleanValue();
                            boolean z = this.enabled;
                            // A new SyncTrigger is built on every composition, and only the reset
                            // handler below is remembered.
                            SyncTrigger syncTrigger = new SyncTrigger((ContextScope) this.scope, this.settings, 4);
                            composer.startGroup(-1913993476);
                            Function1 function1 = this.onSync;
                            // The ResetAction wrapping onSync is rebuilt only when onSync changed
                            // or nothing was remembered yet, so the button keeps the same handler
                            // instance across recompositions.
                            boolean changed = composer.changed(function1);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == ComposerEmpty.Empty) {
                                remembered = new ResetAction(1, (ItemListData) function1);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 function0 = (Function0) remembered;
                            composer.end(false);
                            // syncButton receives the current syncing flag, the fixed enabled
                            // flag, the trigger and the remembered reset handler.
                            ResultKt.syncButton(syncing, z, syncTrigger, function0, composer, 0);
                        }
                        composer.end(false);
                        // The pager content is a variant 0 PagerContent, wrapped as a composable
                        // lambda under a fixed key. Its first four arguments map to pages 0, 1, 3
                        // and 4.
                        ComposableLambdaImpl composableLambda = ComposableLambdas.composableLambda(composer, 652454056, new PagerContent((ItemListData) this.onTestConnection, (ItemListData) this.onFullSync, (ItemListData) this.onDownload, (ItemListData) this.onInstall, (ContextScope) this.scope, this.uiState, 0));
                        // The pager is sized by the unpadded full-size modifier and driven by the
                        // stored pager parameters.
                        PagerLayout.horizontalPager(0.0f, 0, 48, 384, null, null, (PagerParams) this.sheetState, composer, composableLambda, null, null, fillMaxSize, null, null, false, false);
                        // Closes the node begun by startNode after all its children have been
                        // emitted.
                        ComposeNodes.endNode(composer, false, true, false, false);
                    } else {
                        ComposerUtils.composeError();
                        throw null;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Mirrors variant 0 with its own group keys, SyncTrigger 6, ResetAction 3 and
            // PagerContent variant 1. Edits to one body generally need matching edits to the
            // other.
            default:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int flags2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("padding", columnScope2);
                if ((flags2 & 14) == 0) {
                    flags2 |= composer2.changed(columnScope2) ? 4 : 2;
                }
                if ((flags2 & 91) != 18 || !composer2.getSkipping()) {
                    FillElement fillMaxSize2 = SizeKt.FillWholeMaxSize;
                    Modifier modifier2 = PaddingKt.padding(fillMaxSize2, columnScope2);
                    composer2.startGroup(-483455358);
                    MeasurePolicy measurePolicy2 = RowLayout.measure(AlignmentDefaults.start, Alignment.CenterVertically, composer2);
                    composer2.startGroup(-1323940314);
                    int keyHash2 = composer2.compoundKeyHash;
                    ComposeRecord composeRecord2 = composer2.currentRecord();
                    NodeRegistry.INSTANCE.getClass();
                    NodeFactory nodeFactory2 = NodeOps.factory;
                    ComposableLambdaImpl content2 = ModifierChain.apply(modifier2);
                    if (composer2.applier instanceof NodeApplier) {
                        composer2.startNode();
                        if (composer2.inserting) {
                            composer2.createNode(nodeFactory2);
                        } else {
                            composer2.useNode();
                        }
                        ComposerUtils.set(composer2, NodeOps.setMeasurePolicy, measurePolicy2);
                        ComposerUtils.set(composer2, NodeOps.setRecord, composeRecord2);
                        NodeKind nodeKind2 = NodeOps.setCompositeKeyHash;
                        if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash2))) {
                            ComposeNodes.updateNode(keyHash2, composer2, keyHash2, nodeKind2);
                        }
                        ComposeNodes.applyContent(0, content2, new ComposeScopeAdapter(composer2), composer2, 2058660585);
                        composer2.startGroup(-2133235920);
                        if (((Boolean) this.isSyncing.getValue()).booleanValue() && !((Boolean) this.isDownloading.getValue()).booleanValue()) {
                            ProgressIndicators.linear(SizeKt.FillWholeMaxWidth, 0L, 0L, 0, composer2, 6);
                        }
                        composer2.end(false);
                        composer2.startGroup(-2133230797);
                        if (!((Boolean) this.isDownloading.getValue()).booleanValue()) {
                            boolean syncing2 = ((Boolean) this.isSyncing.getValue()).booleanValue();
                            boolean z2 = this.enabled;
                            SyncTrigger syncTrigger2 = new SyncTrigger((ContextScope) this.scope, this.settings, 6);
                            composer2.startGroup(-2133217538);
                            Function1 function12 = this.onSync;
                            boolean changed2 = composer2.changed(function12);
                            Object remembered2 = composer2.rememberedValue();
                            if (changed2 || remembered2 == ComposerEmpty.Empty) {
                                remembered2 = new ResetAction(3, (ItemListData) function12);
                                composer2.updateRememberedValue(remembered2);
                            }
                            Function0 function02 = (Function0) remembered2;
                            composer2.end(false);
                            ResultKt.syncButton(syncing2, z2, syncTrigger2, function02, composer2, 0);
                        }
                        composer2.end(false);
                        ComposableLambdaImpl composableLambda2 = ComposableLambdas.composableLambda(composer2, -1137899165, new PagerContent((ItemListData) this.onTestConnection, (ItemListData) this.onFullSync, (ItemListData) this.onDownload, (ItemListData) this.onInstall, (ContextScope) this.scope, this.uiState, 1));
                        PagerLayout.horizontalPager(0.0f, 0, 48, 384, null, null, (PagerParams) this.sheetState, composer2, composableLambda2, null, null, fillMaxSize2, null, null, false, false);
                        ComposeNodes.endNode(composer2, false, true, false, false);
                    } else {
                        ComposerUtils.composeError();
                        throw null;
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
