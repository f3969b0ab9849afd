/*
 * Composable content for the "Now playing" list section. When not skipped, it builds the icon and
 * top-bar slots, puts together a menu list from the current PlaybackUiState, and passes them with
 * the handler to ListSectionItems.a. "Disconnect Streamer" is added only in remote mode. "Play
 * on..." is always added, and its third argument is true only when the queue is non-empty.
 * TopBarContent2 kind 0 reads the same uiState, action, queue and track states. The section's
 * action is an ActionDispatcher of kind 7, which loads a session.
 */
package app.ui2;

import app.cast.ui.BooleanSetter;
import app.cast.ui.IconContent;
import app.cast.ui.MenuItem;
import app.cast.ui.ViewModelAction;
import app.di.AppContainer;
import app.playback.PlaybackConnection;
import app.playback.PlaybackUiState;
import app.screen.ScreenModelRef;
import app.section.ListSectionItems;
import app.select.SelectHandler;

public final class NowPlayingContent extends Z4.k implements Y4.e_2 {
    public final Y4.a_2 handler;
    public final Y4.a_2 screenModel;
    public final P.U0_2 uiState;
    public final P.Y_2 actionState;
    public final P.U0_2 queueState;
    public final P.U0_2 tracks;
    public final PlaybackConnection connection;
    public final P.Y_2 menuState;
    public final j5.C_2 scope;
    public final AppContainer container;

    public NowPlayingContent(SelectHandler selectHandler, ScreenModelRef screenModelRef, P.Y_2 mutableComposeState, P.Y_2 mutableComposeState2, P.Y_2 mutableComposeState3, P.Y_2 mutableComposeState4, PlaybackConnection playbackConnection, P.Y_2 mutableComposeState5, o5.e_2 coroutineScope, AppContainer appContainer) {
        super(2);
        this.handler = selectHandler;
        this.screenModel = screenModelRef;
        this.uiState = mutableComposeState;
        this.actionState = mutableComposeState2;
        this.queueState = mutableComposeState3;
        this.tracks = mutableComposeState4;
        this.connection = playbackConnection;
        this.menuState = mutableComposeState5;
        this.scope = coroutineScope;
        this.container = appContainer;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        P.p_2 composer2 = (P.p_2) obj;
        // Skips only when (flags & 11) ^ 2 is zero and composer.G() returns true. For example,
        // flags 2 gives 0 and may skip, while flags 3 gives 1 and always builds.
        if (((((Number) obj2).intValue() & 11) ^ 2) == 0 && composer2.G()) {
            composer2.U();
        } else {
            ScreenModelRef screenModelRef = (ScreenModelRef) this.screenModel;
            X.a_2 iconContent = X.f_2.b(composer2, 1251417582, new IconContent(screenModelRef, 4));
            P.U0_2 stateFlowRef = this.uiState;
            X.a_2 topBarContent = X.f_2.b(composer2, -1823698153, new TopBarContent2((P.Y_2) stateFlowRef, this.actionState, (P.Y_2) this.queueState, (P.Y_2) this.tracks, this.connection));
            composer2.Z(-566622266);
            N4.c_2 menuItems = A5.n_2.t();
            // uiState is read again for "Play on...", so each menu check sees the state at the
            // moment it reads it.
            if (((PlaybackUiState) stateFlowRef.getValue()).isRemoteMode) {
                menuItems.add(new MenuItem("Disconnect Streamer", new ViewModelAction(this.connection, 2), false, 12));
            }
            composer2.Z(-1645187532);
            // BooleanSetter(menuState, 20) is created only when composer.P() returns P.l_2.a, and
            // it is then passed to composer.k0. Otherwise the value composer.P() returned is used
            // as the handler.
            Object remembered = composer2.P();
            if (remembered == P.l_2.a) {
                P.Y_2 mutableComposeState = this.menuState;
                remembered = new BooleanSetter(mutableComposeState, 20);
                composer2.k0(remembered);
            }
            Y4.a_2 onPlayOn = (Y4.a_2) remembered;
            composer2.t(false);
            // The third argument is false when queueItems is empty, but the item is still added to
            // the menu.
            menuItems.add(new MenuItem("Play on...", onPlayOn, !((PlaybackUiState) stateFlowRef.getValue()).queueItems.isEmpty(), 8));
            N4.c_2 builtMenuItems = A5.n_2.l(menuItems);
            composer2.t(false);
            ListSectionItems.a("Now playing", null, iconContent, topBarContent, builtMenuItems, this.handler, new ActionDispatcher((o5.e_2) this.scope, this.container, 7), null, null, composer2, 36230, 386);
        }
        return L4.k.a;
    }
}
