/*
 * Draws one row of the playback queue inside a lazy list. It looks up the queue item for the row
 * index and marks the row as current when the index matches the playback state's currentIndex. It
 * marks the row as dragged when the index matches the value in selectedId. The row it emits holds
 * a drag handle, artwork with an optional badge, title and artist text and a trailing button, with
 * a divider underneath. Reordering goes to ReorderGestureHandler, which gets the same selectedId
 * and dragState holders plus the list state, connection and coroutine scope. Tapping the row and
 * tapping the trailing button each build a QueueItemAction for the row's index, with 0 or 1 as the
 * last argument.
 */
package app.ui2;

import app.diagnostics.LabeledButton;
import app.diagnostics.TextStyleTheme;
import app.diagnostics.LocalTextStyle;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.ZIndexElement;

import java.util.List;
import java.util.Map;

/**
 * The fields hold what the list builder captured. invoke is called per row with the item scope,
 * the row index, the composer and a changed-flags int, in that order.
 */
public final class PlaylistItemContent extends jvm.KotlinLambda implements functions.Function4 {
    public final app.playback.PlaybackConnection viewModel;
    public final runtime.ComposeState playbackState$delegate;
    /**
     * Indexed directly by the row index, so an index outside the list makes items.get throw.
     */
    public final List items;
    public final runtime.ComposeState downloadStates$delegate;
    /**
     * Holds the index of the dragged row, or null when no row is dragged.
     */
    public final runtime.MutableComposeState selectedId$delegate;
    /**
     * Never read here. It is only passed on to DragLayerBlock and ReorderGestureHandler.
     */
    public final runtime.MutableComposeState dragState$delegate;
    public final coroutines.CoroutineScope coroutineScope;
    public final lazy.SheetState listState;

    public PlaylistItemContent(List items, runtime.MutableComposeState playbackState, runtime.MutableComposeState selectedId, runtime.MutableComposeState dragState, app.playback.PlaybackConnection viewModel, lazy.SheetState listState, scopes.CoroutineContext scope, runtime.MutableComposeState downloadStates) {
        super(4);
        this.items = items;
        this.playbackState$delegate = playbackState;
        this.selectedId$delegate = selectedId;
        this.dragState$delegate = dragState;
        this.viewModel = viewModel;
        this.listState = listState;
        this.coroutineScope = scope;
        this.downloadStates$delegate = downloadStates;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        lazy.ItemScope itemScope = (lazy.ItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        runtime.UiComposer composer = (runtime.UiComposer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        // Unless the caller already set a bit in this mask, ask the composer whether the item
        // scope changed and record 4 if it did or 2 if it did not.
        if ((changedFlags & 14) == 0) {
            changedFlags |= composer.changed(itemScope) ? 4 : 2;
        }
        // Same for the row index, recording 32 when it changed and 16 when it did not.
        if ((changedFlags & 112) == 0) {
            changedFlags |= composer.changedInt(intValue) ? 32 : 16;
        }
        // The body runs unless the masked flags equal 146 while the composer is skipping; in that
        // case skipToGroupEnd keeps the earlier output.
        if ((changedFlags & 731) != 146 || !composer.isSkipping()) {
            app.playback.QueueItem queueItem = (app.playback.QueueItem) this.items.get(intValue);
            composer.startGroup(554751409);
            // Example: with currentIndex 3, only the row at index 3 is current, which selects the
            // tinted background and the emphasized title weight.
            boolean isCurrent = intValue == ((app.playback.PlaybackUiState) this.playbackState$delegate.getValue()).currentIndex;
            Integer num = (Integer) this.selectedId$delegate.getValue();
            // With no selection nothing is dragged. With selection 5, only row 5 is dragged, and
            // its z-index of 1 instead of 0 draws it above the other rows.
            boolean isDragged = num != null && intValue == num.intValue();
            // The gesture handler gets this state rather than the plain int, so it can read the
            // index from the latest composition after rows move.
            runtime.MutableComposeState indexState = runtime.ComposeRuntime.rememberUpdated(intValue, composer);
            ui.EmptyModifier modifier = ui.EmptyModifier.INSTANCE;
            ui.UiModifier fillWidth = androidx.compose.foundation.layout.c_2.a;
            float zIndex = isDragged ? 1.0f : 0.0f;
            ui.UiModifier layered = fillWidth.then(new ZIndexElement(zIndex));
            composer.startGroup(-674838160);
            boolean draggedChanged = composer.changedBoolean(isDragged);
            Object layerBlock = composer.rememberedValue();
            runtime.EmptyMarker empty = runtime.ComposerEmpty.EMPTY;
            // The layer block is rebuilt only when isDragged changes or nothing is remembered yet,
            // so a row whose drag state is steady keeps the same function object.
            if (draggedChanged || layerBlock == empty) {
                layerBlock = new DragLayerBlock(isDragged, this.dragState$delegate, 1);
                composer.updateRememberedValue(layerBlock);
            }
            functions.Function1 layerFunction = (functions.Function1) layerBlock;
            composer.endGroup(false);
            ui.UiModifier placed = androidx.compose.foundation.lazy.a_2.a(itemScope, androidx.compose.ui.graphics.a_2.a(layered, layerFunction));
            long background;
            // Dragged takes priority over current, so a row that is both shows draggedBackground.
            // A row that is neither gets transparent.
            if (isDragged) {
                composer.startGroup(-674825621);
                background = ((app.diagnostics.ThemeColors) composer.consume(app.diagnostics.LocalColorScheme.local)).draggedBackground;
                composer.endGroup(false);
            } else if (!isCurrent) {
                composer.startGroup(-674820376);
                composer.endGroup(false);
                background = graphics.Colors.transparent;
            } else {
                composer.startGroup(-674822225);
                // The current row uses currentBase passed through withAlpha with 0.3.
                background = graphics.Colors.withAlpha(0.3f, ((app.diagnostics.ThemeColors) composer.consume(app.diagnostics.LocalColorScheme.local)).currentBase);
                composer.endGroup(false);
            }
            ui.UiModifier withBackground = androidx.compose.foundation.a_2.a(placed, background, graphics.RectShapes.rectangle);
            app.playback.PlaybackConnection connection = this.viewModel;
            // Tapping the row passes this row's index and 0. The trailing button further down uses
            // the same connection and index with 1.
            ui.UiModifier clickable = androidx.compose.foundation.a_2.d(withBackground, new QueueItemAction(connection, intValue, 0));
            float rowPadding = 8;
            ui.UiModifier padded = androidx.compose.foundation.layout.a_2.i(clickable, rowPadding, rowPadding);
            ui.VerticalAlignment verticalAlignment = ui.Alignments.rowCenter;
            composer.startGroup(693286680);
            measure.LayoutPolicy rowPolicy = layout.RowPolicies.rowPolicy(layout.Arrangements.start, verticalAlignment, composer);
            composer.startGroup(-1323940314);
            int rowKeyHash = composer.compoundKeyHash;
            runtime.LocalsMap rowLocals = composer.currentLocals();
            node.UiNode.COMPANION.getClass();
            node.NodeFactory factory = node.NodeOps.factory;
            composable.ComposableLambdaImpl rowContent = measure.Layouts.materializer(padded);
            // The applier is checked once here, and the result is reused before creating the
            // nested box and column nodes.
            boolean validApplier = composer.applier instanceof runtime.NodeApplier;
            if (!validApplier) {
                runtime.ComposeRuntime.invalidApplier();
                throw null;
            }
            // On first insertion a new node is created from the factory; on later compositions the
            // existing node in this slot is reused before its properties are set.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // These setters and the factory are reused for the box and column nodes later in this
            // row.
            node.NodeSetter setPolicy = node.NodeOps.setPolicy;
            runtime.ComposeRuntime.setNodeProperty(composer, setPolicy, rowPolicy);
            node.NodeSetter setLocals = node.NodeOps.setLocals;
            runtime.ComposeRuntime.setNodeProperty(composer, setLocals, rowLocals);
            node.NodeSetter setKeyHash = node.NodeOps.setKeyHash;
            // The key hash is written only when inserting or when it differs from the remembered
            // value, so an unchanged row does not rewrite it.
            if (composer.inserting || !jvm.Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composition.Groups.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            rowContent.invoke(new runtime.ComposeScopeAdapter(composer), composer, 0);
            composer.startGroup(2058660585);
            vector.VectorImage dragIcon = common.IconSet.dragHandle();
            float iconPadding = 4;
            ui.UiModifier iconModifier = androidx.compose.foundation.layout.a_2.k(modifier, iconPadding, 0.0f, rowPadding, 0.0f, 10);
            // Only the handle's modifier carries ReorderGestureHandler. The row's own modifier
            // carries only the tap action.
            ui.UiModifier dragModifier = pointer.PointerInputs.pointerInput(iconModifier, core.UnitResult.INSTANCE, new ReorderGestureHandler(indexState, this.selectedId$delegate, this.dragState$delegate, this.listState, this.viewModel, this.coroutineScope, null));
            long iconTint;
            // The handle is tinted draggedIcon while its row is dragged and mutedContent
            // otherwise.
            if (isDragged) {
                composer.startGroup(-1916987517);
                iconTint = ((app.diagnostics.ThemeColors) composer.consume(app.diagnostics.LocalColorScheme.local)).draggedIcon;
                composer.endGroup(false);
            } else {
                composer.startGroup(-1916986260);
                iconTint = ((app.diagnostics.ThemeColors) composer.consume(app.diagnostics.LocalColorScheme.local)).mutedContent;
                composer.endGroup(false);
            }
            // "Reorder" is passed as the icon's description.
            material.IconView.icon(dragIcon, "Reorder", dragModifier, iconTint, composer, 48, 0);
            ui.UiModifier boxModifier = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.a_2.k(modifier, 0.0f,
                    0.0f, 12, 0.0f, 11), 40);
            composer.startGroup(733328855);
            measure.LayoutPolicy boxPolicy = layout.BoxPolicies.boxPolicy(ui.Alignments.boxTopStart, false, composer);
            composer.startGroup(-1323940314);
            int boxKeyHash = composer.compoundKeyHash;
            runtime.LocalsMap boxLocals = composer.currentLocals();
            composable.ComposableLambdaImpl boxContent = measure.Layouts.materializer(boxModifier);
            if (!validApplier) {
                runtime.ComposeRuntime.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.ComposeRuntime.setNodeProperty(composer, setPolicy, boxPolicy);
            runtime.ComposeRuntime.setNodeProperty(composer, setLocals, boxLocals);
            if (composer.inserting || !jvm.Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                composition.Groups.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            composition.Groups.materialize(0, boxContent, new runtime.ComposeScopeAdapter(composer), composer, 2058660585);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            artwork.ArtworkImages.artwork(queueItem.artworkUri, androidx.compose.foundation.layout.c_2.c, composer, 440);
            composer.startGroup(1930208639);
            String str = queueItem.mediaId;
            boolean mediaIdChanged = composer.changed(str);
            Object trackId = composer.rememberedValue();
            // The id is parsed again only when mediaId changes or nothing is remembered yet. The
            // result, possibly null, is what gets remembered.
            if (mediaIdChanged || trackId == empty) {
                jvm.Intrinsics.checkParameter("mediaId", str);
                // Numeric id taken from "track:<id>:..." or "radio:<id>" media ids
                if (strings.StringChecks.startsWith(str, "track:", false)) {
                    str = app.split.StringExtensionsKt.substringBefore(app.split.StringExtensionsKt.substringAfter(str, "track:"), ":");
                } else if (strings.StringChecks.startsWith(str, "radio:", false)) {
                    str = app.split.StringExtensionsKt.substringAfter(str, "radio:");
                }
                // Example: track:42:abc reduces to 42 and radio:7 to 7. Any other form is parsed
                // whole, so 123 gives 123 and library:9 gives null.
                trackId = strings.StringChecks.toIntOrNull(str);
                composer.updateRememberedValue(trackId);
            }
            Integer num2 = (Integer) trackId;
            composer.endGroup(false);
            // The row counts as downloaded when the item is cached, or when its parsed id maps to
            // COMPLETED in the download map. A null id skips the map lookup, leaving only
            // isCached.
            boolean isDownloaded = queueItem.isCached || (num2 != null && ((Map) this.downloadStates$delegate.getValue()).get(num2) == app.update.DownloadStatus.COMPLETED);
            composer.startGroup(1930217926);
            // The badge surface appears only when the item has a track number or is downloaded.
            // QueueItemBadge receives both so it can choose its content.
            if (queueItem.trackNumber != null || isDownloaded) {
                long badgeColor = ((app.diagnostics.ThemeColors) composer.consume(app.diagnostics.LocalColorScheme.local)).badgeBackground;
                shape.CornerShape badgeShape = ((material.ThemeShapes) composer.consume(material.LocalShapes.local)).small;
                material.Surfaces.surface(androidx.compose.foundation.layout.a_2.f(boxScope.a(ui.Alignments.boxCorner), iconPadding, iconPadding), badgeShape, badgeColor, 0L, 0.0f, 2, null,
                        composable.ComposableLambdas.rememberLambda(composer, 1309079113, new QueueItemBadge(isDownloaded, queueItem)), composer, 12779520, 88);
            }
            composition.Groups.endGroups(composer, false, false, true, false);
            composer.endGroup(false);
            if (!(1.0f > 0.0)) {
                String message = "invalid weight 1.0; must be greater than zero".toString();
                throw new IllegalArgumentException(message);
            }
            // The weight is fixed at 1.0 and filled, so the text column takes the width the row's
            // other children leave free.
            float weight = common.Ranges.coerceAtMost(1.0f, Float.MAX_VALUE);
            LayoutWeightElement element = new LayoutWeightElement(weight, true);
            composer.startGroup(-483455358);
            measure.LayoutPolicy columnPolicy = layout.ColumnPolicies.columnPolicy(layout.Arrangements.top, ui.Alignments.columnStart, composer);
            composer.startGroup(-1323940314);
            int columnKeyHash = composer.compoundKeyHash;
            runtime.LocalsMap columnLocals = composer.currentLocals();
            composable.ComposableLambdaImpl columnContent = measure.Layouts.materializer(element);
            if (!validApplier) {
                runtime.ComposeRuntime.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.ComposeRuntime.setNodeProperty(composer, setPolicy, columnPolicy);
            runtime.ComposeRuntime.setNodeProperty(composer, setLocals, columnLocals);
            if (composer.inserting || !jvm.Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composition.Groups.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            composition.Groups.materialize(0, columnContent, new runtime.ComposeScopeAdapter(composer), composer, 2058660585);
            runtime.CompositionLocalKey textStyleLocal = LocalTextStyle.local;
            textstyle.TextAppearance titleStyle = ((TextStyleTheme) composer.consume(textStyleLocal)).titleStyle;
            // Only the current row's title uses the emphasized weight. The artist line below uses
            // the subtitle style and mutedContent colour.
            font.FontWeights titleWeight = isCurrent ? font.FontWeights.emphasized : font.FontWeights.regular;
            LabeledButton.text(queueItem.title, null, 0L, 0L, null, titleWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120,
                    55262);
            textstyle.TextAppearance subtitleStyle = ((TextStyleTheme) composer.consume(textStyleLocal)).subtitleStyle;
            long artistColor = ((app.diagnostics.ThemeColors) composer.consume(app.diagnostics.LocalColorScheme.local)).mutedContent;
            LabeledButton.text(queueItem.artist, null, artistColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 0, 3120,
                    55290);
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(false);
            composer.endGroup(false);
            // The trailing button sends the same connection and index as the row tap, but with 1.
            material.Controls.iconButton(new QueueItemAction(connection, intValue, 1), null, false, null, null, QueueComposables.trailingButtonContent, composer, 196608, 30);
            composition.Groups.endGroups(composer, false, true, false, false);
            // A divider follows each row, outside the row layout.
            material.Controls.divider(androidx.compose.foundation.layout.a_2.j(modifier, 16, 0.0f, 2), 0.0f, 0L, composer, 6, 6);
            composer.endGroup(false);
        } else {
            // Nothing changed, so the previously emitted row is kept as is.
            composer.skipToGroupEnd();
        }
        return core.UnitResult.INSTANCE;
    }
}
