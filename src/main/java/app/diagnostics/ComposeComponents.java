/*
 * Builds a segmented-button group. segmentedRow lays its children out in a horizontal row node and
 * hands them a remembered SegmentedRowScope. segmentedButton draws one selectable segment inside
 * that scope. segmentLabel centres an icon-and-label pair in a padded box with the large label
 * text style. Each function opens a restart group, folds per-argument change bits into a dirty
 * mask, and skips its body when the mask and the composer allow it; on exit it stores a restart
 * object that re-runs it. Button colors are built once per color-scheme object and cached on it,
 * and the interaction source and an int counter state are remembered across recompositions.
 */
package app.diagnostics;

import app.datastore.StateBinding;
import app.canvas.Shape;
import app.canvas.ColorDefaults;
import app.canvas.ImagePainterHolder;
import app.core.MeasureLambda;
import app.ui.lambda.AlignmentDefaults;
import app.ui.lambda.BoxPolicies;
import app.ui.lambda.HorizontalArrangement;
import app.ui.lambda.RowPolicies;
import accessibility.SemanticsBlocks;
import border.BorderStroke;
import composable.ComposableLambda;
import composable.ComposableLambdas;
import functions.Function2;
import gestures.GroupStart;
import Z4.Intrinsics;
import layout.MeasurePolicy;
import layout.ModifierChain;
import metrics.DpValue;
import node.NodeFactory;
import node.NodeKind;
import node.NodeOps;
import node.NodeRegistry;
import runtime.ComposeRecord;
import runtime.ComposeScopeAdapter;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.CompositionLocal;
import runtime.EmptyComposeValue;
import runtime.IntState;
import runtime.NodeApplier;
import runtime.ProvidableLocal;
import runtime.ProvidedValue;
import runtime.RestartScope;
import semantics.SemanticsModifier;
import snapshot.SnapshotHandle;
import support.ComposeHelpers;
import tokens.SegmentTokens;
import tokens.TypographyKey;
import ui.Alignment;
import ui.Alignments;
import ui.EmptyModifier;
import ui.Modifier;
import ui.VerticalAlignment;

public abstract class ComposeComponents {
    public static final float defaultSize;

    static {
        defaultSize = 8;
    }

    /**
     * The dirty mask uses three bits per argument in declared order, starting at bit 1: scope is
     * at 2/4, selected at 16/32, onClick at 128/256, shape at 1024/2048, and so on. Label is the
     * only argument tracked in changed1. For each slot the caller left at zero, the composer is
     * asked, and the slot gets its higher value when the argument changed and its lower value when
     * it did not.
     */
    public static final void segmentedButton(SegmentedRowScope scope, boolean selected, StateBinding onClick, Shape shape, Modifier modifier, boolean enabled, SegmentedColors colors, BorderStroke border, SnapshotHandle interactionSource, Function2 icon, ComposableLambda label, Composer composer, int changed, int changed1) {
        int dirty;
        SegmentedColors resolvedColors;
        Modifier resolvedModifier;
        BorderStroke resolvedBorder;
        SnapshotHandle resolvedInteractionSource;
        Function2 resolvedIcon;
        composer.startRestartGroup(-1016574361);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedFlag(selected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(shape) ? 2048 : 1024;
        }
        // Fills the modifier and enabled slots with 6 and, when the caller left it empty, the
        // colors slot with 2, so these arguments are never compared by the composer.
        int dirtyDefaults = 0x36000 | dirty;
        if ((changed & 0x180000) == 0) {
            dirtyDefaults = 0xb6000 | dirty;
        }
        // Does the same for the later slots: interactionSource and icon are set to 6, and border
        // gets 2 when its slot is empty.
        int dirtyAll = 0x36000000 | ((0xc00000 & changed) == 0 ? dirtyDefaults | 0x400000 : dirtyDefaults);
        int dirtyLabel = (changed1 & 6) == 0 ? changed1 | (composer.changedInstance(label) ? 4 : 2) : changed1;
        // The 0x12492493 mask tests bit 0 and the lower bit of each of the ten slots. Equality
        // requires bit 0 clear and every lower bit set, so a slot holding 4 (changed) prevents
        // skipping, as does label's slot not reading 2. On skip the resolved locals keep the
        // incoming arguments, so the restart object still has values.
        if ((dirtyAll & 0x12492493) == 306783378 && (dirtyLabel & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedColors = colors;
            resolvedBorder = border;
            resolvedInteractionSource = interactionSource;
            resolvedIcon = icon;
        } else {
            composer.startDefaults();
            // Each remember below compares against this marker to decide whether its value must be
            // created.
            EmptyComposeValue empty = ComposerEmpty.EMPTY;
            int defaultsDirty;
            // With bit 0 set and the defaults still valid, the caller's values are kept as they
            // are, and the colors and border slots are cleared from the mask.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
                resolvedColors = colors;
                resolvedBorder = border;
                resolvedInteractionSource = interactionSource;
                defaultsDirty = dirtyAll & 0xfe07ffff;
                resolvedIcon = icon;
            } else {
                // Otherwise the defaults are computed: the modifier becomes the empty modifier,
                // enabled becomes true, the icon becomes a lambda built from selected, and a new
                // border is made.
                EmptyModifier defaultModifier = EmptyModifier.INSTANCE;
                CoverStateHolder defaults = CoverStateHolder.INSTANCE;
                composer.startReplaceableGroup(679457321);
                // The color set is read from the color-scheme local and stored back on that scheme
                // object, so it is built once per scheme instance and reused later.
                TrackDetail trackDetail = (TrackDetail) composer.consume(LocalColorScheme.local);
                resolvedColors = trackDetail.segmentedColors;
                if (resolvedColors == null) {
                    float tokenHeight = SegmentTokens.height;
                    // Twelve colors in constructor order, taken from the scheme and its outline
                    // color. Two of them are scheme colors with alpha 0.38 and 0.12 applied.
                    resolvedColors = new SegmentedColors(LocalColorScheme.colorFor(trackDetail, 32), LocalColorScheme.colorFor(trackDetail, 15), LocalColorScheme.colorFor(trackDetail, 24), trackDetail.outlineColor, LocalColorScheme.colorFor(trackDetail, 18), LocalColorScheme.colorFor(trackDetail, 24), LocalColorScheme.colorFor(trackDetail, 32), ColorDefaults.withAlpha(0.38f, LocalColorScheme.colorFor(trackDetail, 18)), ColorDefaults.withAlpha(0.12f, LocalColorScheme.colorFor(trackDetail, 24)), trackDetail.outlineColor, LocalColorScheme.colorFor(trackDetail, 18), LocalColorScheme.colorFor(trackDetail, 24));
                    trackDetail.segmentedColors = resolvedColors;
                }
                composer.end(false);
                // The border width comes from CoverStateHolder. The border color is the active
                // border color when selected and the inactive one otherwise.
                long borderColor = selected ? resolvedColors.activeBorderColor : !selected ? resolvedColors.inactiveBorderColor : resolvedColors.disabledInactiveBorderColor;
                resolvedBorder = new BorderStroke(CoverStateHolder.borderWidth, new ImagePainterHolder(borderColor));
                defaultsDirty = dirtyAll & 0xfe07ffff;
                composer.startReplaceableGroup(-773600241);
                // The interaction source is created on first composition and reused afterwards, so
                // the same handle reaches both the effect and the surface.
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new SnapshotHandle();
                    composer.updateRememberedValue(remembered);
                }
                resolvedInteractionSource = (SnapshotHandle) remembered;
                composer.end(false);
                ComposableLambda defaultIcon = ComposableLambdas.create(composer, 1235063168, new SelectedIconLambda(0, selected));
                enabled = true;
                resolvedIcon = defaultIcon;
                resolvedModifier = defaultModifier;
            }
            composer.endDefaults();
            // Dereferences the colors, so a null color set fails here rather than inside the color
            // choice below.
            resolvedColors.getClass();
            // Picks one of four colors from enabled and selected. For example, enabled false with
            // selected true gives disabledActiveContainerColor. The content color below follows
            // the same table.
            long containerColor = enabled && selected ? resolvedColors.activeContainerColor : enabled && !selected ? resolvedColors.inactiveContainerColor : !enabled && selected ? resolvedColors.disabledActiveContainerColor : resolvedColors.disabledInactiveContainerColor;
            long contentColor = enabled && selected ? resolvedColors.activeContentColor : enabled && !selected ? resolvedColors.inactiveContentColor : !enabled && selected ? resolvedColors.disabledActiveContentColor : resolvedColors.disabledInactiveContentColor;
            // Shifting right by 24 moves the interactionSource slot (bits 25 to 27) down to bits 1
            // to 3 for the test further down.
            int interactionFlags = defaultsDirty >> 24;
            // An int state starting at 0, created only when the slot still holds the empty marker.
            // Both the effect and the measure lambda receive this same state.
            Object countState = GroupStart.startAndRead(composer, 281890131, -1372284393);
            if (countState == empty) {
                countState = ComposerUtils.mutableIntStateOf(0);
                composer.updateRememberedValue(countState);
            }
            IntState interactionCount = (IntState) countState;
            composer.end(false);
            composer.startReplaceableGroup(-1372284334);
            // Because && short-circuits, the composer is asked about the source only when the slot
            // bits masked with 0xe and xored with 6 exceed 4. A new effect object is built when
            // that check reports a change, or when nothing has been remembered yet.
            boolean sourceChanged = (interactionFlags & 0xe ^ 6) > 4 && composer.changed(resolvedInteractionSource);
            Object effect = composer.rememberedValue();
            if (sourceChanged || effect == empty) {
                effect = new InteractionCountEffect(resolvedInteractionSource, interactionCount, null);
                composer.updateRememberedValue(effect);
            }
            Function2 effectBlock = (Function2) effect;
            composer.end(false);
            // Launched with the interaction source as its key, together with the remembered effect
            // block.
            ComposerUtils.launchedEffect(composer, effectBlock, resolvedInteractionSource);
            composer.end(false);
            // Order of the modifier chain: the row scope's weight with fill, then two helpers that
            // receive a measure lambda over the counter and the selection plus the segment minimum
            // width and height, then semantics with the button role.
            Modifier segmentModifier = SemanticsModifier.semantics(androidx.compose.foundation.layout.c_2.a(androidx.compose.ui.layout.a_2.b(scope.weight(resolvedModifier, true), new MeasureLambda(1, interactionCount, selected)), SegmentSizes.minWidth, SegmentSizes.minHeight), false, ButtonSemantics.role);
            ComposableLambda content = ComposableLambdas.create(composer, 383378045, new ContentLambda(resolvedIcon, label, 3));
            CompositionLocal elevationLocal = ElevationLocal.key;
            composer.startReplaceableGroup(540296512);
            // Elevation is 0, so absoluteElevation equals the value already provided by the
            // enclosing elevation local, and that same value is provided again to the content.
            float elevation = 0;
            ProvidableLocal providableElevation = ElevationLocal.key;
            float absoluteElevation = ((DpValue) composer.consume(providableElevation)).value + elevation;
            // Content color and elevation are provided while the surface lambda runs. The lambda
            // gets the modifier, shape, colors, border, selection, interaction source, enabled
            // flag and onClick.
            ComposerUtils.provide(new ProvidedValue[]{ContentColorLocal.key.provides(new ColorDefaults(contentColor)), providableElevation.provides(new DpValue(absoluteElevation))},
                    ComposableLambdas.create(composer, -1164547968, new SurfaceContentLambda(segmentModifier, shape, containerColor, absoluteElevation, resolvedBorder, selected, resolvedInteractionSource, enabled, onClick, elevation, content)), composer, 48);
            composer.end(false);
        }
        // The restart object captures the resolved values, not the raw arguments, together with
        // the original change masks.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SegmentedButtonRestart(scope, selected, onClick, shape, resolvedModifier, enabled, resolvedColors, resolvedBorder, resolvedInteractionSource, resolvedIcon, label, changed, changed1);
        }
    }

    /**
     * Modifier is slot 0, spacing slot 1 and content slot 2 of changed.
     */
    public static final void segmentedRow(Modifier modifier, float spacing, ComposableLambda content, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(-1520863498);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The spacing slot is fixed at 48 (6 shifted into slot 1), so only the modifier and
        // content are ever compared.
        int dirtyAll = dirty | 48;
        if ((changed & 384) == 0) {
            dirtyAll |= composer.changedInstance(content) ? 256 : 128;
        }
        // 147 tests bit 0 and the lower bit of each of the three slots. Equality with 146 means no
        // forced run and no slot marked changed.
        if ((dirtyAll & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The spacing argument is replaced by the border width and then used negated, so
            // neighbouring segments are pulled together by one border width.
            spacing = CoverStateHolder.borderWidth;
            // Semantics marks the row as a group, and the two helpers then receive the segment
            // token height.
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.b(SemanticsModifier.semantics(modifier, false, SemanticsBlocks.group), 0.0f, SegmentTokens.height, 1), 1);
            HorizontalArrangement spacedBy = AlignmentDefaults.spacedBy(-spacing);
            VerticalAlignment verticalAlignment = Alignments.centerVertically;
            composer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(spacedBy, verticalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            ComposeRecord composeRecord = composer.currentCompositionLocalMap();
            NodeRegistry.INSTANCE.getClass();
            NodeFactory nodeFactory = NodeOps.factory;
            ComposableLambda compose = ModifierChain.materialize(rowModifier);
            // Creating or reusing the row node requires a NodeApplier. Otherwise invalidApplier
            // runs and the method ends with an exception.
            if (!(composer.applier instanceof NodeApplier)) {
                ComposerUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created while inserting; during recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.update(composer, NodeOps.setMeasurePolicy, measurePolicy);
            ComposerUtils.update(composer, NodeOps.setLocalMap, composeRecord);
            NodeKind nodeKind = NodeOps.setCompositeKeyHash;
            // The key hash is written only on insert, or when the remembered value differs from
            // the current hash.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, nodeKind);
            }
            ComposeHelpers.invokeMaterialized(0, compose, new ComposeScopeAdapter(composer), composer, 2058660585);
            composer.startReplaceableGroup(-181589424);
            // Remembering the scope means every recomposition passes the same SegmentedRowScope
            // instance to the content.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerEmpty.EMPTY) {
                remembered = new SegmentedRowScope();
                composer.updateRememberedValue(remembered);
            }
            SegmentedRowScope innerScope = (SegmentedRowScope) remembered;
            composer.end(false);
            // Slot 2 of the mask is shifted into slot 1 and masked with 112, and slot 0 is set to
            // 6 for the scope. For example, unchanged content (128) gives 16, so the content
            // receives 22.
            content.invoke(innerScope, composer, ((dirtyAll >> 3) & 112) | 6);
            // These ends close, innermost first, the groups and the node opened above. Their count
            // and order must stay matched to those starts.
            composer.end(false);
            composer.end(true);
            composer.end(false);
            composer.end(false);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RowRestart(modifier, spacing, content, changed);
        }
    }

    /**
     * Label is slot 0 and content is slot 1 of changed. The 19/18 test mirrors the skip rule of
     * the row: bit 0 clear and both lower bits set.
     */
    public static final void segmentLabel(int changed, Composer composer, ComposableLambda content, Function2 label) {
        int dirty;
        composer.startRestartGroup(1464121570);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The label content sits centred in a box padded by the segment content padding.
            Alignment alignment = Alignments.center;
            Modifier padded = androidx.compose.foundation.layout.a_2.g(EmptyModifier.INSTANCE, SegmentSizes.contentPadding);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(alignment, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            ComposeRecord composeRecord = composer.currentCompositionLocalMap();
            NodeRegistry.INSTANCE.getClass();
            NodeFactory nodeFactory = NodeOps.factory;
            ComposableLambda compose = ModifierChain.materialize(padded);
            if (!(composer.applier instanceof NodeApplier)) {
                ComposerUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.update(composer, NodeOps.setMeasurePolicy, measurePolicy);
            ComposerUtils.update(composer, NodeOps.setLocalMap, composeRecord);
            NodeKind nodeKind = NodeOps.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, nodeKind);
            }
            ComposeHelpers.invokeMaterialized(0, compose, new ComposeScopeAdapter(composer), composer, 2058660585);
            // Reads the current text style theme and provides its LabelLarge style while the
            // icon-and-label lambda (mode 4) runs.
            TextStyleTheme textStyleTheme = (TextStyleTheme) composer.consume(LocalTextStyle.local);
            float tokenHeight = SegmentTokens.height;
            LabeledButton.provide(LocalTextStyle.styleFor(textStyleTheme, TypographyKey.LabelLarge), ComposableLambdas.create(composer, 1420592651, new ContentLambda(label, content, 4)), composer, 48);
            ComposeHelpers.endNode(composer, false, true, false, false);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart object re-runs the label with the same label, content and flags.
            restartScope.block = new LabelRestart(label, content, changed, 0);
        }
    }
}
