/*
 * Content lambda for navigation destinations. Its four arguments are the receiver, the back stack
 * entry, the Composer and the changed flags, and the variant picks which screen to render.
 * Variants 0 to 2 render screens with callbacks built from ItemListData and ScreenModelRef, all
 * bound to the same entry and controller. Variants 3 to 5 and the default parse an album, artist,
 * genre or playlist id from the entry's arguments, and render a detail screen only when parsing
 * succeeds.
 */
package app.navigation;

import W2.C_2;

import W2.o_2;

import W2.p_2;

import Z4.j_2;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;

import detail.DetailContent;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import library.LibraryHeaders;

import sections.ListSectionItems;

import u.g_2;

import app.util.AppHelpers;

public final class NavGraphRoutes extends Lambda implements Function4 {
    public final C_2 navController;
    /**
     * Variants 0 to 5 select specific screens, and any other value renders the playlist detail.
     */
    public final int variant;

    public NavGraphRoutes(C_2 prefsProvider, int i) {
        super(4);
        this.variant = i;
        this.navController = prefsProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int variant = this.variant;
        C_2 navController = this.navController;
        g_2 $this$composable = (g_2) obj;
        W2.k backStackEntry = (W2.k) obj2;
        Composer $composer = (Composer) obj3;
        ((Number) obj4).intValue();
        switch (variant) {
            case 0:
                j_2.f("$this$composable", $this$composable);
                j_2.f("backStackEntry", backStackEntry);
                // The first screen gets the album, artist, genre, playlist and settings navigators
                // (ItemListData 0 to 4) plus the search action (ScreenModelRef 0). The callee
                // takes them by position, so swapping two ItemListData arguments silently swaps
                // their routes.
                o0.c_2.d(
                        new ItemListData(backStackEntry, navController, 0),
                        new ItemListData(backStackEntry, navController, 1),
                        new ItemListData(backStackEntry, navController, 2),
                        new ItemListData(backStackEntry, navController, 3),
                        new ItemListData(backStackEntry, navController, 4),
                        new ScreenModelRef(backStackEntry, navController, 0),
                        $composer, 0);
                return Unit.INSTANCE;
            case 1:
                j_2.f("$this$composable", $this$composable);
                j_2.f("backStackEntry", backStackEntry);
                // The album list gets a back action (ScreenModelRef 1) and album, artist and genre
                // navigators (ItemListData 5 to 7), in that order.
                LibraryHeaders.AlbumListScreen(
                        new ScreenModelRef(backStackEntry, navController, 1),
                        new ItemListData(backStackEntry, navController, 5),
                        new ItemListData(backStackEntry, navController, 6),
                        new ItemListData(backStackEntry, navController, 7),
                        $composer, 0);
                return Unit.INSTANCE;
            case 2:
                j_2.f("$this$composable", $this$composable);
                j_2.f("backStackEntry", backStackEntry);
                // This screen gets a back action first, then a p_2 callback built from the same
                // controller with code 3.
                q3.a_2.d(
                        new ScreenModelRef(backStackEntry, navController, 2),
                        new p_2(navController, 3),
                        $composer, 0);
                return Unit.INSTANCE;
            case 3: {
                j_2.f("$this$composable", $this$composable);
                j_2.f("backStackEntry", backStackEntry);
                // Arguments may be absent. With no bundle, no albumId, or an id that is not an
                // int, this content emits nothing.
                BaseBundle bundle = backStackEntry.g();
                if (bundle != null) {
                    String albumId = bundle.getString("albumId");
                    if (albumId != null) {
                        // For example, albumId "42" parses to 42 and shows that album, while "abc"
                        // or "99999999999" parse to null because they are not valid ints.
                        Integer id = StringsKt.toIntOrNull(albumId);
                        if (id != null) {
                            int albumIdValue = id.intValue();
                            DetailContent.show(
                                    Integer.valueOf(albumIdValue),
                                    new ScreenModelRef(backStackEntry, navController, 3),
                                    new p_2(navController, 4),
                                    $composer, 0);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                j_2.f("$this$composable", $this$composable);
                j_2.f("backStackEntry", backStackEntry);
                BaseBundle args = backStackEntry.g();
                if (args != null) {
                    String artistId = args.getString("artistId");
                    if (artistId != null) {
                        Integer id = StringsKt.toIntOrNull(artistId);
                        if (id != null) {
                            int artistIdValue = id.intValue();
                            // Artist detail also receives an o_2 callback besides the back action
                            // and p_2. Genre detail below follows the same shape with codes 3 and
                            // 6.
                            LibraryHeaders.ArtistDetailScreen(
                                    Integer.valueOf(artistIdValue),
                                    new ScreenModelRef(backStackEntry, navController, 4),
                                    new o_2(navController, 2),
                                    new p_2(navController, 5),
                                    $composer, 0);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                j_2.f("$this$composable", $this$composable);
                j_2.f("backStackEntry", backStackEntry);
                BaseBundle args = backStackEntry.g();
                if (args != null) {
                    String genreId = args.getString("genreId");
                    if (genreId != null) {
                        Integer id = StringsKt.toIntOrNull(genreId);
                        if (id != null) {
                            int genreIdValue = id.intValue();
                            ListSectionItems.GenreDetailScreen(
                                    Integer.valueOf(genreIdValue),
                                    new ScreenModelRef(backStackEntry, navController, 5),
                                    new o_2(navController, 3),
                                    new p_2(navController, 6),
                                    $composer, 0);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Variant 6 and any other value handle playlists.
            default: {
                j_2.f("$this$composable", $this$composable);
                j_2.f("backStackEntry", backStackEntry);
                BaseBundle args = backStackEntry.g();
                if (args != null) {
                    String playlistId = args.getString("playlistId");
                    if (playlistId != null) {
                        // Playlist ids are parsed as long, matching the long route built by
                        // ItemListData variant 3. So "5000000000" is accepted here, though it
                        // would fail as an int.
                        Long id = StringsKt.toLongOrNull(playlistId);
                        if (id != null) {
                            long playlistIdValue = id.longValue();
                            AppHelpers.PlaylistDetailContent(
                                    Long.valueOf(playlistIdValue),
                                    new ScreenModelRef(backStackEntry, navController, 6),
                                    new p_2(navController, 7),
                                    $composer, 0);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
