/*
 * Emits one small composable, chosen by an index: an icon with an optional description string, a
 * fixed string, or a wrapped ThemeLambdas block. Twenty-five static instances with indices 0 to 24
 * are created once, and k switches on the stored index to pick what to emit. Two vectors, named
 * "Filled.FileDownload" and "Filled.Clear", are built from path data on first use. They are kept
 * in static fields of UiHelpers and ComposeHelpers, so later compositions read the stored vector
 * instead of rebuilding it. What a constant draws is fixed by its index, not by its name.
 */
package app.ui2;

import app.compose.util.ComposeHelpers;
import app.cursor.CursorUtil;
import app.media.MediaIcons;
import app.sections.ListSectionItems;
import app.ui.util.UiHelpers;

public final class MenuLambda extends Z4.k implements Y4.e_2 {
    /**
     * Each constant passes arity 2 to the superclass, matching the two parameters k receives: a
     * composer and the changed flags.
     */
    public static final MenuLambda moreOptions = new MenuLambda(2, 0);
    public static final MenuLambda select = new MenuLambda(2, 1);
    public static final MenuLambda edit = new MenuLambda(2, 2);
    public static final MenuLambda delete = new MenuLambda(2, 3);
    public static final MenuLambda download = new MenuLambda(2, 4);
    public static final MenuLambda offlineStorage = new MenuLambda(2, 5);
    public static final MenuLambda back = new MenuLambda(2, 6);
    /**
     * remove (index 7) draws ListSectionItems.A() with "Back", and overwritePlaylist (index 8)
     * draws MediaIcons.D() with "Remove". Check the switch before reusing a constant by its name.
     */
    public static final MenuLambda remove = new MenuLambda(2, 7);
    public static final MenuLambda overwritePlaylist = new MenuLambda(2, 8);
    public static final MenuLambda savePlaylistAs = new MenuLambda(2, 9);
    public static final MenuLambda playlistName = new MenuLambda(2, 10);
    public static final MenuLambda options = new MenuLambda(2, 11);
    public static final MenuLambda playOn = new MenuLambda(2, 12);
    public static final MenuLambda radio = new MenuLambda(2, 13);
    public static final MenuLambda layoutMenu = new MenuLambda(2, 14);
    public static final MenuLambda clear = new MenuLambda(2, 15);
    public static final MenuLambda search = new MenuLambda(2, 16);
    /**
     * backIcon (17) draws the cached "Filled.Clear" vector, and moreMenuOptions (18) repeats the
     * "Back" icon call of index 7.
     */
    public static final MenuLambda backIcon = new MenuLambda(2, 17);
    public static final MenuLambda moreMenuOptions = new MenuLambda(2, 18);
    public static final MenuLambda playOnAlt = new MenuLambda(2, 19);
    public static final MenuLambda settings = new MenuLambda(2, 20);
    public static final MenuLambda connectionIssues = new MenuLambda(2, 21);
    public static final MenuLambda connectionIssuesDetected = new MenuLambda(2, 22);
    /**
     * exampleUrl (23) shows the audio cache note, and exampleHost (24) falls to the default branch
     * with the example address string.
     */
    public static final MenuLambda exampleUrl = new MenuLambda(2, 23);
    public static final MenuLambda exampleHost = new MenuLambda(2, 24);
    public final int index;

    /**
     * arity goes to Z4.k unchanged, and index is stored with no range check. A new constant with
     * an index outside 0 to 23 therefore renders the default branch.
     */
    public MenuLambda(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override // Y4.e_2
    public final Object k(Object obj, Object obj2) {
        // Every branch returns this same L4.k.a value, whether it emitted something or skipped.
        L4.k unit = L4.k.a;
        switch (this.index) {
            case 0:
                P.p_2 composer = (P.p_2) obj;
                // Skip test shared by all branches: the changed flags masked with 11 must equal 2.
                // That holds for 2 and for 6 (6 & 11 = 2) but not for 3. When it holds and
                // composer.G() returns true, only composer.U() runs and nothing is emitted.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.G()) {
                    composer.U();
                    break;
                } else {
                    // Icon branches pass the vector first and the description second. Cases 2, 4
                    // and 6 pass null as the second argument.
                    N.q0_2.a(CursorUtil.G(), "More", null, 0L, composer, 48, 12);
                    break;
                }
            case 1:
                P.p_2 composer2 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.G()) {
                    composer2.U();
                    break;
                } else {
                    // Text branches hand a fixed string to N.I3_2.b, with the same default
                    // arguments and the same trailing 6, 0, 131070. Only the string differs
                    // between them.
                    N.I3_2.b("Select", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                    break;
                }
            case 2:
                P.p_2 composer3 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.G()) {
                    composer3.U();
                    break;
                } else {
                    N.q0_2.a(CursorUtil.E(), null, null, 0L, composer3, 48, 12);
                    break;
                }
            case 3:
                P.p_2 composer4 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer4.G()) {
                    composer4.U();
                    break;
                } else {
                    N.I3_2.b("Delete", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                    break;
                }
            case 4:
                P.p_2 composer5 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer5.G()) {
                    composer5.U();
                    break;
                } else {
                    N.q0_2.a(MediaIcons.D(), null, null, 0L, composer5, 48, 12);
                    break;
                }
            case 5:
                P.p_2 composer6 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer6.G()) {
                    composer6.U();
                    break;
                } else {
                    N.I3_2.b("Offline Storage", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                    break;
                }
            case 6:
                P.p_2 composer7 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer7.G()) {
                    composer7.U();
                    break;
                } else {
                    // Built once, then cached
                    l0.e_2 icon = UiHelpers.h_2;
                    // The path calls below run only while UiHelpers.h_2 is null. Once builder.b()
                    // has been stored there, every later composition of any MenuLambda with index
                    // 6 reads the stored vector directly.
                    if (icon == null) {
                        l0.d_2 builder = new l0.d_2("Filled.FileDownload", false);
                        int defaultTint = l0.y_2.a;
                        app.canvas.I_2 painter = new app.canvas.I_2(h0.q_2.b);
                        P.T0_2 path = new P.T0_2(2);
                        path.q(19.0f, 9.0f);
                        path.n(-4.0f);
                        path.u(3.0f);
                        path.m(9.0f);
                        path.v(6.0f);
                        path.m(5.0f);
                        path.p(7.0f, 7.0f);
                        path.p(7.0f, -7.0f);
                        path.i();
                        path.q(5.0f, 18.0f);
                        path.v(2.0f);
                        path.n(14.0f);
                        path.v(-2.0f);
                        path.m(5.0f);
                        path.i();
                        // The finished path list path.t is added to the builder along with
                        // painter, which wraps h0.q_2.b, before builder.b() produces the vector.
                        l0.d_2.a(builder, path.t, painter);
                        // Assigning the static field and the local in one expression means this
                        // call and all later ones draw the same vector object.
                        icon = UiHelpers.h_2 = builder.b();
                    }
                    N.q0_2.a(icon, null, null, 0L, composer7, 48, 12);
                    break;
                }
            case 7:
                P.p_2 composer8 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer8.G()) {
                    composer8.U();
                    break;
                } else {
                    N.q0_2.a(ListSectionItems.A(), "Back", null, 0L, composer8, 48, 12);
                    break;
                }
            case 8:
                P.p_2 composer9 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer9.G()) {
                    composer9.U();
                    break;
                } else {
                    // Unlike the other icon branches, this one passes field w of
                    // composer.m(N.S_2.a) in place of 0L, and 4 rather than 12 as the last
                    // argument.
                    N.q0_2.a(MediaIcons.D(), "Remove", null, ((N.P_2) composer9.m(N.S_2.a)).w, composer9, 48, 4);
                    break;
                }
            case 9:
                P.p_2 composer10 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer10.G()) {
                    composer10.U();
                    break;
                } else {
                    N.I3_2.b("Overwrite Playlist?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                    break;
                }
            case 10:
                P.p_2 composer11 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer11.G()) {
                    composer11.U();
                    break;
                } else {
                    N.I3_2.b("Save Playlist As", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                    break;
                }
            case 11:
                P.p_2 composer12 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer12.G()) {
                    composer12.U();
                    break;
                } else {
                    N.I3_2.b("Playlist Name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
                    break;
                }
            case 12:
                P.p_2 composer13 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer13.G()) {
                    composer13.U();
                    break;
                } else {
                    N.q0_2.a(CursorUtil.G(), "Options", null, 0L, composer13, 48, 12);
                    break;
                }
            case 13:
                P.p_2 composer14 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer14.G()) {
                    composer14.U();
                    break;
                } else {
                    N.I3_2.b("Play on...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131070);
                    break;
                }
            case 14:
                P.p_2 composer15 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer15.G()) {
                    composer15.U();
                    break;
                } else {
                    N.I3_2.b("Radio", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 131070);
                    break;
                }
            case 15:
                P.p_2 composer16 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer16.G()) {
                    composer16.U();
                    break;
                } else {
                    // Case 15 emits no icon or string of its own; it hands the
                    // ThemeLambdas.menuContent block to N.y_2.b.
                    N.y_2.b(ThemeLambdas.menuContent, null, null, null, null, null, composer16, 6, 126);
                    break;
                }
            case 16:
                P.p_2 composer17 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer17.G()) {
                    composer17.U();
                    break;
                } else {
                    N.I3_2.b("Search...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 131070);
                    break;
                }
            case 17:
                P.p_2 composer18 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer18.G()) {
                    composer18.U();
                    break;
                } else {
                    // Built once, then cached
                    l0.e_2 icon2 = ComposeHelpers.b;
                    // Same caching pattern as case 6, using the "Filled.Clear" builder and the
                    // static field ComposeHelpers.b as the cache.
                    if (icon2 == null) {
                        l0.d_2 builder2 = new l0.d_2("Filled.Clear", false);
                        int defaultTint2 = l0.y_2.a;
                        app.canvas.I_2 imagePainterHolder = new app.canvas.I_2(h0.q_2.b);
                        P.T0_2 path2 = new P.T0_2(2);
                        path2.q(19.0f, 6.41f);
                        path2.o(17.59f, 5.0f);
                        path2.o(12.0f, 10.59f);
                        path2.o(6.41f, 5.0f);
                        path2.o(5.0f, 6.41f);
                        path2.o(10.59f, 12.0f);
                        path2.o(5.0f, 17.59f);
                        path2.o(6.41f, 19.0f);
                        path2.o(12.0f, 13.41f);
                        path2.o(17.59f, 19.0f);
                        path2.o(19.0f, 17.59f);
                        path2.o(13.41f, 12.0f);
                        path2.i();
                        l0.d_2.a(builder2, path2.t, imagePainterHolder);
                        icon2 = ComposeHelpers.b = builder2.b();
                    }
                    // The only built vector here that gets a description string is this one,
                    // "Clear"; index 6 passes null.
                    N.q0_2.a(icon2, "Clear", null, 0L, composer18, 48, 12);
                    break;
                }
            case 18:
                P.p_2 composer19 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer19.G()) {
                    composer19.U();
                    break;
                } else {
                    // Cases 7 and 18 make the same call, as do 12 and 19 with "Options" and 13 and
                    // 20 with "Play on...". Editing one case does not change its twin.
                    N.q0_2.a(ListSectionItems.A(), "Back", null, 0L, composer19, 48, 12);
                    break;
                }
            case 19:
                P.p_2 composer20 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer20.G()) {
                    composer20.U();
                    break;
                } else {
                    N.q0_2.a(CursorUtil.G(), "Options", null, 0L, composer20, 48, 12);
                    break;
                }
            case 20:
                P.p_2 composer21 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer21.G()) {
                    composer21.U();
                    break;
                } else {
                    N.I3_2.b("Play on...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 6, 0, 131070);
                    break;
                }
            case 21:
                P.p_2 composer22 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer22.G()) {
                    composer22.U();
                    break;
                } else {
                    N.I3_2.b("Settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 6, 0, 131070);
                    break;
                }
            case 22:
                P.p_2 composer23 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer23.G()) {
                    composer23.U();
                    break;
                } else {
                    N.I3_2.b("Connection issues detected", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 6, 0, 131070);
                    break;
                }
            case 23:
                P.p_2 composer24 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer24.G()) {
                    composer24.U();
                    break;
                } else {
                    N.I3_2.b("Audio cache uses Media3 SimpleCache (LRU). Changing this value requires app restart to fully apply.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 6, 0, 131070);
                    break;
                }
            // Index 24 and any index outside 0 to 23 end here.
            default:
                P.p_2 composer25 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer25.G()) {
                    composer25.U();
                    break;
                } else {
                    N.I3_2.b("Example: http://host:8088/api/", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 6, 0, 131070);
                    break;
                }
        }
        return unit;
    }
}
