package app.diagnostics;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.callbacks.SelectionCallbackHolder;
import app.canvas.CanvasBrush;
import app.cast.ui.BooleanSetter;
import app.cast.ui.CastButtonContent;
import app.cast.ui.IconContent;
import app.cast.ui.PlaybackContainerHelper;
import app.cast.ui.SelectionCallback;
import app.cast.ui.TextButtonLambdas;
import app.cast.ui.ViewModelAction;
import app.clip.ClipModifiers;
import app.collections.CollectionUtils;
import app.composable.ComposableLambda;
import app.composable.ComposableLambdas;
import app.compose.ComposeHelpers;
import app.core.Pair;
import app.core.Unit;
import app.dialogs.DialogTarget;
import app.draw.ItemContentProvider;
import app.draw.ShapeModifier;
import app.focus.FocusRequesterRef;
import app.functions.Function0;
import app.functions.Function1;
import app.functions.Function2;
import app.functions.Function3;
import app.geometry.SizeValue;
import app.graphics.GraphicsBlock;
import app.icons.AppIcons;
import app.image.ArtworkImage;
import app.jobs.DispatchScope;
import app.lambdas.Intrinsics;
import app.lambdas.KotlinLambda;
import app.layout.LayoutMeasurer;
import app.layout.MeasurePolicy;
import app.layout.ModifierChain;
import app.lazy.LazyListHost;
import app.locals.LocalValueArray;
import app.locals.LocalValueDefinition;
import app.locals.LocalsProvider;
import app.modifier.Alignment;
import app.modifier.ComposedModifiers;
import app.modifier.EmptyModifier;
import app.modifier.HorizontalAlignment;
import app.modifier.Modifier;
import app.modifier.VerticalAlignment;
import app.node.NodeFactory;
import app.node.NodeKind;
import app.node.NodeOps;
import app.node.NodeRegistry;
import app.pager.PagerState;
import app.pager.PagerStateBase;
import app.platform.LocalKey;
import app.playback.PlaybackConnection;
import app.playback.PlaybackUiState;
import app.properties.SemanticsBlocks;
import app.ranges.RangeUtils;
import app.runtime.ComposeApplier;
import app.runtime.ComposeRecord;
import app.runtime.ComposeScopeAdapter;
import app.runtime.Composer;
import app.runtime.ComposerEmpty;
import app.runtime.ComposerUtils;
import app.runtime.CompositionLocalRef;
import app.runtime.EmptyValue;
import app.runtime.IntStateRef;
import app.runtime.MutableComposeState;
import app.runtime.StateFlowRef;
import app.scope.ScopeRef;
import app.screens.ScreenModelRef;
import app.semantics.BoxModifiers;
import app.shapes.ShapeSpec;
import app.spacer.LibraryHeaders;
import app.split.StringExtensionsKt;
import app.textstyle.TextStyleSpec;
import app.tokens.Spacing;
import app.ui.PlayerControlsContent;
import app.ui.lambda.AlignmentDefaults;
import app.ui.lambda.BoxLayout;
import app.ui.lambda.ClickHandler;
import app.ui.lambda.ColumnLayout;
import app.ui.lambda.ColumnScope2;
import app.ui.lambda.ComposeActionLambda;
import app.ui.lambda.ComposeFormat;
import app.ui.lambda.ComposeSlotLambda;
import app.ui.lambda.HorizontalArrangement;
import app.ui.lambda.Insets;
import app.ui.lambda.InsetsDefaults;
import app.ui.lambda.InsetsSource;
import app.ui.lambda.ItemsContent;
import app.ui.lambda.PaddingValuesSpec;
import app.ui.lambda.RowLayout;
import app.ui.lambda.SpacedArrangement;
import app.ui2.CacheInspectorItem;
import app.ui2.DropdownMenuItemsContent;
import app.ui2.FileActionLauncher;
import app.ui2.LaunchAction;
import app.ui2.SyncComposables;
import app.vector.VectorImage;

import java.util.Iterator;
import java.util.List;

/**
 * Shared two-argument composable lambda; {@link #caseIndex} selects which content it renders
 * from the three captured values.
 */
public final class ComposeContentLambda extends KotlinLambda implements Function2 {

    /**
     * Set once by a constructor and never reassigned. Values 0 through 11 select a numbered branch
     * in invoke, and any other value falls to the default branch, which provides composition
     * locals.
     */
    public final int caseIndex;
    /**
     * Read as the local second in invoke, and its type depends on the branch. It is the optional
     * leading slot in branch 1 and may be null there, the child content in branch 4, the playback
     * connection in branch 5, and the coroutine scope in branch 9.
     */
    public final Object capture2;
    /**
     * Read as the local third in invoke. It is the wrapped column content in branch 1, the
     * playback UI state in branch 5 (which must be castable to both StateFlowRef and
     * MutableComposeState), the dialog target in branch 6, and the pager state in branch 9.
     */
    public final Object capture3;
    /**
     * Read as the local first in invoke. It is the base Modifier in branch 0, the insets source in
     * branch 1, the streamer list in branch 7, the list of Pair entries in branch 9, and the cache
     * item in branch 10.
     */
    public final Object capture1;

    /** Column content with an optional leading slot. */
    public ComposeContentLambda(InsetsSource insets, Function3 slotContent, ComposableLambda wrappedContent) {
        // The arity of 2 matches invoke(composer, changedFlags) from Function2.
        super(2);
        // This constructor always builds branch 1. A null slotContent is accepted, and branch 1
        // then draws no leading slot and no spacer.
        this.caseIndex = 1;
        this.capture1 = insets;
        this.capture2 = slotContent;
        // Stored as Object and later cast to Function3 by branch 1, so the object passed here must
        // also be usable as a Function3, or the cast fails on the first composition.
        this.capture3 = wrappedContent;
    }

    /**
     * Returns Unit on every path, both when skipped and when composed. changedFlags must be a
     * Number. Its low bits, together with composer.getSkipping(), decide whether the whole branch
     * body is skipped.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        ColumnScope2 columnScope = ColumnScope2.INSTANCE;
        // This sentinel is what rememberedValue returns for a slot that has not been written yet.
        // Every remember step below compares the slot against it, so a new object is built on
        // first composition even when no key changed.
        EmptyValue empty = ComposerEmpty.instance;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // The captures are copied into locals so that every branch can read first, second and
        // third the same way: first is capture1, second is capture2 and third is capture3.
        Object second = this.capture2;
        Object third = capture3;
        Object first = capture1;
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Branches 0 to 4 mask the change bits with 3. For example, changedFlags 6 gives 6
                // & 3 = 2, so the branch skips when the composer is skipping, while changedFlags 3
                // gives 3 and forces the branch to compose.
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    float verticalPadding = PaddingDefaults.verticalPadding;
                    // The caller's Modifier in first is wrapped twice, with verticalPadding as one
                    // argument, and only then clipped to the ShapeSpec in third. Clipping
                    // therefore sees the result of both wrappers.
                    Modifier clipped = ClipModifiers.clip(androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.a_2.j((Modifier) first, 0.0F, verticalPadding, 1), 2),
                            (ShapeSpec) third);
                    // The groups opened from here on must be balanced by the closing endGroups
                    // call at the end of the branch. Adding or removing a start without its
                    // matching close unbalances the composer's group stack.
                    composer.startReplaceableGroup(-483455358);
                    MeasurePolicy policy = RowLayout.measurePolicy(AlignmentDefaults.top, Alignment.start, composer);
                    composer.startReplaceableGroup(-1323940314);
                    // The compound key hash is read before the node is emitted, because it is
                    // compared against the remembered value further down.
                    int group = composer.compoundKeyHash;
                    ComposeRecord local = composer.currentCompositionLocalMap();
                    NodeRegistry.registry.getClass();
                    NodeFactory nodeFactory = NodeOps.createNode;
                    // The modifier chain is materialized against this composer before the node
                    // exists. The result is applied only after the node has been created or
                    // reused.
                    ComposableLambda materialized = ModifierChain.materialize(clipped);
                    // Composition continues only when the applier is a ComposeApplier; otherwise
                    // invalidApplier is called and the node is never created.
                    if (!(composer.applier instanceof ComposeApplier)) {
                        ComposerUtils.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // On first insertion a new node is built with the factory. On recomposition
                    // the existing node at this position is reused instead.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy and the resolved composition locals are pushed on every
                    // composition. updateNode is handed the new value each time, whether or not it
                    // changed.
                    ComposerUtils.updateNode(composer, NodeOps.setMeasurePolicy, policy);
                    ComposerUtils.updateNode(composer, NodeOps.setResolvedCompositionLocals, local);
                    NodeKind setCompositeKeyHash = NodeOps.setCompositeKeyHash;
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value. For example, a reused node whose remembered hash equals
                    // group gets no update.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), group)) {
                        ComposeHelpers.updateKeyHash(group, composer, group, setCompositeKeyHash);
                    }
                    ComposeHelpers.applyModifier(0, materialized, new ComposeScopeAdapter(composer), composer, 2058660585);
                    Integer changed = 6;
                    ((Function3) second).invoke(columnScope, composer, changed);
                    // This closes the node and the groups opened above for this branch.
                    ComposeHelpers.endGroups(composer, false, true, false, false);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FillElement fill = androidx.compose.foundation.layout.c_2.b;
                    LocalKey insetsKey = InsetsDefaults.key;
                    // The fill element is composed with a ComposeSlotLambda that captures the
                    // insets source from first. The result is then wrapped once more with
                    // Spacing.minWidth as an argument.
                    Modifier mergeContainer = androidx.compose.foundation.layout.c_2.n(
                            ComposedModifiers.composed(fill, new ComposeSlotLambda(1, (InsetsSource) first)),
                            Spacing.minWidth, 0.0F, 2);
                    // This single spacing value is used in two places: as an argument to the
                    // wrapper below and as the gap between children in the spacedBy arrangement.
                    float shapeRadius = PlaylistSnapshot.spacing;
                    // The semantics block is applied outside the wrapped container modifier, so it
                    // covers everything built above.
                    Modifier mergeDecor = BoxModifiers.semantics(
                            androidx.compose.foundation.layout.a_2.j(mergeContainer, 0.0F, shapeRadius, 1), false,
                            SemanticsBlocks.properties);
                    HorizontalAlignment mergeAlign = Alignment.centerHorizontally;
                    SpacedArrangement arrangement = AlignmentDefaults.spacedBy(shapeRadius);
                    composer.startReplaceableGroup(-483455358);
                    // Children are centered horizontally and separated by shapeRadius through the
                    // spaced arrangement.
                    MeasurePolicy mergeRow = RowLayout.measurePolicy(arrangement, mergeAlign, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int mergeGroup = composer.compoundKeyHash;
                    ComposeRecord mergeLocal = composer.currentCompositionLocalMap();
                    NodeRegistry.registry.getClass();
                    NodeFactory mergeCreate = NodeOps.createNode;
                    ComposableLambda mergeMaterialized = ModifierChain.materialize(mergeDecor);
                    if (!(composer.applier instanceof ComposeApplier)) {
                        ComposerUtils.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(mergeCreate);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.updateNode(composer, NodeOps.setMeasurePolicy, mergeRow);
                    ComposerUtils.updateNode(composer, NodeOps.setResolvedCompositionLocals, mergeLocal);
                    NodeKind mergeSetGroup = NodeOps.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), mergeGroup)) {
                        ComposeHelpers.updateKeyHash(mergeGroup, composer, mergeGroup, mergeSetGroup);
                    }
                    ComposeHelpers.applyModifier(0, mergeMaterialized, new ComposeScopeAdapter(composer), composer, 2058660585);
                    // The optional slot has its own replaceable group. This keeps the group
                    // structure after it the same whether the slot is present or absent.
                    composer.startReplaceableGroup(716053806);
                    // Optional leading slot followed by a spacer
                    Function3 slotContent = (Function3) second;
                    // A null slot draws nothing here, not even the spacer. The spacer of height
                    // spacerHeight appears only after a slot that is actually present.
                    if (slotContent != null) {
                        slotContent.invoke(columnScope, composer, 6);
                        LibraryHeaders.spacer(composer,
                                androidx.compose.foundation.layout.c_2.d(modifier, PlaylistSnapshot.spacerHeight));
                    }
                    // This closes the optional-slot group before the wrapped content runs, so that
                    // content always sits outside it.
                    composer.end(false);
                    Integer changed = 6;
                    ((Function3) third).invoke(columnScope, composer, changed);
                    ComposeHelpers.endGroups(composer, false, true, false, false);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The base modifier is passed through a helper together with the string
                    // indicator before the drawing layer is added.
                    Modifier indicatorModifier = androidx.compose.ui.layout.a_2.c(modifier, "indicator");
                    composer.startReplaceableGroup(540475060);
                    StateFlowRef indicatorBrush = (StateFlowRef) first;
                    // The graphics block is rebuilt only when the brush state in first changes or
                    // the slot is still empty. Otherwise the same Function1 instance is reused
                    // across recompositions.
                    boolean changed2 = composer.changed(indicatorBrush);
                    Object indicatorTrack = composer.rememberedValue();
                    if (changed2 || indicatorTrack == empty) {
                        indicatorTrack = new GraphicsBlock(indicatorBrush, 1);
                        composer.updateRememberedValue(indicatorTrack);
                    }
                    Function1 track = (Function1) indicatorTrack;
                    composer.end(false);
                    // The box gets the tagged modifier with the remembered graphics block, then
                    // the color from the LaunchedSave in third and the CanvasBrush in second, in
                    // that order.
                    BoxLayout.box(androidx.compose.foundation.a_2.a(androidx.compose.ui.graphics.a_2.a(indicatorModifier, track),
                            ((LaunchedSave) third).color, (CanvasBrush) second), composer, 0);
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(474062752);
                    // The ItemHolder is created only on first composition. Every later
                    // recomposition gets the same instance, which both the card content and the
                    // measurer below depend on.
                    Object cardHolder = composer.rememberedValue();
                    if (cardHolder == empty) {
                        cardHolder = new ItemHolder();
                        composer.updateRememberedValue(cardHolder);
                    }
                    ItemHolder holder = (ItemHolder) cardHolder;
                    composer.end(false);
                    FillElement measure = androidx.compose.foundation.layout.c_2.a;
                    // The card content wraps the Function3 in second together with the shared
                    // holder, so what it renders and what the measurer reads go through one
                    // object.
                    ComposableLambda cardContent = ComposableLambdas.rememberLambda(composer, 1236693605,
                            new ItemContentProvider((Function3) second, 8, holder));
                    // The list order is first, third, then the card content. Changing the order
                    // changes which lambda the measure block receives at each position.
                    List lambdas = CollectionUtils.listOf(new Function2[]{(Function2) first, (Function2) third, cardContent});
                    composer.startReplaceableGroup(474064303);
                    Object policyKey = composer.rememberedValue();
                    if (policyKey == empty) {
                        // The measurer is remembered once with the same holder instance as the
                        // card content.
                        policyKey = new HolderMeasurer(1, holder);
                        composer.updateRememberedValue(policyKey);
                    }
                    LayoutMeasurer measurePolicy = (LayoutMeasurer) policyKey;
                    composer.end(false);
                    composer.startReplaceableGroup(1399185516);
                    // The measure block and its ComposableLambda are built fresh on every
                    // composition, unlike the holder and the measurer, which are remembered.
                    ComposeActionLambda measureBlock = new ComposeActionLambda(16, lambdas);
                    ComposableLambda measureContent = new ComposableLambda(-1953651383, measureBlock, true);
                    composer.startReplaceableGroup(1157296644);
                    boolean withLayout = composer.changed(measurePolicy);
                    Object measurePolicyResult = composer.rememberedValue();
                    // The policy adapter is rebuilt only when the measurer instance changes or the
                    // slot is empty, so the node keeps the same MeasurePolicy between
                    // recompositions.
                    if (withLayout || measurePolicyResult == empty) {
                        measurePolicyResult = new MeasurePolicyAdapter(1, measurePolicy);
                        composer.updateRememberedValue(measurePolicyResult);
                    }
                    composer.end(false);
                    MeasurePolicy policy = (MeasurePolicy) measurePolicyResult;
                    composer.startReplaceableGroup(-1323940314);
                    int group = composer.compoundKeyHash;
                    ComposeRecord local = composer.currentCompositionLocalMap();
                    NodeRegistry.registry.getClass();
                    NodeFactory nodeFactory = NodeOps.createNode;
                    // This node uses the fill element from the layout helpers as its modifier
                    // rather than the empty modifier.
                    ComposableLambda materialized = ModifierChain.materialize(measure);
                    if (!(composer.applier instanceof ComposeApplier)) {
                        ComposerUtils.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.updateNode(composer, NodeOps.setMeasurePolicy, policy);
                    ComposerUtils.updateNode(composer, NodeOps.setResolvedCompositionLocals, local);
                    NodeKind setCompositeKeyHash = NodeOps.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), group)) {
                        ComposeHelpers.updateKeyHash(group, composer, group, setCompositeKeyHash);
                    }
                    ComposeHelpers.applyModifier(0, materialized, new ComposeScopeAdapter(composer), composer, 2058660585);
                    // The measure content runs inside the emitted node. The two end calls that
                    // follow close the groups opened for the policy and the node.
                    ComposeFormat.invokeContent(0, measureContent, composer, false, true);
                    composer.end(false);
                    composer.end(false);
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier glowBox = androidx.compose.ui.layout.a_2.c(modifier, "Container");
                    // The packed size is read from the state in first at composition time. A new
                    // ShapeModifier is then built from it and the padding spec in third.
                    long packedSize = ((SizeValue) ((MutableComposeState) first).getValue()).packed;
                    float indicatorThickness = IndicatorDefaults.thickness;
                    Modifier glowDrawn = androidx.compose.ui.draw.a_2.c(glowBox,
                            new ShapeModifier(packedSize, (PaddingValuesSpec) third, 1));
                    composer.startReplaceableGroup(733328855);
                    // The box policy aligns children to the top start and passes true as its
                    // second argument, unlike branch 8, which passes false.
                    MeasurePolicy glowPolicy = BoxLayout.rememberMeasurePolicy(Alignment.topStart, true, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int glowHash = composer.compoundKeyHash;
                    ComposeRecord glowLocal = composer.currentCompositionLocalMap();
                    NodeRegistry.registry.getClass();
                    NodeFactory glowCreate = NodeOps.createNode;
                    ComposableLambda glowMaterialized = ModifierChain.materialize(glowDrawn);
                    if (!(composer.applier instanceof ComposeApplier)) {
                        ComposerUtils.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(glowCreate);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.updateNode(composer, NodeOps.setMeasurePolicy, glowPolicy);
                    ComposerUtils.updateNode(composer, NodeOps.setResolvedCompositionLocals, glowLocal);
                    NodeKind glowHashSetup = NodeOps.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), glowHash)) {
                        ComposeHelpers.updateKeyHash(glowHash, composer, glowHash, glowHashSetup);
                    }
                    ComposeHelpers.applyModifier(0, glowMaterialized, new ComposeScopeAdapter(composer), composer, 2058660585);
                    Integer changed = 0;
                    ((Function2) second).invoke(composer, changed);
                    // The four end calls close, in reverse order, the node and the groups opened
                    // above. Their count must stay equal to the number of starts.
                    composer.end(false);
                    composer.end(true);
                    composer.end(false);
                    composer.end(false);
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                // Branches 5 and up mask with 0xb instead of 3. For example, changedFlags 10 gives
                // 10 & 0xb = 10, so these branches compose even though 10 & 3 = 2.
                if ((((Number) changedFlags).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Root: composed insets + fill + clickable + padding
                    Modifier root = ComposedModifiers.composed(modifier, new Insets(3, 9))
                            .then(androidx.compose.foundation.layout.c_2.a);
                    composer.startReplaceableGroup(1904243158);
                    Function0 clickHandler = (Function0) first;
                    boolean clickChanged = composer.changed(clickHandler);
                    Object clickState = composer.rememberedValue();
                    // The click wrapper is rebuilt only when the callback in first changes.
                    // Otherwise the same Function0 is reused, so the clickable modifier sees a
                    // stable instance.
                    if (clickChanged || clickState == empty) {
                        clickState = new ClickHandler(clickHandler, 6);
                        composer.updateRememberedValue(clickState);
                    }
                    Function0 clickWithRipple = (Function0) clickState;
                    composer.end(false);
                    Modifier clickableRoot = androidx.compose.foundation.a_2.d(root, clickWithRipple);
                    // The value 12 is passed both to the padding helper for the root and to the
                    // spacer after the artwork.
                    float rowPadding = 12;
                    Modifier paddedRoot = androidx.compose.foundation.layout.a_2.i(clickableRoot, rowPadding, 2);
                    VerticalAlignment centerVertically = Alignment.centerVertically;

                    // Row { artwork + spacer + text column }
                    composer.startReplaceableGroup(693286680);
                    HorizontalArrangement startArrangement = AlignmentDefaults.start;
                    MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(startArrangement, centerVertically, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int groupKey = composer.compoundKeyHash;
                    ComposeRecord local = composer.currentCompositionLocalMap();
                    NodeRegistry.registry.getClass();
                    NodeFactory nodeFactory = NodeOps.createNode;
                    ComposableLambda materialized = ModifierChain.materialize(paddedRoot);

                    // The applier check is computed once and reused for the three nested nodes in
                    // this branch. All of them need the same ComposeApplier.
                    boolean validApplier = composer.applier instanceof ComposeApplier;
                    if (!validApplier) {
                        ComposerUtils.invalidApplier();
                        throw null;
                    }

                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    NodeKind setMeasurePolicy = NodeOps.setMeasurePolicy;
                    ComposerUtils.updateNode(composer, setMeasurePolicy, columnPolicy);
                    NodeKind setResolvedLocals = NodeOps.setResolvedCompositionLocals;
                    ComposerUtils.updateNode(composer, setResolvedLocals, local);
                    NodeKind setCompositeKeyHash = NodeOps.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), groupKey)) {
                        ComposeHelpers.updateKeyHash(groupKey, composer, groupKey, setCompositeKeyHash);
                    }

                    ComposeHelpers.applyModifier(0, materialized, new ComposeScopeAdapter(composer), composer, 2058660585);

                    StateFlowRef uiState = (StateFlowRef) third;
                    // The artwork image is loaded from the current artworkUrl, with 40 passed to
                    // the sizing helper.
                    ArtworkImage.show(((PlaybackUiState) uiState.getValue()).artworkUrl,
                            androidx.compose.foundation.layout.c_2.j(modifier, 40), composer, 440);

                    LibraryHeaders.spacer(composer, androidx.compose.foundation.layout.c_2.m(modifier, rowPadding));

                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
                    }
                    // The text column gets weight 1.0 with fill set to true, so it takes the space
                    // that the artwork, spacer and trailing buttons leave.
                    LayoutWeightElement bigCenter2 = new LayoutWeightElement(RangeUtils.coerceAtMost(1.0F, Float.MAX_VALUE), true);

                    composer.startReplaceableGroup(-483455358);
                    MeasurePolicy rowPolicy = RowLayout.measurePolicy(AlignmentDefaults.top, Alignment.start, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int rowGroupKey = composer.compoundKeyHash;
                    ComposeRecord rowLocal = composer.currentCompositionLocalMap();

                    // The nested column node is materialized from the weight element, and it
                    // reuses the node factory and NodeKind values fetched for the outer row.
                    ComposableLambda rowMaterialized = ModifierChain.materialize(bigCenter2);

                    if (!validApplier) {
                        ComposerUtils.invalidApplier();
                        throw null;
                    }

                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    ComposerUtils.updateNode(composer, setMeasurePolicy, rowPolicy);
                    ComposerUtils.updateNode(composer, setResolvedLocals, rowLocal);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowGroupKey)) {
                        ComposeHelpers.updateKeyHash(rowGroupKey, composer, rowGroupKey, setCompositeKeyHash);
                    }
                    ComposeHelpers.applyModifier(0, rowMaterialized, new ComposeScopeAdapter(composer), composer, 2058660585);

                    // Track title
                    String title = ((PlaybackUiState) uiState.getValue()).title;
                    String titleText = title == null ? "" : title;
                    CompositionLocalRef localTextStyle = LocalTextStyle.local;
                    // The title uses titleStyle from the current text style theme, which is read
                    // through composer.consume each time the branch composes.
                    LabeledButton.text(titleText, null, 0L, 0L,
                            null, null, null, 0L, null, null,
                            0L, 0, false, 1,
                            0, null,
                            ((TextStyleTheme) composer.consume(localTextStyle)).titleStyle, composer, 0, 3072, 57342);

                    // Info row: optional cast device label + artist
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy infoPolicy = ColumnLayout.measurePolicy(startArrangement, centerVertically, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int infoGroupKey = composer.compoundKeyHash;
                    ComposeRecord infoLocal = composer.currentCompositionLocalMap();

                    ComposableLambda infoMaterialized = ModifierChain.materialize(modifier);

                    if (!validApplier) {
                        ComposerUtils.invalidApplier();
                        throw null;
                    }

                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    ComposerUtils.updateNode(composer, setMeasurePolicy, infoPolicy);
                    ComposerUtils.updateNode(composer, setResolvedLocals, infoLocal);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), infoGroupKey)) {
                        ComposeHelpers.updateKeyHash(infoGroupKey, composer, infoGroupKey, setCompositeKeyHash);
                    }

                    ComposeHelpers.applyModifier(0, infoMaterialized, new ComposeScopeAdapter(composer), composer, 2058660585);

                    // The cast block has its own replaceable group, so switching isCasting adds or
                    // removes only this group's content.
                    composer.startReplaceableGroup(-2016283397);
                    if (((PlaybackUiState) uiState.getValue()).isCasting) {
                        VectorImage castIcon = AppIcons.castIcon();
                        Modifier iconModifier = androidx.compose.foundation.layout.c_2.j(modifier, 14);
                        CompositionLocalRef localColors = LocalColors.local;
                        // The cast icon is passed 14 for its size and takes the primary color from
                        // the theme colors local.
                        IconView.show(castIcon, null, iconModifier,
                                ((ThemeColors) composer.consume(localColors)).primary, composer, 432, 0);

                        LibraryHeaders.spacer(composer, androidx.compose.foundation.layout.c_2.m(modifier, 4));

                        String castDevice = ((PlaybackUiState) uiState.getValue()).castDeviceName;
                        // When casting but no device name is known, the label falls back to the
                        // literal Streamer.
                        String deviceName = castDevice == null ? "Streamer" : castDevice;
                        TextStyleSpec castTextStyle = ((TextStyleTheme) composer.consume(localTextStyle)).captionStyle;

                        LabeledButton.text(deviceName, null,
                                ((ThemeColors) composer.consume(localColors)).primary, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 1, 0, null,
                                castTextStyle, composer, 0, 3072, 57338);

                        // A bullet separator follows the device name. It appears only while
                        // casting, so it never shows without a device label before it.
                        LabeledButton.text(" \u2022 ", null, 0L, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null,
                                ((TextStyleTheme) composer.consume(localTextStyle)).captionStyle, composer, 6, 0, 65534);
                    }
                    composer.end(false);

                    // Artist text (conditional)
                    composer.startReplaceableGroup(-2016257818);
                    String artist = ((PlaybackUiState) uiState.getValue()).artist;
                    // The artist is shown only when it is non-null and not blank. For example, an
                    // artist of three spaces hides the line entirely.
                    if (artist != null && !StringExtensionsKt.isBlank(artist)) {
                        // The artist is read from the state a second time here rather than reusing
                        // the earlier local, and a null value falls back to an empty string.
                        String artistText = ((PlaybackUiState) uiState.getValue()).artist;
                        LabeledButton.text(artistText == null ? "" : artistText, null, 0L, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 1,
                                0, null,
                                ((TextStyleTheme) composer.consume(localTextStyle)).captionStyle, composer, 0, 3072, 57342);
                    }
                    // These closing calls unwind the nested info row and text column before the
                    // trailing buttons, so the buttons follow the text column in the outer row.
                    ComposeHelpers.endGroups(composer, false, false, true, false);
                    ComposeHelpers.endGroups(composer, false, false, true, false);
                    composer.end(false);

                    // Trailing buttons
                    PlaybackConnection connection;
                    // The first button acts on the playback connection in second with action code
                    // 0. Its content reads the same UI state, cast to MutableComposeState.
                    ListItemHelper.textButton(new ViewModelAction(connection = (PlaybackConnection) second, 0), null, false, null, null,
                            ComposableLambdas.rememberLambda(composer, -235840391,
                                    new PlayerControlsContent((MutableComposeState) uiState, 3)),
                            composer, 196608, 30);

                    // The second button uses action code 1 and passes hasNext in the boolean
                    // position where the first button passes false.
                    ListItemHelper.textButton(new ViewModelAction(connection, 1), null,
                            ((PlaybackUiState) uiState.getValue()).hasNext, null, null,
                            PlaybackContainerHelper.content, composer, 196608, 26);

                    // This closes the outer row opened at the start of the branch.
                    ComposeHelpers.endGroups(composer, false, true, false, false);
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy rowPolicy = ColumnLayout.measurePolicy(AlignmentDefaults.start, Alignment.top, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int groupKey = composer.compoundKeyHash;
                    ComposeRecord local = composer.currentCompositionLocalMap();
                    NodeRegistry.registry.getClass();
                    NodeFactory nodeFactory = NodeOps.createNode;
                    ComposableLambda materialized = ModifierChain.materialize(modifier);

                    if (!(composer.applier instanceof ComposeApplier)) {
                        ComposerUtils.invalidApplier();
                        throw null;
                    }

                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    ComposerUtils.updateNode(composer, NodeOps.setMeasurePolicy, rowPolicy);
                    ComposerUtils.updateNode(composer, NodeOps.setResolvedCompositionLocals, local);
                    NodeKind setCompositeKeyHash = NodeOps.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), groupKey)) {
                        ComposeHelpers.updateKeyHash(groupKey, composer, groupKey, setCompositeKeyHash);
                    }

                    ComposeHelpers.applyModifier(0, materialized, new ComposeScopeAdapter(composer), composer, 2058660585);

                    // The optional button sits in its own group, so the group structure stays
                    // fixed whether or not optionalAction is present.
                    composer.startReplaceableGroup(175891973);
                    Function1 optionalAction = (Function1) first;
                    DialogTarget target = (DialogTarget) third;
                    // With a null optionalAction only the secondary button is drawn. The primary
                    // button needs both an action and the dialog target.
                    if (optionalAction != null) {
                        composer.startReplaceableGroup(175894744);
                        // The non-short-circuit | makes both changed calls run on every
                        // composition, so the number of calls never depends on the first result.
                        boolean changed = composer.changed(optionalAction) | composer.changed(target);
                        Object handler = composer.rememberedValue();
                        if (changed || handler == empty) {
                            // The handler is rebuilt when either the action or the target changes,
                            // because the callback holds both.
                            handler = new SelectionCallbackHolder(optionalAction, 11, target);
                            composer.updateRememberedValue(handler);
                        }
                        Function0 labelOverride = (Function0) handler;
                        composer.end(false);
                        ListItemHelper.button(
                                labelOverride, null, false, null, null,
                                null, null, null, null, TextButtonLambdas.primaryLabel, composer,
                                805306368, 510);
                    }
                    composer.end(false);

                    composer.startReplaceableGroup(175902175);
                    Function2 defaultAction = (Function2) second;
                    // As above, | keeps both changed checks running every time. The default click
                    // is rebuilt when the Function2 in second or the target changes.
                    boolean defaultChanged = composer.changed(defaultAction) | composer.changed(target);
                    Object defaultHandler = composer.rememberedValue();
                    if (defaultChanged || defaultHandler == empty) {
                        defaultHandler = new SelectionCallback(defaultAction, target, 1);
                        composer.updateRememberedValue(defaultHandler);
                    }
                    Function0 defaultClick = (Function0) defaultHandler;
                    composer.end(false);

                    // The secondary-label button is always drawn, whether or not the optional
                    // primary one appears above it.
                    ListItemHelper.textButton(defaultClick, null, false, null,
                            null, TextButtonLambdas.secondaryLabel, composer, 196608, 30);

                    ComposeHelpers.endGroups(composer, false, true, false, false);
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    List streamers = (List) first;
                    // The two branches use different group keys. Switching between an empty and a
                    // non-empty list therefore replaces the content instead of reusing it.
                    if (streamers.isEmpty()) {
                        composer.startReplaceableGroup(-990835716);
                        // An empty list shows a fixed message and does not create the lazy list.
                        LabeledButton.text("No streamers found via broadcast.", null,
                                0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0,
                                0, null, null, composer, 6, 0, 131070);
                    } else {
                        composer.startReplaceableGroup(-990720985);
                        LazyListHost.show(
                                androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.a,
                                        0.0F, 400, 1),
                                null, null, false, null, null, null, false,
                                new ItemsContent(streamers, (Function2) third, (Function1) second, 13),
                                composer, 6, 254);
                    }
                    // A single end closes whichever of the two groups was started above.
                    composer.end(false);
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(733328855);
                    // The box aligns to the top start and passes false, unlike branch 4, which
                    // passes true.
                    MeasurePolicy colPolicy = BoxLayout.rememberMeasurePolicy(Alignment.topStart, false, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int groupKey = composer.compoundKeyHash;
                    ComposeRecord local = composer.currentCompositionLocalMap();
                    NodeRegistry.registry.getClass();
                    NodeFactory nodeFactory = NodeOps.createNode;
                    ComposableLambda materialized = ModifierChain.materialize(modifier);

                    if (!(composer.applier instanceof ComposeApplier)) {
                        ComposerUtils.invalidApplier();
                        throw null;
                    }

                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    ComposerUtils.updateNode(composer, NodeOps.setMeasurePolicy, colPolicy);
                    ComposerUtils.updateNode(composer, NodeOps.setResolvedCompositionLocals, local);
                    NodeKind setCompositeKeyHash = NodeOps.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), groupKey)) {
                        ComposeHelpers.updateKeyHash(groupKey, composer, groupKey, setCompositeKeyHash);
                    }

                    ComposeHelpers.applyModifier(0, materialized, new ComposeScopeAdapter(composer), composer, 2058660585);

                    composer.startReplaceableGroup(-273670599);
                    Object onToggleClick = composer.rememberedValue();
                    MutableComposeState menuExpanded = (MutableComposeState) first;
                    // The toggle setter is created only once, because only the empty sentinel is
                    // checked and no key is passed to changed.
                    if (onToggleClick == empty) {
                        onToggleClick = new BooleanSetter(menuExpanded, 11);
                        composer.updateRememberedValue(onToggleClick);
                    }
                    Function0 onToggle = (Function0) onToggleClick;
                    composer.end(false);

                    ListItemHelper.textButton(onToggle, null, false, null, null,
                            SyncComposables.toggleContent, composer, 196614, 30);

                    // The expanded flag is read from the state after the toggle button. It decides
                    // whether the dropdown is shown as open.
                    boolean checked = (Boolean) menuExpanded.getValue();
                    composer.startReplaceableGroup(-273664486);
                    Object onCheckedChange = composer.rememberedValue();
                    // The second setter is also created only once, with its own code, and the
                    // dropdown uses it as its change handler.
                    if (onCheckedChange == empty) {
                        onCheckedChange = new BooleanSetter(menuExpanded, 12);
                        composer.updateRememberedValue(onCheckedChange);
                    }
                    Function0 onCheckedChangeHandler = (Function0) onCheckedChange;
                    composer.end(false);

                    // The menu items get both launchers and the same expanded state, so they can
                    // act on the menu after a launch.
                    ListItemHelper.dropdownMenu(checked, onCheckedChangeHandler,
                            null, 0L, null, null,
                            ComposableLambdas.rememberLambda(composer, 355004591,
                                    new DropdownMenuItemsContent((FileActionLauncher) (Function0) third,
                                            (FileActionLauncher) (Function0) second, menuExpanded)),
                            composer, 1572912);

                    ComposeHelpers.endGroups(composer, false, true, false, false);
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Tabs are emitted in list order, and each entry must be a Pair whose first
                    // element is a String label.
                    Iterator iterator = ((List) first).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        // The index is checked before use. If it has wrapped negative after
                        // Integer.MAX_VALUE entries, throwIndexOverflow is called before any tab
                        // is drawn for that entry.
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        String label = (String) ((Pair) item).first;
                        PagerState pagerState = (PagerState) third;
                        // A tab is selected when the pager's current page equals its index. For
                        // example, with three entries and current page 1, only the second tab is
                        // selected.
                        boolean isSelected = ((IntStateRef) pagerState.scrollPosition.currentPage).getIntValue() == index;
                        Modifier tileModifier = androidx.compose.foundation.layout.c_2.g(modifier, 40);
                        TabItem.tab(isSelected,
                                new LaunchAction((ScopeRef) (DispatchScope) second, (PagerStateBase) pagerState, index, 1),
                                tileModifier, false,
                                ComposableLambdas.rememberLambda(composer, 1849626300, new CastButtonContent(label, 6)),
                                null, 0L, 0L, null, composer, 24960, 488);
                        index = nextIndex;
                    }
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(-483455358);
                    MeasurePolicy measurePolicy = RowLayout.measurePolicy(AlignmentDefaults.top, Alignment.start, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int restartGroup = composer.compoundKeyHash;
                    ComposeRecord local = composer.currentCompositionLocalMap();
                    NodeRegistry.registry.getClass();
                    NodeFactory nodeFactory = NodeOps.createNode;
                    ComposableLambda materialized = ModifierChain.materialize(modifier);

                    if (!(composer.applier instanceof ComposeApplier)) {
                        ComposerUtils.invalidApplier();
                        throw null;
                    }

                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    ComposerUtils.updateNode(composer, NodeOps.setMeasurePolicy, measurePolicy);
                    ComposerUtils.updateNode(composer, NodeOps.setResolvedCompositionLocals, local);
                    NodeKind setCompositeKeyHash = NodeOps.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), restartGroup)) {
                        ComposeHelpers.updateKeyHash(restartGroup, composer, restartGroup, setCompositeKeyHash);
                    }

                    ComposeHelpers.applyModifier(0, materialized, new ComposeScopeAdapter(composer), composer, 2058660585);

                    composer.startReplaceableGroup(-1339320544);
                    CacheInspectorItem item = (CacheInspectorItem) first;
                    String type = item.type;
                    String timestamp = item.timestamp;
                    // The header line appears when at least one of type or timestamp is present.
                    // For example, a null type with timestamp t gives Unknown - t, and when both
                    // are null the line is omitted.
                    if (type != null || timestamp != null) {
                        LabeledButton.text((type == null ? "Unknown" : type) + " - " + (timestamp == null ? "Unknown" : timestamp),
                                null, 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 131070);
                    }
                    composer.end(false);

                    // The key line is always drawn in the caption style.
                    String keyText = "Key: " + item.key;
                    CompositionLocalRef localTextStyle = LocalTextStyle.local;
                    LabeledButton.text(keyText, null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null,
                            ((TextStyleTheme) composer.consume(localTextStyle)).captionStyle,
                            composer, 0, 0, 65534);

                    // The last-used time comes from third and the size from second, in that order,
                    // even though the constructor takes them in the opposite parameter order.
                    LabeledButton.text("Last used: " + (String) third + " | Size: " + (String) second, null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null,
                            ((TextStyleTheme) composer.consume(localTextStyle)).captionStyle,
                            composer, 0, 0, 65534);

                    ComposeHelpers.endGroups(composer, false, true, false, false);
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The top bar gets two remembered lambdas. The first combines the focus
                    // requester in first with the state in third, and the second takes the screen
                    // model in second.
                    TopBarHost.topBar(
                            ComposableLambdas.rememberLambda(composer, 742261413,
                                    new ItemContentProvider((FocusRequesterRef) first, 21, (MutableComposeState) third)),
                            null,
                            ComposableLambdas.rememberLambda(composer, -73785817,
                                    new IconContent((ScreenModelRef) (Function0) second, 10)),
                            null, null, null, composer, 390, 122);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Any caseIndex outside 0 to 11 lands here. It provides the values in first,
                    // with the definition in third, around the content in second.
                    LocalsProvider.provide((LocalValueArray) first,
                            (LocalValueDefinition) third,
                            (Function2) second,
                            composer, 72);
                }
                return unit;
            }
        }
    }

    /** Generic form: the case index picks the content, the three values are its captures. */
    public ComposeContentLambda(Object first, Object third, Object second, int caseIndex) {
        // Same arity as the other constructor, since invoke always takes the composer and the
        // change bits.
        super(2);
        this.caseIndex = caseIndex;
        this.capture1 = first;
        // The parameter order differs from the field numbering. For example, new
        // ComposeContentLambda(a, b, c, 7) stores a in capture1, b in capture3 and c in capture2.
        this.capture3 = third;
        this.capture2 = second;
    }
}
