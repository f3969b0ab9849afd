/*
 * Builds the rows of a dropdown menu when invoked with a column scope, a Composer and an int of
 * flags. Four list items are emitted in order, each with a label lambda from MenuRowActionLambdas
 * and its own click handler. The first handler is a StateTransform over the container, track and
 * expanded state, the second a StateResetter over the expanded and selected states, the third a
 * CoroutineAction with the playback connection, and the fourth a DismissAction over onSelect. The
 * StateResetter and DismissAction handlers are cached in the composer, so later recompositions
 * reuse them.
 */
package app.cast.ui;

import app.diagnostics.ListItemHelper;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.EmptyComposeValue;
import runtime.MutableComposeState;

import app.artist.SourceType;
import app.artist.TrackEntity;

import app.di.AppContainer;

import app.playback.PlaybackConnection;

import app.ui.CoroutineAction;

import app.ui.lambda.ColumnScope2;

import lazy.StateTransform;

import core.Unit;

import functions.ComposeFunction3;
import functions.Function0;

import jvm.Intrinsics;
import jvm.KotlinLambda;

import coroutines.CoroutineScope;

import scopes.CoroutineContext;

public final class DropdownMenuContent extends KotlinLambda implements ComposeFunction3 {
    public final TrackEntity settings;
    public final Function0 onSelect;
    public final AppContainer items;
    public final MutableComposeState expanded;
    public final MutableComposeState selected;
    public final CoroutineScope scope;
    public final PlaybackConnection theme;

    /**
     * Takes the expanded state first and the selected state second; the track is stored in
     * settings, the container in items and the playback connection in theme.
     */
    public DropdownMenuContent(MutableComposeState mutableComposeState, MutableComposeState mutableComposeState2, TrackEntity trackEntity, Function0 function0, AppContainer appContainer, PlaybackConnection playbackConnection, CoroutineContext coroutineContext) {
        super(3);
        this.settings = trackEntity;
        this.onSelect = function0;
        this.items = appContainer;
        this.expanded = mutableComposeState;
        this.selected = mutableComposeState2;
        this.scope = coroutineContext;
        this.theme = playbackConnection;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope2 columnScope2 = (ColumnScope2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Throws when the column scope receiver is null, before anything is composed.
        Intrinsics.checkNotNullParameter("$this$DropdownMenu", columnScope2);
        // When the masked flags equal 16 and the composer reports it can skip, the whole menu body
        // is skipped and no rows are emitted.
        if ((intValue & 81) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The first row is only enabled for this source type
            boolean isTalnevo = this.settings.sourceType == SourceType.TALNEVO;
            ListItemHelper.listItem(MenuRowActionLambdas.offlineStorageRowLambda, new StateTransform((Object) this.items, (Object) this.settings, (Object) this.expanded, 7), null, null, null, isTalnevo, null, null, null, composer, 6, 476);
            composer.startReplaceGroup(-1103092493);
            // The first composition finds the EMPTY marker, so the StateResetter is created and
            // stored; later passes reuse the stored instance.
            Object rememberedValue = composer.rememberedValue();
            EmptyComposeValue empty = ComposerEmpty.EMPTY;
            Object obj4 = rememberedValue;
            if (rememberedValue == empty) {
                obj4 = new StateResetter(this.expanded, this.selected, 0);
                composer.updateRememberedValue(obj4);
            }
            Function0 function0 = (Function0) obj4;
            composer.endGroup(false);
            ListItemHelper.listItem(MenuRowActionLambdas.playOnRowLambda, function0, null, null, null, false, null, null, null, composer, 54, 508);
            ListItemHelper.listItem(MenuRowActionLambdas.addToPlaylistRowLambda, new CoroutineAction((CoroutineContext) this.scope, this.expanded, this.theme, this.settings, 1), null, null, null, false, null, null, null, composer, 6, 508);
            composer.startReplaceGroup(-1103071966);
            // Unlike the earlier cached handler, this one is rebuilt whenever onSelect differs
            // from the value seen last time, so a new callback is not hidden behind an older
            // DismissAction.
            boolean changed = composer.changed(this.onSelect);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new DismissAction(this.onSelect, this.expanded, 2);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function02 = (Function0) rememberedValue2;
            composer.endGroup(false);
            ListItemHelper.listItem(MenuRowActionLambdas.playRowLambda, function02, null, null, null, false, null, null, null, composer, 6, 508);
        }
        return Unit.INSTANCE;
    }
}
