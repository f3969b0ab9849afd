/*
 * Composes a titled list section for one of two screens, chosen by constructor. Variant 0 shows an
 * album's name, action buttons and four menu items acting on its track list. Variant 1 shows
 * "Current Queue" with an optional title item, a "Save playlist as..." item and a "Play on..."
 * item. Both pass their title, navigation icon, menu items, the SelectHandler and an
 * ActionDispatcher to ListSectionItems.render. Several fields hold different types per variant, so
 * each branch casts them back the way its constructor stored them.
 */
package app.ui2;

import app.actions.StateBinding;
import app.artist.AlbumEntity;
import app.cast.ui.BooleanSetter;
import app.cast.ui.IconContent;
import app.cast.ui.MenuItem;
import app.di.AppContainer;
import app.playback.PlaybackConnection;
import app.playback.PlaybackUiState;
import app.screens.ScreenModelRef;
import app.selection.SelectHandler;
import app.widgets.ListSectionItems;
import java.util.List;

public final class TrackMenuContent extends Z4.k implements Y4.e_2 {
    // Selects which of the two menu bodies runs.
    public final int variant;
    /**
     * Holds the SelectHandler in both variants and is passed unchanged to render.
     */
    public final Y4.a_2 context;
    /**
     * Variant 0 stores a ScreenModelRef here and casts it back for IconContent. Variant 1 stores a
     * plain Y4.a_2.
     */
    public final Y4.a_2 onAddAction;
    /**
     * Variant 0 reads an AlbumEntity from this state and variant 1 reads a String. Reading it with
     * the other variant's type fails the cast.
     */
    public final P.U0_2 titleState;
    public final P.Y_2 queueState;
    /**
     * A List of tracks in variant 0, but a P.Y_2 state holder in variant 1, where it backs the
     * second ShowDialogAction.
     */
    public final Object tracks;
    /**
     * A PlaybackConnection in variant 0. In variant 1 it is a state whose value is a
     * PlaybackUiState, cast to P.U0_2 when read.
     */
    public final Object cacheState;
    public final j5.C_2 coroutineScope;
    public final AppContainer bundle;

    /**
     * Variant 0 constructor. The state, the ScreenModelRef and the context are cast on assignment,
     * so they must also be a P.U0_2, a Y4.a_2 and a j5.C_2.
     */
    public TrackMenuContent(List list, SelectHandler selectHandler, P.Y_2 mutableComposeState, ScreenModelRef screenModelRef, o5.e_2 coroutineContext, PlaybackConnection playbackConnection, P.Y_2 mutableComposeState2, AppContainer appContainer) {
        super(2);
        this.variant = 0;
        this.tracks = list;
        this.context = selectHandler;
        this.titleState = (P.U0_2) mutableComposeState;
        this.onAddAction = (Y4.a_2) screenModelRef;
        this.coroutineScope = (j5.C_2) coroutineContext;
        this.cacheState = playbackConnection;
        this.queueState = mutableComposeState2;
        this.bundle = appContainer;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        L4.k unit;
        String str;
        switch (this.variant) {
            case 0:
                P.p_2 composer = (P.p_2) composerArg;
                // When the changed bits under mask 11 equal 2 and G() is true, control goes to U()
                // and no menu is built. Any other value builds it.
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.G()) {
                    composer.U();
                } else {
                    AlbumEntity albumEntity = (AlbumEntity) this.titleState.getValue();
                    // Uses "Album" when the state holds null or the entity's name is null.
                    if (albumEntity == null || (str = albumEntity.name) == null) {
                        str = "Album";
                    }
                    X.a_2 navigationIcon = X.f_2.b(composer, -1912824785, new IconContent((ScreenModelRef) this.onAddAction, 1));
                    o5.e_2 coroutineContext = (o5.e_2) this.coroutineScope;
                    List list = (List) this.tracks;
                    PlaybackConnection playbackConnection = (PlaybackConnection) this.cacheState;
                    // The same connection, list and context feed ActionButtonsContent and both
                    // ActionLauncher items. Selectors 1 and 2 back "Add to playlist" and "Play
                    // shuffle".
                    ActionButtonsContent actionButtonsContent = new ActionButtonsContent(0, playbackConnection, list, coroutineContext);
                    X.a_2 actions = X.f_2.b(composer, 545599064, actionButtonsContent);
                    ActionLauncher actionLauncher2 = new ActionLauncher(1, playbackConnection, list, coroutineContext);
                    MenuItem menuItem = new MenuItem("Add to playlist", actionLauncher2, false, 12);
                    ActionLauncher actionLauncher3 = new ActionLauncher(2, playbackConnection, list, coroutineContext);
                    MenuItem menuItem2 = new MenuItem("Play shuffle", actionLauncher3, false, 12);
                    composer.Z(-1857936258);
                    // When P() returns the P.l_2.a marker, a new BooleanSetter over queueState is
                    // built and handed to k0. Otherwise the object P() returned is reused as the
                    // callback.
                    Object remembered = composer.P();
                    P.T_2 emptySlot = P.l_2.a;
                    if (remembered == emptySlot) {
                        remembered = new BooleanSetter(this.queueState, 7);
                        composer.k0(remembered);
                    }
                    composer.t(false);
                    // The third argument is !list.isEmpty(), so an empty track list gives false,
                    // the value the other three items pass outright.
                    MenuItem menuItem3 = new MenuItem("Play on...", (Y4.a_2) remembered, !list.isEmpty(), 8);
                    StateBinding stateBinding = new StateBinding(list, 13, this.bundle);
                    MenuItem menuItem4 = new MenuItem("Offline storage", stateBinding, false, 12);
                    // The four items go to M4.o_2.Z in this order: add, shuffle, play on, offline
                    // storage.
                    List menuItems = M4.o_2.Z(new MenuItem[]{menuItem, menuItem2, menuItem3, menuItem4});
                    ActionDispatcher actionDispatcher = new ActionDispatcher((o5.e_2) this.coroutineScope, this.bundle, 0);
                    ListSectionItems.render(str, null, navigationIcon, actions, menuItems, this.context, actionDispatcher, null, null, composer, 3456, 386);
                }
                unit = L4.k.a;
                break;
            default:
                P.p_2 composer2 = (P.p_2) composerArg;
                // This is the same skip test as variant 0: bits under mask 11 equal to 2 with G()
                // true lead only to U().
                if ((((Number) changedArg).intValue() & 11) == 2 && composer2.G()) {
                    composer2.U();
                } else {
                    X.a_2 navigationIcon2 = X.f_2.b(composer2, 1717480606, new IconContent(this.onAddAction, 7));
                    composer2.Z(385350819);
                    // Items are gathered in an N4.c_2 from A5.n_2.t() and passed through A5.n_2.l
                    // before being rendered.
                    N4.c_2 items = A5.n_2.t();
                    // The title item is added only when titleState holds a value. Its action is
                    // DefaultPathSupplier.unitLimit, whose a() only returns L4.k.a, so choosing it
                    // has no other effect.
                    if (this.titleState.getValue() != null) {
                        String str2 = (String) this.titleState.getValue();
                        Z4.j_2.c(str2);
                        DefaultPathSupplier noAction = DefaultPathSupplier.unitLimit;
                        items.add(new MenuItem(str2, noAction, false, 8));
                    }
                    composer2.Z(-518589129);
                    Object rememberedSave = composer2.P();
                    P.T_2 emptySlot2 = P.l_2.a;
                    // Both ShowDialogAction callbacks follow the same pattern: each is built only
                    // when P() returns the P.l_2.a marker and is then stored with k0. Selector 0
                    // wraps queueState and selector 1 wraps the state held in tracks.
                    if (rememberedSave == emptySlot2) {
                        P.Y_2 mutableComposeState = this.queueState;
                        rememberedSave = new ShowDialogAction(mutableComposeState, 0);
                        composer2.k0(rememberedSave);
                    }
                    Y4.a_2 function0 = (Y4.a_2) rememberedSave;
                    composer2.t(false);
                    items.add(new MenuItem("Save playlist as...", function0, false, 12));
                    composer2.Z(-518586405);
                    Object rememberedPlayOn = composer2.P();
                    if (rememberedPlayOn == emptySlot2) {
                        P.Y_2 mutableComposeState2 = (P.Y_2) this.tracks;
                        rememberedPlayOn = new ShowDialogAction(mutableComposeState2, 1);
                        composer2.k0(rememberedPlayOn);
                    }
                    Y4.a_2 function02 = (Y4.a_2) rememberedPlayOn;
                    composer2.t(false);
                    // Here "Play on..." depends on the live queue. An empty queueItems list in the
                    // current PlaybackUiState gives false.
                    items.add(new MenuItem("Play on...", function02, !((PlaybackUiState) ((P.U0_2) this.cacheState).getValue()).queueItems.isEmpty(), 8));
                    N4.c_2 builtItems = A5.n_2.l(items);
                    composer2.t(false);
                    ActionDispatcher actionDispatcher2 = new ActionDispatcher((o5.e_2) this.coroutineScope, this.bundle, 16);
                    // Unlike variant 0, the title is fixed, no actions slot is passed, and the
                    // dispatcher gets selector 16 instead of 0.
                    ListSectionItems.render("Current Queue", null, navigationIcon2, null, builtItems, this.context, actionDispatcher2, null, null, composer2, 33158, 394);
                }
                unit = L4.k.a;
                break;
        }
        return unit;
    }

    /**
     * Variant 1 constructor. The first state must be a P.U0_2 and the context a j5.C_2, because
     * both are cast on assignment.
     */
    public TrackMenuContent(SelectHandler selectHandler, Y4.a_2 function0, P.Y_2 mutableComposeState, P.Y_2 mutableComposeState2, P.Y_2 mutableComposeState3, P.Y_2 mutableComposeState4, o5.e_2 coroutineContext, AppContainer appContainer) {
        super(2);
        this.variant = 1;
        this.context = selectHandler;
        this.onAddAction = function0;
        this.titleState = (P.U0_2) mutableComposeState;
        this.queueState = mutableComposeState2;
        this.tracks = mutableComposeState3;
        this.cacheState = mutableComposeState4;
        this.coroutineScope = (j5.C_2) coroutineContext;
        this.bundle = appContainer;
    }
}
