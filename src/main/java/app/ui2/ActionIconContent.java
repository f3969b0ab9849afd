/*
 * Supplies small fixed pieces of UI content (icons, text labels, an empty slot and a top app bar)
 * as two-argument composable lambdas that screens pass into buttons and bars. Each public constant
 * is one instance whose id picks a branch of invoke. invoke receives the Composer and a
 * changed-flags int, then either emits its content or tells the composer to skip to the end of its
 * group. Instances hold no state besides the id, so one constant can be handed to any number of
 * callers. The one piece of shared state is the remote-control vector in IconCache, which is built
 * on first use and reused after.
 */
package app.ui2;

import N.IconKt;
import N.LabeledButton;
import N.LocalTextStyle;
import N.TextStyleTheme;
import N.TopBars;
import P.Composer;
import P.ComposerStateKey;
import Y4.Function2;
import Z4.KotlinLambda;
import L4.Unit;
import f5.ListSectionItems;
import q3.CursorUtil;
import A5.PlaybackIcons;
import A5.SkipIcons;
import A3.DeleteIcons;
import app.compose.util.ComposeHelpers;
import l0.ImageVector;
import l0.ImageVectorBuilder;
import l0.VectorDefaults;
import app.canvas.ImagePainterHolder;
import app.canvas.ColorDefaults;
import s3.IconCache;

/**
 * Extends KotlinLambda with arity 2 and implements Function2, so callers invoke it as (Composer,
 * changed flags) and always get Unit back.
 */
public final class ActionIconContent extends KotlinLambda implements Function2 {
    /**
     * The constants are created in declaration order with ids 0 to 29, and each id matches the
     * case of the same number in invoke. Several constants draw identical content under different
     * names; for example ids 0, 2, 5, 9, 16 and 26 all show the Back icon.
     */
    public static final ActionIconContent BackButton = new ActionIconContent(2, 0);
    public static final ActionIconContent PlayButton = new ActionIconContent(2, 1);
    public static final ActionIconContent BackButtonAlt = new ActionIconContent(2, 2);
    public static final ActionIconContent PlayButtonAlt = new ActionIconContent(2, 3);
    public static final ActionIconContent MoreButton = new ActionIconContent(2, 4);
    public static final ActionIconContent BackButtonSecond = new ActionIconContent(2, 5);
    public static final ActionIconContent OptionsButton = new ActionIconContent(2, 6);
    public static final ActionIconContent PlayItemButton = new ActionIconContent(2, 7);
    public static final ActionIconContent AppendToQueueButton = new ActionIconContent(2, 8);
    public static final ActionIconContent BackButtonThird = new ActionIconContent(2, 9);
    public static final ActionIconContent PlayButtonThird = new ActionIconContent(2, 10);
    public static final ActionIconContent PlaylistNameField = new ActionIconContent(2, 11);
    /**
     * Id 12 renders nothing; its branch in invoke only honours the skip request.
     */
    public static final ActionIconContent EmptyAction = new ActionIconContent(2, 12);
    public static final ActionIconContent NewPlaylistButton = new ActionIconContent(2, 13);
    public static final ActionIconContent PlaylistNameFieldAlt = new ActionIconContent(2, 14);
    public static final ActionIconContent SavePlaylistAsButton = new ActionIconContent(2, 15);
    public static final ActionIconContent BackButtonFourth = new ActionIconContent(2, 16);
    public static final ActionIconContent StreamerRemoteButton = new ActionIconContent(2, 17);
    /**
     * Id 18 is the only entry that builds its own vector here instead of taking one from a shared
     * icon holder.
     */
    public static final ActionIconContent RemoteControlIcon = new ActionIconContent(2, 18);
    public static final ActionIconContent PreviousButton = new ActionIconContent(2, 19);
    public static final ActionIconContent NextButton = new ActionIconContent(2, 20);
    public static final ActionIconContent QueueButton = new ActionIconContent(2, 21);
    public static final ActionIconContent PreviousButtonAlt = new ActionIconContent(2, 22);
    public static final ActionIconContent NextButtonAlt = new ActionIconContent(2, 23);
    public static final ActionIconContent QueueButtonAlt = new ActionIconContent(2, 24);
    public static final ActionIconContent DeleteButton = new ActionIconContent(2, 25);
    public static final ActionIconContent BackButtonFifth = new ActionIconContent(2, 26);
    public static final ActionIconContent PlayButtonFourth = new ActionIconContent(2, 27);
    public static final ActionIconContent PlaylistsButton = new ActionIconContent(2, 28);
    /**
     * Id 29 has no case of its own, so it falls to the default branch and draws the top app bar.
     */
    public static final ActionIconContent DefaultAction = new ActionIconContent(2, 29);

    /**
     * Branch selector read by the switch in invoke; it is set once in the constructor and never
     * changed.
     */
    public final int $id$;

    /**
     * The arity is forwarded to KotlinLambda; every constant here passes 2, matching the two
     * parameters of invoke.
     */
    public ActionIconContent(int arity, int id) {
        super(arity);
        this.$id$ = id;
    }

    /**
     * Runs the branch chosen by $id$. arg1 must be a Composer and arg2 a Number holding the
     * changed flags, otherwise the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // Only the bits selected by the mask 11 are tested below; the other bits of changed do not
        // affect this lambda.
        int changed = ((Number) arg2).intValue();
        // The same Unit instance is returned from every branch, so the result carries no data.
        Unit unit = Unit.INSTANCE;
        
        // Every branch follows one pattern: emit the content unless the skip test passes, then
        // return Unit.
        switch (this.$id$) {
            case 0:
                // The content is skipped only when changed & 11 equals 2 and the composer also
                // reports that it may skip. For example, changed 2 or 6 masks to 2 and can skip,
                // while changed 3 masks to 3 and always draws.
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    // Draws the shared back arrow labelled "Back". The trailing 48 and 12 are
                    // passed unchanged to IconKt.Icon, as in every icon branch in this switch.
                    IconKt.Icon(
                            ListSectionItems.backIcon(),
                            "Back",
                            null, 0L, composer, 48, 12
                    );
                } else {
                    // On the skip path nothing is emitted; the composer jumps past this group,
                    // keeping what it already holds for it.
                    composer.skipToGroupEnd();
                }
                return unit;
                
            // Ids 1, 3, 10 and 27 all draw the play icon labelled "Play".
            case 1:
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    IconKt.Icon(
                            PlaybackIcons.playIcon(),
                            "Play",
                            null, 0L, composer, 48, 12
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
                
            // Id 2 repeats id 0 exactly.
            case 2:
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    IconKt.Icon(
                            ListSectionItems.backIcon(),
                            "Back",
                            null, 0L, composer, 48, 12
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
                
            case 3:
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    IconKt.Icon(
                            PlaybackIcons.playIcon(),
                            "Play",
                            null, 0L, composer, 48, 12
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
                
            // Unlike the other text branches, id 4 looks up the current text style and passes it
            // explicitly, and it ends with the mask 65534 instead of 131070.
            case 4:
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    // The style is read on each run that is not skipped, so the ".." label takes
                    // whatever value LocalTextStyle.local holds at this point of the composition.
                    TextStyleTheme textStyleTheme = (TextStyleTheme) composer.consume(LocalTextStyle.local);
                    LabeledButton.text(
                            "..",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            textStyleTheme.textStyle,
                            composer,
                            6, 0, 65534
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
                
            case 5:
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    IconKt.Icon(
                            ListSectionItems.backIcon(),
                            "Back",
                            null, 0L, composer, 48, 12
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
                
            // The options icon comes from CursorUtil rather than from the playback or list icon
            // holders.
            case 6:
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    IconKt.Icon(
                            CursorUtil.optionsIcon(),
                            "Options",
                            null, 0L, composer, 48, 12
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
                
            // Ids 7, 8, 11, 13, 14, 15, 17 and 28 render plain text labels. All of them pass null
            // for the style and the same flag values (6, 0, 131070), differing only in the string.
            case 7:
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    LabeledButton.text(
                            "Play",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 131070
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
                
            case 8:
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    LabeledButton.text(
                            "Append to Queue",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 131070
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
                
            case 9:
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    IconKt.Icon(
                            ListSectionItems.backIcon(),
                            "Back",
                            null, 0L, composer, 48, 12
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
                
            case 10:
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    IconKt.Icon(
                            PlaybackIcons.playIcon(),
                            "Play",
                            null, 0L, composer, 48, 12
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
                
            // Ids 11 and 14 show the same "Playlist Name" text.
            case 11:
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    LabeledButton.text(
                            "Playlist Name",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 131070
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
                
            // The empty slot still calls skipToGroupEnd when asked to skip; otherwise it returns
            // without emitting anything.
            case 12:
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return unit;
                
            case 13:
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    LabeledButton.text(
                            "New Playlist",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 131070
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
                
            case 14:
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    LabeledButton.text(
                            "Playlist Name",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 131070
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
                
            case 15:
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    LabeledButton.text(
                            "Save Playlist as...",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 131070
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
                
            case 16:
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    IconKt.Icon(
                            ListSectionItems.backIcon(),
                            "Back",
                            null, 0L, composer, 48, 12
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
                
            case 17:
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    LabeledButton.text(
                            "Streamer Remote Control",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 131070
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
                
            // The remote-control icon is a vector built in code the first time this branch draws,
            // then stored in IconCache.remoteControlIcon so that later compositions reuse the same
            // ImageVector.
            case 18:
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    ImageVector remoteControlIcon = IconCache.remoteControlIcon;
                    // Null means no earlier run has built the vector yet.
                    if (remoteControlIcon == null) {
                        // The vector is named "Filled.SettingsRemote"; the false flag is passed
                        // through to ImageVectorBuilder as given.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.SettingsRemote", false);
                        int fillType = VectorDefaults.fillType;
                        // All four subpaths below are filled with this painter, which holds
                        // ColorDefaults.defaultColor.
                        ImagePainterHolder painter = new ImagePainterHolder(ColorDefaults.defaultColor);
                        
                        // Collects drawing commands as nodes: four subpaths, each opened by moveTo
                        // and ended by close.
                        ComposerStateKey pathBuilder = new ComposerStateKey(2);
                        // First subpath, traced: from (15, 9) across to (9, 9), a relative curve
                        // to (8, 10), down 12 to (8, 22), a curve to (9, 23), across 6 to (15,
                        // 23), a curve to (16, 22), up to (16, 10) and a curve back to (15, 9).
                        // The result is a rectangle spanning x 8 to 16 and y 9 to 23, with corners
                        // rounded by 1 unit.
                        pathBuilder.moveTo(15.0f, 9.0f);
                        pathBuilder.lineTo(9.0f, 9.0f);
                        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        pathBuilder.verticalLineToRelative(12.0f);
                        pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder.horizontalLineToRelative(6.0f);
                        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder.lineTo(16.0f, 10.0f);
                        pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder.close();
                        // Second subpath: a circle of radius 2 centred at (12, 13). It starts at
                        // (12, 15), and one curve plus three reflected curves pass through (10,
                        // 13), (12, 11) and (14, 13) before returning to the start.
                        pathBuilder.moveTo(12.0f, 15.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                        pathBuilder.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
                        pathBuilder.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
                        pathBuilder.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f);
                        pathBuilder.close();
                        // Third subpath: a curved band above the circle, running from (7.05, 6.05)
                        // to (16.95, 6.05) between y 4 and about 7.46.
                        pathBuilder.moveTo(7.05f, 6.05f);
                        pathBuilder.lineToRelative(1.41f, 1.41f);
                        pathBuilder.curveTo(9.37f, 6.56f, 10.62f, 6.0f, 12.0f, 6.0f);
                        pathBuilder.reflectiveCurveToRelative(2.63f, 0.56f, 3.54f, 1.46f);
                        pathBuilder.lineToRelative(1.41f, -1.41f);
                        pathBuilder.curveTo(15.68f, 4.78f, 13.93f, 4.0f, 12.0f, 4.0f);
                        pathBuilder.reflectiveCurveToRelative(-3.68f, 0.78f, -4.95f, 2.05f);
                        pathBuilder.close();
                        // Fourth subpath: a wider band from (12, 0) out to about x 4.22 and x
                        // 19.77, lying between y 0 and about 4.64.
                        pathBuilder.moveTo(12.0f, 0.0f);
                        pathBuilder.curveTo(8.96f, 0.0f, 6.21f, 1.23f, 4.22f, 3.22f);
                        pathBuilder.lineToRelative(1.41f, 1.41f);
                        pathBuilder.curveTo(7.26f, 3.01f, 9.51f, 2.0f, 12.0f, 2.0f);
                        pathBuilder.reflectiveCurveToRelative(4.74f, 1.01f, 6.36f, 2.64f);
                        pathBuilder.lineToRelative(1.41f, -1.41f);
                        pathBuilder.curveTo(17.79f, 1.23f, 15.04f, 0.0f, 12.0f, 0.0f);
                        pathBuilder.close();
                        
                        // Adds the collected nodes to the builder as one path painted with
                        // painter.
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, painter);
                        // Builds the ImageVector and writes it both to the cache field and to the
                        // local that is drawn just below.
                        remoteControlIcon = IconCache.remoteControlIcon = builder.build();
                    }
                    // Draws the cached or freshly built vector labelled "Remote Control".
                    IconKt.Icon(
                            remoteControlIcon,
                            "Remote Control",
                            null, 0L, composer, 48, 12
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
                
            // Ids 19 and 22 draw Previous; ids 20 and 23 draw Next, whose icon comes from
            // SkipIcons rather than PlaybackIcons; ids 21 and 24 draw the Queue icon from
            // ComposeHelpers.
            case 19:
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    IconKt.Icon(
                            PlaybackIcons.previousIcon(),
                            "Previous",
                            null, 0L, composer, 48, 12
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
                
            case 20:
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    IconKt.Icon(
                            SkipIcons.nextIcon(),
                            "Next",
                            null, 0L, composer, 48, 12
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
                
            case 21:
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    IconKt.Icon(
                            ComposeHelpers.getPlaylistPlayIcon(),
                            "Queue",
                            null, 0L, composer, 48, 12
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
                
            case 22:
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    IconKt.Icon(
                            PlaybackIcons.previousIcon(),
                            "Previous",
                            null, 0L, composer, 48, 12
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
                
            case 23:
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    IconKt.Icon(
                            SkipIcons.nextIcon(),
                            "Next",
                            null, 0L, composer, 48, 12
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
                
            case 24:
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    IconKt.Icon(
                            ComposeHelpers.getPlaylistPlayIcon(),
                            "Queue",
                            null, 0L, composer, 48, 12
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
                
            // Id 25 draws the delete icon from DeleteIcons.
            case 25:
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    IconKt.Icon(
                            DeleteIcons.deleteIcon(),
                            "Delete",
                            null, 0L, composer, 48, 12
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
                
            // Ids 26 and 27 repeat the Back and Play icons yet again.
            case 26:
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    IconKt.Icon(
                            ListSectionItems.backIcon(),
                            "Back",
                            null, 0L, composer, 48, 12
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
                
            case 27:
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    IconKt.Icon(
                            PlaybackIcons.playIcon(),
                            "Play",
                            null, 0L, composer, 48, 12
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
                
            // Id 28 labels the playlists entry.
            case 28:
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    LabeledButton.text(
                            "Playlists",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 131070
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
                
            // Reached for id 29 and for any id outside 0 to 28, so a constant built with an
            // unknown id draws the top app bar rather than failing.
            default:
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    // The bar's content comes from SettingsLambdas.pagerLambda; the remaining
                    // slots are left null.
                    TopBars.topAppBar(
                            SettingsLambdas.pagerLambda,
                            null, null, null, null, null, composer, 6, 126
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
