/*
 * Lays out the playlist screen body inside the given padding. While isLoading is true, it shows a
 * picker dialog over the tracks list. It then emits a column holding an optional album-artist line
 * and, when pendingQueue is non-null, a lazy column. The dialog's dismiss action and its
 * StreamerToggleLambda both capture the isLoading holder. The lazy column uses the screen's list
 * state and a CapturingLambda over items, the coroutine scope and the connection.
 */
package app.ui2;

import app.diagnostics.LabeledButton;
import app.diagnostics.TextStyleTheme;
import app.diagnostics.LocalTextStyle;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

public final class PlaylistScreenContent extends jvm.KotlinLambda implements functions.ComposeFunction3 {
    public final coroutines.CoroutineScope coroutineScope;
    public final app.playback.PlaybackConnection viewModel;
    /**
     * Holds a nullable AlbumEntity, and a non-null value adds the album artist line.
     */
    public final runtime.ComposeState errorState$delegate;
    public final runtime.ComposeState tracksState$delegate;
    public final runtime.MutableComposeState isLoading$delegate;
    public final app.di.AppContainer navigator;
    public final lazy.SheetState listState;
    /**
     * Only its nullness is read, and null leaves out the lazy column.
     */
    public final runtime.ComposeState pendingQueue$delegate;
    public final List items;

    public PlaylistScreenContent(runtime.MutableComposeState isLoading, runtime.MutableComposeState tracksState, app.di.AppContainer navigator, List items, app.playback.PlaybackConnection viewModel, lazy.SheetState listState, runtime.MutableComposeState errorState, runtime.MutableComposeState pendingQueue, scopes.CoroutineContext coroutineScope) {
        super(3);
        this.isLoading$delegate = isLoading;
        this.tracksState$delegate = tracksState;
        this.navigator = navigator;
        this.items = items;
        this.viewModel = viewModel;
        this.listState = listState;
        this.errorState$delegate = errorState;
        this.pendingQueue$delegate = pendingQueue;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        app.ui.lambda.ColumnScope columnScope = (app.ui.lambda.ColumnScope) obj;
        runtime.UiComposer composer = (runtime.UiComposer) obj2;
        int intValue = ((Number) obj3).intValue();
        jvm.Intrinsics.checkParameter("padding", columnScope);
        // Unless the caller already set a bit in this mask, record 4 if the padding scope changed
        // or 2 if it did not.
        if ((intValue & 14) == 0) {
            intValue |= composer.changed(columnScope) ? 4 : 2;
        }
        // The body runs unless the masked flags equal 18 while the composer is skipping, in which
        // case the earlier output is kept.
        if ((intValue & 91) != 18 || !composer.isSkipping()) {
            composer.startGroup(-1857909160);
            runtime.MutableComposeState isLoading = this.isLoading$delegate;
            app.playback.PlaybackConnection connection = this.viewModel;
            List itemList = this.items;
            if (((Boolean) isLoading.getValue()).booleanValue()) {
                List list = (List) this.tracksState$delegate.getValue();
                composer.startGroup(-1857905997);
                Object dismissAction = composer.rememberedValue();
                // The dismiss action is created only when nothing is remembered yet, so
                // recompositions reuse one BooleanSetter over isLoading.
                if (dismissAction == runtime.ComposerEmpty.EMPTY) {
                    dismissAction = new app.cast.ui.BooleanSetter(isLoading, 8);
                    composer.updateRememberedValue(dismissAction);
                }
                functions.Function0 onDismiss = (functions.Function0) dismissAction;
                composer.endGroup(false);
                // The dialog lists the tracks value. Its selection lambda captures the navigator,
                // isLoading, items and the connection.
                app.compose.util.ComposeHelpers.pickerDialog(list, onDismiss, new StreamerToggleLambda(this.navigator, isLoading, itemList, connection, 0), null, composer, 56, 8);
            }
            composer.endGroup(false);
            ui.EmptyModifier modifier = ui.EmptyModifier.INSTANCE;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            // The column fills the available space and takes its padding from the scope passed in.
            ui.UiModifier paddedModifier = androidx.compose.foundation.layout.a_2.g(fillElement, columnScope);
            composer.startGroup(-483455358);
            measure.LayoutPolicy columnPolicy = layout.ColumnPolicies.columnPolicy(layout.Arrangements.top, ui.Alignments.columnStart, composer);
            composer.startGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            runtime.LocalsMap locals = composer.currentLocals();
            node.UiNode.COMPANION.getClass();
            node.NodeFactory factory = node.NodeOps.factory;
            composable.ComposableLambdaImpl content = measure.Layouts.materializer(paddedModifier);
            // Composition cannot continue unless the applier is a NodeApplier.
            if (!(composer.applier instanceof runtime.NodeApplier)) {
                runtime.ComposeRuntime.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new column node is created on first insertion; later compositions reuse the
            // existing one before its properties are updated.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.ComposeRuntime.setNodeProperty(composer, node.NodeOps.setPolicy, columnPolicy);
            runtime.ComposeRuntime.setNodeProperty(composer, node.NodeOps.setLocals, locals);
            node.NodeSetter setKeyHash = node.NodeOps.setKeyHash;
            // The key hash is written only when inserting or when it differs from the remembered
            // value.
            if (composer.inserting || !jvm.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composition.Groups.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            composition.Groups.materialize(0, content, new runtime.ComposeScopeAdapter(composer), composer, 2058660585);
            composer.startGroup(-1526585434);
            runtime.ComposeState albumState = this.errorState$delegate;
            if (((app.artist.AlbumEntity) albumState.getValue()) != null) {
                app.artist.AlbumEntity albumEntity = (app.artist.AlbumEntity) albumState.getValue();
                // Example: a null or blank albumArtist, such as one made of spaces, leaves the
                // empty string. Otherwise albumArtist is shown unchanged.
                String str = "";
                if (albumEntity != null) {
                    String str2 = albumEntity.albumArtist;
                    if (str2 != null) {
                        if (!app.split.StringExtensionsKt.isBlank(str2)) {
                            str = str2;
                        }
                    }
                }
                LabeledButton.text(str, androidx.compose.foundation.layout.a_2.i(modifier, 16, 4), 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, ((TextStyleTheme) composer.consume(LocalTextStyle.local)).subtitleStyle, composer, 48, 0, 65532);
            }
            composer.endGroup(false);
            composer.startGroup(-1526574579);
            // pendingQueue only controls whether the column appears. The list content is built
            // from items.
            if (((List) this.pendingQueue$delegate.getValue()) != null) {
                layout.CapturingLambda listContent = new layout.CapturingLambda(itemList, (scopes.CoroutineContext) this.coroutineScope, connection, 14);
                // The lazy column fills the space and scrolls with the screen's listState.
                lazy.ButtonLayout.lazyColumn(fillElement, this.listState, null, false, null, null, null, false, listContent, composer, 6, 252);
            }
            composition.Groups.endGroups(composer, false, false, true, false);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return core.UnitResult.INSTANCE;
    }
}
