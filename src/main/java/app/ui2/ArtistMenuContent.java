/*
 * Supplies composable content that takes a composer and an int of change flags, in three shapes
 * chosen by variant. Variants 0 and 1 render an artist screen or a genre screen through
 * ListSectionItems.ListSection. Each builds a title from the current entity state with a fallback,
 * a navigation icon, top-bar actions and a four-item menu. All of these actions share one
 * coroutine scope, playback connection and AppContainer. Variant 2 only forwards its nine stored
 * arguments, plus recomputed change flags, to q3.a_2.c.
 */
package app.ui2;

import java.util.List;
import app.artist.ArtistEntity;
import app.artist.Genre;
import app.di.AppContainer;
import app.playback.PlaybackConnection;
import app.cast.ui.BooleanSetter;
import app.cast.ui.IconContent;
import app.cast.ui.MenuItem;
import app.screen.ScreenModelRef;
import app.sections.ListSectionItems;

public final class ArtistMenuContent extends Z4.k implements Y4.e_2 {
    /**
     * The first constructor takes the variant from its caller, 0 for the artist branch or 1 for
     * the genre branch, judging by the entity casts in k; the second constructor always sets 2.
     */
    public final int variant;
    // Variants 0 and 1 keep the menu captures in these fields; variant 2 keeps the arguments it forwards.
    public final int code;
    public final Object items;
    public final Object albums;
    public final Object onAction;
    public final Object backAction;
    public final Object entityState;
    public final Object scope;
    public final Object connection;
    public final Object viewModel;
    public final Object dialogState;

    /**
     * The last argument becomes the variant, so one constructor serves both the artist and genre
     * menus; the int before it is the id handed to PlayOnAction for Offline storage.
     */
    public ArtistMenuContent(List list, Z4.k function0, P.Y_2 mutableComposeState, Z4.k function02, o5.e_2 coroutineScope, PlaybackConnection playbackConnection, List list2, AppContainer appContainer, P.Y_2 mutableComposeState2, int i, int i2) {
        super(2);
        this.variant = i2;
        this.items = list;
        this.onAction = function0;
        this.entityState = mutableComposeState;
        this.backAction = function02;
        this.scope = coroutineScope;
        this.connection = playbackConnection;
        this.albums = list2;
        this.viewModel = appContainer;
        this.dialogState = mutableComposeState2;
        this.code = i;
    }

    /**
     * The fields are reused to hold these arguments, and the forwarding branch reads them back in
     * this same order with the same casts.
     */
    public ArtistMenuContent(W2.C_2 actionSource, b0.o_2 pageState, b0.g_2 shuffleAction, String str, Y4.c_2 function1, Y4.c_2 function12, Y4.c_2 function13, Y4.c_2 function14, W2.o_2 actionHandler, int i) {
        super(2);
        this.variant = 2;
        this.items = actionSource;
        this.albums = pageState;
        this.onAction = shuffleAction;
        this.backAction = str;
        this.entityState = function1;
        this.scope = function12;
        this.connection = function13;
        this.viewModel = function14;
        this.dialogState = actionHandler;
        this.code = i;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        String str;
        P.p_2 composer = (P.p_2) obj;
        P.T_2 empty = P.l_2.a;
        L4.k unit = L4.k.a;
        switch (this.variant) {
            case 0:
                // The flags are masked with 11 and compared with 2. For example, 6 & 11 = 2, so
                // U() is called instead of drawing only if composer.G() is also true, while 3 & 11
                // = 3 always draws.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.G()) {
                    composer.U();
                } else {
                    ArtistEntity artistEntity = (ArtistEntity) ((P.U0_2) this.entityState).getValue();
                    // A missing entity and a null name both fall back to the fixed title, so the
                    // screen has a title while the entity state is still null.
                    if (artistEntity == null || (str = artistEntity.name) == null) {
                        str = "Artist";
                    }
                    String title = str;
                    ScreenModelRef screenModelRef = (ScreenModelRef) ((Y4.a_2) this.backAction);
                    X.a_2 navigationIcon = X.f_2.b(composer, -72530396, new IconContent(screenModelRef, 2));
                    o5.e_2 coroutineScope = (o5.e_2) ((j5.C_2) this.scope);
                    List list = (List) this.items;
                    PlaybackConnection playbackConnection = (PlaybackConnection) this.connection;
                    // TopBarActions and ActionLauncher share the tracks list, the connection and
                    // the scope; their first argument is 1 and 4 here and 2 and 6 in the genre
                    // branch.
                    X.a_2 topBarActions = X.f_2.b(composer, -286858547, new TopBarActions(1, playbackConnection, list, coroutineScope));
                    ActionLauncher actionLauncher = new ActionLauncher(4, playbackConnection, list, coroutineScope);
                    MenuItem menuItem = new MenuItem("Add to playlist", actionLauncher, false, 12);
                    List list2 = (List) this.albums;
                    AppContainer appContainer = (AppContainer) this.viewModel;
                    RandomAlbumAction randomAlbumAction = new RandomAlbumAction(coroutineScope, list2, appContainer, playbackConnection, 0);
                    MenuItem menuItem2 = new MenuItem("Play random album", randomAlbumAction, false, 12);
                    composer.Z(-738941246);
                    Object remembered = composer.P();
                    // A new BooleanSetter is built and handed to k0 only when P() yields the empty
                    // marker P.l_2.a; otherwise the object P() returned is reused, so this
                    // callback is not rebuilt on every pass.
                    if (remembered == empty) {
                        remembered = new BooleanSetter((P.Y_2) this.dialogState, 9);
                        composer.k0(remembered);
                    }
                    Y4.a_2 showPlayOn = (Y4.a_2) remembered;
                    composer.t(false);
                    // The third argument is !list.isEmpty(), so it is false for an empty tracks
                    // list, while the other three items pass a fixed false and 12 instead of 8.
                    MenuItem menuItem3 = new MenuItem("Play on...", showPlayOn, !list.isEmpty(), 8);
                    // PlayOnAction variant 0 launches ArtistTracksLoader with this.code on the IO
                    // dispatcher when the item is chosen.
                    MenuItem menuItem4 = new MenuItem("Offline storage", new PlayOnAction(coroutineScope, appContainer, this.code, 0), false, 12);
                    List menuItems = M4.o_2.Z(new MenuItem[]{menuItem, menuItem2, menuItem3, menuItem4});
                    ActionDispatcher actionDispatcher = new ActionDispatcher(coroutineScope, appContainer, 1);
                    // onAction is passed through unchanged from the constructor; ActionDispatcher
                    // gets variant 1 here and 2 in the genre branch.
                    ListSectionItems.ListSection(title, null, navigationIcon, topBarActions, menuItems, (Y4.a_2) this.onAction, actionDispatcher, null, null, composer, 3456, 386);
                }
                return unit;
            case 1:
                if ((((Number) obj2).intValue() & 11) == 2 && composer.G()) {
                    composer.U();
                } else {
                    // This branch has the same layout as the artist branch, but with Genre, the
                    // fallback title "Genre", its own composable keys and the genre variants of
                    // each helper; its Offline storage item runs PlayOnAction variant 1, which
                    // launches genreTracksCoroutine.
                    Genre genre = (Genre) ((P.U0_2) this.entityState).getValue();
                    String str3 = genre != null ? genre.name : null;
                    if (str3 == null) {
                        str3 = "Genre";
                    }
                    String title2 = str3;
                    ScreenModelRef screenModelRef2 = (ScreenModelRef) ((Y4.a_2) this.backAction);
                    X.a_2 navigationIcon2 = X.f_2.b(composer, 2130592666, new IconContent(screenModelRef2, 3));
                    o5.e_2 coroutineScope2 = (o5.e_2) ((j5.C_2) this.scope);
                    List list3 = (List) this.items;
                    PlaybackConnection playbackConnection2 = (PlaybackConnection) this.connection;
                    X.a_2 topBarActions2 = X.f_2.b(composer, -837224829, new TopBarActions(2, playbackConnection2, list3, coroutineScope2));
                    ActionLauncher actionLauncher2 = new ActionLauncher(6, playbackConnection2, list3, coroutineScope2);
                    MenuItem menuItem5 = new MenuItem("Add to playlist", actionLauncher2, false, 12);
                    List list4 = (List) this.albums;
                    AppContainer appContainer2 = (AppContainer) this.viewModel;
                    RandomAlbumAction randomAlbumAction2 = new RandomAlbumAction(coroutineScope2, list4, appContainer2, playbackConnection2, 1);
                    MenuItem menuItem6 = new MenuItem("Play random album", randomAlbumAction2, false, 12);
                    composer.Z(1556165106);
                    Object remembered2 = composer.P();
                    if (remembered2 == empty) {
                        remembered2 = new BooleanSetter((P.Y_2) this.dialogState, 13);
                        composer.k0(remembered2);
                    }
                    Y4.a_2 showPlayOn2 = (Y4.a_2) remembered2;
                    composer.t(false);
                    MenuItem menuItem7 = new MenuItem("Play on...", showPlayOn2, !list3.isEmpty(), 8);
                    MenuItem menuItem8 = new MenuItem("Offline storage", new PlayOnAction(coroutineScope2, appContainer2, this.code, 1), false, 12);
                    List menuItems2 = M4.o_2.Z(new MenuItem[]{menuItem5, menuItem6, menuItem7, menuItem8});
                    ActionDispatcher actionDispatcher2 = new ActionDispatcher(coroutineScope2, appContainer2, 2);
                    ListSectionItems.ListSection(title2, null, navigationIcon2, topBarActions2, menuItems2, (Y4.a_2) this.onAction, actionDispatcher2, null, null, composer, 3456, 386);
                }
                return unit;
            default:
                ((Number) obj2).intValue();
                // The incoming flags are read and discarded; instead the flags stored at
                // construction are ORed with 1 and passed through P.q_2.W, so a stored 0 becomes
                // W(1).
                int changedFlags = P.q_2.W(1 | this.code);
                // Each field is cast back to the type the second constructor stored in it, then
                // forwarded together with the composer.
                q3.a_2.c((W2.C_2) this.items, (b0.o_2) this.albums, (b0.g_2) this.onAction, (String) this.backAction, (Y4.c_2) this.entityState, (Y4.c_2) this.scope, (Y4.c_2) this.connection, (Y4.c_2) this.viewModel, (W2.o_2) this.dialogState, composer, changedFlags);
                return unit;
        }
    }
}
