/*
 * Draws one small piece of menu content per instance, either an icon or a text label, chosen by an
 * id fixed at construction. Sixteen shared singletons cover ids 0 to 15, and each is wrapped in a
 * ComposableLambda by one of the holder classes in this package. Each call receives a Composer and
 * a change mask, skips its group when the mask and the composer allow it, and otherwise emits the
 * content. Three branches build vector icons on first use and store them in static fields of other
 * classes, so later calls reuse the cached ImageVector.
 */
package app.cast.ui;

import androidx.compose.foundation.layout.LayoutModifiers;

import app.compose.util.ComposeHelpers;

import common.ResultKt;

import controls.CloseableKt;

import core.Unit;

import functions.Function2;

import graphics.Color;
import graphics.ColorKt;
import graphics.SolidColor;

import intrinsics.Lambda;

import material.IconKt;
import material.TextKt;

import menu.CursorUtil;

import runtime.Composer;
import runtime.PathBuilder;

import sections.ListSectionItems;

import ui.ModifierCompanion;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

public final class MenuRows extends Lambda implements Function2 {
    /**
     * Each singleton passes arity 2 to Lambda, matching the two arguments of invoke, and a
     * distinct id from 0 to 15 that selects the branch of invoke.
     */
    public static final MenuRows offlineRow = new MenuRows(2, 0);
    public static final MenuRows emptyRow = new MenuRows(2, 1);
    public static final MenuRows searchRow = new MenuRows(2, 2);
    public static final MenuRows moreRow = new MenuRows(2, 3);
    public static final MenuRows settingsRow = new MenuRows(2, 4);
    public static final MenuRows syncRow = new MenuRows(2, 5);
    public static final MenuRows nextRow = new MenuRows(2, 6);
    public static final MenuRows phoneRow = new MenuRows(2, 7);
    public static final MenuRows iconRow = new MenuRows(2, 8);
    public static final MenuRows addToQueueRow = new MenuRows(2, 9);
    public static final MenuRows offlineRowAlt = new MenuRows(2, 10);
    public static final MenuRows optionsRow = new MenuRows(2, 11);
    public static final MenuRows offlineStorageRow = new MenuRows(2, 12);
    public static final MenuRows playOnRow = new MenuRows(2, 13);
    public static final MenuRows addToPlaylistRow = new MenuRows(2, 14);
    public static final MenuRows playRow = new MenuRows(2, 15);
    /**
     * Selects the branch in invoke; because it is final, an instance always draws the same
     * content.
     */
    public final int id;

    /**
     * i is the arity handed to Lambda and i2 becomes the id; every shared instance uses 2 for the
     * arity.
     */
    public MenuRows(int i, int i2) {
        super(i);
        this.id = i2;
    }

    /**
     * Expects a Composer as the first argument and a Number change mask as the second, and always
     * returns Unit; arguments of other types fail with ClassCastException at the casts.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The companion modifier is used only by the two offline-icon branches, which size it
        // before drawing.
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Ids 0 to 14 have their own case, and every other id, including 15, falls to the default
        // Play label.
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                // Every branch starts with this test and skips only when the mask ANDed with 11
                // equals 2 while the composer reports skipping. A mask of 2 or 6 gives 2 and may
                // skip, while 3 gives 3 and always draws.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Unlike the non-offline icon branches, this one passes its own tint color and
                    // a sized modifier instead of 0L and null.
                    IconKt.Icon(ResultKt.offlineIcon(), "Available offline", LayoutModifiers.sized(modifier, 1), ColorKt.Color(4283215696L), composer, 3504, 0);
                }
                return unit;
            // Empty content: after the skip check nothing is emitted, so both paths return Unit
            // with no output.
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The cache is the static ComposeHelpers.searchIcon, read into a local so that
                    // the null test and the later draw see one value.
                    ImageVector searchIcon = ComposeHelpers.searchIcon;
                    // The icon is built on first use and cached afterwards.
                    if (searchIcon == null) {
                        // The builder gets a name string and false as its second argument; the
                        // id-9 branch is the only one here that passes true.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Search", false);
                        int i3 = VectorDefaults.defaultBlendMode;
                        SolidColor solidColor = new SolidColor(Color.Black);
                        PathBuilder pathBuilder = new PathBuilder(2);
                        // The first subpath, ended by close(), traces the outer outline starting
                        // at (15.5, 14). The second, from (9.5, 14), traces a loop of radius 4.5
                        // around (9.5, 9.5). Both are filled with the black SolidColor.
                        pathBuilder.moveTo(15.5f, 14.0f);
                        pathBuilder.horizontalLineToRelative(-0.79f);
                        pathBuilder.lineToRelative(-0.28f, -0.27f);
                        pathBuilder.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                        pathBuilder.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
                        pathBuilder.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f);
                        pathBuilder.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f);
                        pathBuilder.curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                        pathBuilder.lineToRelative(0.27f, 0.28f);
                        pathBuilder.verticalLineToRelative(0.79f);
                        pathBuilder.lineToRelative(5.0f, 4.99f);
                        pathBuilder.lineTo(20.49f, 19.0f);
                        pathBuilder.lineToRelative(-4.99f, -5.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(9.5f, 14.0f);
                        pathBuilder.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                        pathBuilder.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f);
                        pathBuilder.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f);
                        pathBuilder.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f);
                        pathBuilder.close();
                        // The collected nodes are added once both subpaths are closed, and build()
                        // then produces the ImageVector.
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColor);
                        // Assigns the built vector to the static cache and to the local in one
                        // expression, so later calls take the cached branch and skip the rebuild.
                        searchIcon = ComposeHelpers.searchIcon = imageVectorBuilder.build();
                    }
                    // Passes a null modifier, 0L color and fixed flag values, like the other plain
                    // icon branches.
                    IconKt.Icon(searchIcon, "Search", null, 0L, composer3, 48, 12);
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Cases 3 and 11 draw the same CursorUtil.moreIcon() and differ only in
                    // content description, More versus Options.
                    IconKt.Icon(CursorUtil.moreIcon(), "More", null, 0L, composer4, 48, 12);
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Text branches pass only the label and the composer plus fixed flags, leaving
                    // every other parameter null or zero.
                    TextKt.Text("Settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    TextKt.Text("Sync", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // Gets its vector from CloseableKt.nextIcon() rather than building it here.
                    IconKt.Icon(CloseableKt.nextIcon(), "Next", null, 0L, composer7, 48, 12);
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    // Same lazy pattern as the search icon, but the cache is CloseableKt.phoneIcon
                    // and is written in a separate statement after build().
                    ImageVector imageVector = CloseableKt.phoneIcon;
                    if (imageVector == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.PhoneAndroid", false);
                        int i3 = VectorDefaults.defaultBlendMode;
                        SolidColor solidColor = new SolidColor(Color.Black);
                        PathBuilder pathBuilder = new PathBuilder(2);
                        // Three closed subpaths: the rounded outer body from (16, 1), a 4 by 1 bar
                        // from (14, 21) back to its start, and an inner 10.5 by 14 rectangle from
                        // (17.25, 18).
                        pathBuilder.moveTo(16.0f, 1.0f);
                        pathBuilder.lineTo(8.0f, 1.0f);
                        pathBuilder.curveTo(6.34f, 1.0f, 5.0f, 2.34f, 5.0f, 4.0f);
                        pathBuilder.verticalLineToRelative(16.0f);
                        pathBuilder.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                        pathBuilder.horizontalLineToRelative(8.0f);
                        pathBuilder.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                        pathBuilder.lineTo(19.0f, 4.0f);
                        pathBuilder.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(14.0f, 21.0f);
                        pathBuilder.horizontalLineToRelative(-4.0f);
                        pathBuilder.verticalLineToRelative(-1.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.verticalLineToRelative(1.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(17.25f, 18.0f);
                        pathBuilder.lineTo(6.75f, 18.0f);
                        pathBuilder.lineTo(6.75f, 4.0f);
                        pathBuilder.horizontalLineToRelative(10.5f);
                        pathBuilder.verticalLineToRelative(14.0f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColor);
                        imageVector = imageVectorBuilder.build();
                        CloseableKt.phoneIcon = imageVector;
                    }
                    // No content description is passed, unlike the search and queue icons.
                    IconKt.Icon(imageVector, null, null, 0L, composer8, 48, 12);
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    // The id-8 row, wrapped as syncIcon in PhoneRowLambdas, draws
                    // ListSectionItems.syncIcon() with no content description.
                    IconKt.Icon(ListSectionItems.syncIcon(), null, null, 0L, composer9, 48, 12);
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    // Cached in CursorUtil.playlistAddIcon with the same check-then-build pattern.
                    ImageVector playlistAddIcon = CursorUtil.playlistAddIcon;
                    if (playlistAddIcon == null) {
                        // This is the only builder here created with true as its second argument.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("AutoMirrored.Filled.PlaylistAdd", true);
                        int i3 = VectorDefaults.defaultBlendMode;
                        SolidColor solidColor = new SolidColor(Color.Black);
                        PathBuilder pathBuilder = new PathBuilder(2);
                        // Four closed subpaths: bars spanning x 3 to 14 at y 10 to 12 and at y 6
                        // to 8, a cross with arms 2 units wide centred on (17, 15), and a bar from
                        // x 3 to 10 at y 14 to 16.
                        pathBuilder.moveTo(14.0f, 10.0f);
                        pathBuilder.horizontalLineTo(3.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineToRelative(11.0f);
                        pathBuilder.verticalLineTo(10.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(14.0f, 6.0f);
                        pathBuilder.horizontalLineTo(3.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineToRelative(11.0f);
                        pathBuilder.verticalLineTo(6.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(18.0f, 14.0f);
                        pathBuilder.verticalLineToRelative(-4.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.horizontalLineToRelative(-4.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(-4.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineTo(18.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(3.0f, 16.0f);
                        pathBuilder.horizontalLineToRelative(7.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineTo(3.0f);
                        pathBuilder.verticalLineTo(16.0f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColor);
                        playlistAddIcon = imageVectorBuilder.build();
                        CursorUtil.playlistAddIcon = playlistAddIcon;
                    }
                    // The content description reads Add to queue; TextButtonLambdas exposes this
                    // row as addToQueueIcon.
                    IconKt.Icon(playlistAddIcon, "Add to queue", null, 0L, composer10, 48, 12);
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    // Identical to case 0, so offlineRow and offlineRowAlt render the same icon
                    // under different ComposableLambda keys.
                    IconKt.Icon(ResultKt.offlineIcon(), "Available offline", LayoutModifiers.sized(modifier, 1), ColorKt.Color(4283215696L), composer11, 3504, 0);
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    IconKt.Icon(CursorUtil.moreIcon(), "Options", null, 0L, composer12, 48, 12);
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    // Cases 12 to 14 and the default differ only in the label string.
                    TextKt.Text("Offline Storage", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131070);
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    TextKt.Text("Play on...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131070);
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    TextKt.Text("Add to playlist", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 131070);
                }
                return unit;
            // Reached by id 15, playRow, and by any id outside 0 to 14, which therefore also draws
            // Play.
            default:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    TextKt.Text("Play", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 131070);
                }
                return unit;
        }
    }
}
