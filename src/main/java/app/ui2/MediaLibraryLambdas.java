/*
 * Packs twenty-nine three-argument UI bodies into one class, and i picks among them by the integer
 * $id each public static instance carries. A caller passes i a receiver scope, a composer and an
 * integer flag word. The body casts them and passes the receiver to Z4.j_2.f. It then either calls
 * U() on the composer or calls its content function. Item bodies hand a fixed title to
 * LibraryHeaders or ListSectionItems, button bodies hand a fixed label to I3_2.b, and one body
 * calls LibraryHeaders.navigationRail. The class adds no field but $id, so one instance can be
 * shared and called repeatedly.
 */
package app.ui2;

import N.I3_2;
import components.LibraryHeaders;
import sections.ListSectionItems;

public final class MediaLibraryLambdas extends Z4.k implements Y4.f_2 {
    /**
     * Ids 0 and 1 are the two instances that ComposableLambdaHolder wraps in thirdLambda and
     * fourthLambda.
     */
    public static final MediaLibraryLambdas albumsItem = new MediaLibraryLambdas(3, 0);
    public static final MediaLibraryLambdas titlesItem = new MediaLibraryLambdas(3, 1);
    /**
     * Ids 2 to 18 are mostly button labels, and several labels repeat: Cancel at 9, 11, 16 and 18,
     * and Save at 10 and 17. Each id is still a separate instance.
     */
    public static final MediaLibraryLambdas grantPermissionButton = new MediaLibraryLambdas(3, 2);
    public static final MediaLibraryLambdas albumsListItem = new MediaLibraryLambdas(3, 3);
    public static final MediaLibraryLambdas titlesListItem = new MediaLibraryLambdas(3, 4);
    public static final MediaLibraryLambdas navigationRail = new MediaLibraryLambdas(3, 5);
    public static final MediaLibraryLambdas goToConnectionSettingsButton = new MediaLibraryLambdas(3, 6);
    public static final MediaLibraryLambdas syncNowButton = new MediaLibraryLambdas(3, 7);
    public static final MediaLibraryLambdas createButton = new MediaLibraryLambdas(3, 8);
    public static final MediaLibraryLambdas cancelButton = new MediaLibraryLambdas(3, 9);
    public static final MediaLibraryLambdas saveButton = new MediaLibraryLambdas(3, 10);
    public static final MediaLibraryLambdas cancelDialogButton = new MediaLibraryLambdas(3, 11);
    public static final MediaLibraryLambdas closeButton = new MediaLibraryLambdas(3, 12);
    public static final MediaLibraryLambdas refreshButton = new MediaLibraryLambdas(3, 13);
    public static final MediaLibraryLambdas clearAllButton = new MediaLibraryLambdas(3, 14);
    public static final MediaLibraryLambdas overwriteButton = new MediaLibraryLambdas(3, 15);
    public static final MediaLibraryLambdas cancelOverwriteButton = new MediaLibraryLambdas(3, 16);
    public static final MediaLibraryLambdas saveDialogButton = new MediaLibraryLambdas(3, 17);
    public static final MediaLibraryLambdas cancelSaveButton = new MediaLibraryLambdas(3, 18);
    public static final MediaLibraryLambdas tracksItem = new MediaLibraryLambdas(3, 19);
    public static final MediaLibraryLambdas albumsHeaderItem = new MediaLibraryLambdas(3, 20);
    public static final MediaLibraryLambdas artistsItem = new MediaLibraryLambdas(3, 21);
    public static final MediaLibraryLambdas genresItem = new MediaLibraryLambdas(3, 22);
    public static final MediaLibraryLambdas radioItem = new MediaLibraryLambdas(3, 23);
    public static final MediaLibraryLambdas okButton = new MediaLibraryLambdas(3, 24);
    public static final MediaLibraryLambdas fixButton = new MediaLibraryLambdas(3, 25);
    public static final MediaLibraryLambdas ignoreButton = new MediaLibraryLambdas(3, 26);
    public static final MediaLibraryLambdas checkForUpdatesButton = new MediaLibraryLambdas(3, 27);
    /**
     * Id 28 has no case of its own in i; it reaches the default branch, which shows the same Close
     * label as id 12.
     */
    public static final MediaLibraryLambdas defaultCloseButton = new MediaLibraryLambdas(3, 28);
    // Selects which composable body runs.
    public final int $id;

    /**
     * The first argument goes to the Z4.k constructor, and every shared instance passes 3, the
     * same as the number of parameters i takes. Because the constructor is public, other ids can
     * be built, and any id outside 0 to 27 runs the default body.
     */
    public MediaLibraryLambdas(int i, int i2) {
        super(i);
        this.$id = i2;
    }

    /**
     * Argument order is fixed: obj is the receiver, obj2 must be a P.p_2 and obj3 a Number, and a
     * wrong type throws ClassCastException at the cast before any content is called. Every branch
     * returns L4.k.a, whether it skipped or called its content.
     */
    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        // Each body skips its content when nothing changed and the composer allows skipping.
        switch (this.$id) {
            // Albums list header on a B.b_2 item receiver; id 20 also shows Albums, but through
            // sectionHeader, and id 3 through ListSectionItems.listItems.
            case 0:
                B.b_2 $this$item = (B.b_2) obj;
                P.p_2 $composer = (P.p_2) obj2;
                int i = ((Number) obj3).intValue();
                // The receiver goes to Z4.j_2.f with its parameter name before the flag test, so
                // that call happens even on the skip path.
                Z4.j_2.f("$this$item", $this$item);
                // Worked flags: 16 & 81 = 16 and 18 & 81 = 16, so when G() is true only U() runs.
                // 17 gives 17 and 80 gives 80, so the header is called. Only bits 1, 16 and 64
                // affect the choice.
                if ((i & 81) == 16 && $composer.G()) {
                    $composer.U();
                } else {
                    LibraryHeaders.listHeader("Albums", $composer, 6);
                }
                return L4.k.a;
            // Same shape as case 0 with Titles; only the literal differs.
            case 1:
                B.b_2 $this$item2 = (B.b_2) obj;
                P.p_2 $composer2 = (P.p_2) obj2;
                int i2 = ((Number) obj3).intValue();
                Z4.j_2.f("$this$item", $this$item2);
                if ((i2 & 81) == 16 && $composer2.G()) {
                    $composer2.U();
                } else {
                    LibraryHeaders.listHeader("Titles", $composer2, 6);
                }
                return L4.k.a;
            // First label body: the receiver is an A.c0_2, and besides the composer and the
            // trailing integers the label literal is the only argument to I3_2.b that is not null,
            // zero or false.
            case 2:
                A.c0_2 $this$Button = (A.c0_2) obj;
                P.p_2 $composer3 = (P.p_2) obj2;
                int i3 = ((Number) obj3).intValue();
                Z4.j_2.f("$this$Button", $this$Button);
                if ((i3 & 81) == 16 && $composer3.G()) {
                    $composer3.U();
                } else {
                    String str = "Grant Permission";
                    // The trailing 6, 0 and 131070 are the same in every I3_2.b call in this
                    // method, so a new label body can copy them unchanged.
                    I3_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 6, 0, 131070);
                }
                return L4.k.a;
            // Ids 3 and 4 send the title to ListSectionItems.listItems rather than to
            // LibraryHeaders as ids 0 and 1 do.
            case 3:
                B.b_2 $this$item3 = (B.b_2) obj;
                P.p_2 $composer4 = (P.p_2) obj2;
                int i4 = ((Number) obj3).intValue();
                Z4.j_2.f("$this$item", $this$item3);
                if ((i4 & 81) == 16 && $composer4.G()) {
                    $composer4.U();
                } else {
                    ListSectionItems.listItems("Albums", $composer4, 6);
                }
                return L4.k.a;
            case 4:
                B.b_2 $this$item4 = (B.b_2) obj;
                P.p_2 $composer5 = (P.p_2) obj2;
                int i5 = ((Number) obj3).intValue();
                Z4.j_2.f("$this$item", $this$item4);
                if ((i5 & 81) == 16 && $composer5.G()) {
                    $composer5.U();
                } else {
                    ListSectionItems.listItems("Titles", $composer5, 6);
                }
                return L4.k.a;
            // The only body with an A.x_2 receiver and no string. Its callee takes the composer
            // first, then a value built by c_2.d from b0.l_2.b and 8.
            case 5:
                A.x_2 $this$NavigationRail = (A.x_2) obj;
                P.p_2 $composer6 = (P.p_2) obj2;
                int i6 = ((Number) obj3).intValue();
                Z4.j_2.f("$this$NavigationRail", $this$NavigationRail);
                if ((i6 & 81) == 16 && $composer6.G()) {
                    $composer6.U();
                } else {
                    LibraryHeaders.navigationRail($composer6, androidx.compose.foundation.layout.c_2.d(b0.l_2.b, 8));
                }
                return L4.k.a;
            // Label bodies use one of two receiver names. Ids 2, 6, 7, 13, 14 and 27 pass
            // $this$Button to Z4.j_2.f, and ids 8 to 12, 15 to 18, 24 to 26 and the default pass
            // $this$TextButton.
            case 6:
                A.c0_2 $this$Button2 = (A.c0_2) obj;
                P.p_2 $composer7 = (P.p_2) obj2;
                int i7 = ((Number) obj3).intValue();
                Z4.j_2.f("$this$Button", $this$Button2);
                if ((i7 & 81) == 16 && $composer7.G()) {
                    $composer7.U();
                } else {
                    String str2 = "Go to Connection Settings";
                    I3_2.b(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer7, 6, 0, 131070);
                }
                return L4.k.a;
            case 7:
                A.c0_2 $this$Button3 = (A.c0_2) obj;
                P.p_2 $composer8 = (P.p_2) obj2;
                int i8 = ((Number) obj3).intValue();
                Z4.j_2.f("$this$Button", $this$Button3);
                if ((i8 & 81) == 16 && $composer8.G()) {
                    $composer8.U();
                } else {
                    String str3 = "Sync now";
                    I3_2.b(str3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer8, 6, 0, 131070);
                }
                return L4.k.a;
            // Create label; like every label body it casts obj to A.c0_2, whichever receiver name
            // it reports.
            case 8:
                A.c0_2 $this$TextButton2 = (A.c0_2) obj;
                P.p_2 $composer9 = (P.p_2) obj2;
                int i9 = ((Number) obj3).intValue();
                Z4.j_2.f("$this$TextButton", $this$TextButton2);
                if ((i9 & 81) == 16 && $composer9.G()) {
                    $composer9.U();
                } else {
                    String str4 = "Create";
                    I3_2.b(str4, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer9, 6, 0, 131070);
                }
                return L4.k.a;
            // First of four Cancel bodies, at ids 9, 11, 16 and 18. They make identical calls, so
            // the instance a caller picks only matters for identity.
            case 9:
                A.c0_2 $this$TextButton3 = (A.c0_2) obj;
                P.p_2 $composer10 = (P.p_2) obj2;
                int i10 = ((Number) obj3).intValue();
                Z4.j_2.f("$this$TextButton", $this$TextButton3);
                if ((i10 & 81) == 16 && $composer10.G()) {
                    $composer10.U();
                } else {
                    String str5 = "Cancel";
                    I3_2.b(str5, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer10, 6, 0, 131070);
                }
                return L4.k.a;
            // Save label, duplicated by id 17.
            case 10:
                A.c0_2 $this$TextButton4 = (A.c0_2) obj;
                P.p_2 $composer11 = (P.p_2) obj2;
                int i11 = ((Number) obj3).intValue();
                Z4.j_2.f("$this$TextButton", $this$TextButton4);
                if ((i11 & 81) == 16 && $composer11.G()) {
                    $composer11.U();
                } else {
                    String str6 = "Save";
                    I3_2.b(str6, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer11, 6, 0, 131070);
                }
                return L4.k.a;
            case 11:
                A.c0_2 $this$TextButton5 = (A.c0_2) obj;
                P.p_2 $composer12 = (P.p_2) obj2;
                int i12 = ((Number) obj3).intValue();
                Z4.j_2.f("$this$TextButton", $this$TextButton5);
                if ((i12 & 81) == 16 && $composer12.G()) {
                    $composer12.U();
                } else {
                    String str7 = "Cancel";
                    I3_2.b(str7, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer12, 6, 0, 131070);
                }
                return L4.k.a;
            // Close label; the default branch makes the same call for id 28.
            case 12:
                A.c0_2 $this$TextButton6 = (A.c0_2) obj;
                P.p_2 $composer13 = (P.p_2) obj2;
                int i13 = ((Number) obj3).intValue();
                Z4.j_2.f("$this$TextButton", $this$TextButton6);
                if ((i13 & 81) == 16 && $composer13.G()) {
                    $composer13.U();
                } else {
                    String str8 = "Close";
                    I3_2.b(str8, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer13, 6, 0, 131070);
                }
                return L4.k.a;
            // Ids 13 and 14 return to the $this$Button receiver name.
            case 13:
                A.c0_2 $this$Button4 = (A.c0_2) obj;
                P.p_2 $composer14 = (P.p_2) obj2;
                int i14 = ((Number) obj3).intValue();
                Z4.j_2.f("$this$Button", $this$Button4);
                if ((i14 & 81) == 16 && $composer14.G()) {
                    $composer14.U();
                } else {
                    String str9 = "Refresh";
                    I3_2.b(str9, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer14, 6, 0, 131070);
                }
                return L4.k.a;
            case 14:
                A.c0_2 $this$Button5 = (A.c0_2) obj;
                P.p_2 $composer15 = (P.p_2) obj2;
                int i15 = ((Number) obj3).intValue();
                Z4.j_2.f("$this$Button", $this$Button5);
                if ((i15 & 81) == 16 && $composer15.G()) {
                    $composer15.U();
                } else {
                    String str10 = "Clear All";
                    I3_2.b(str10, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer15, 6, 0, 131070);
                }
                return L4.k.a;
            // Ids 15 and 16 form an Overwrite and Cancel pair, and ids 17 and 18 a Save and Cancel
            // pair, each as separate instances.
            case 15:
                A.c0_2 $this$TextButton7 = (A.c0_2) obj;
                P.p_2 $composer16 = (P.p_2) obj2;
                int i16 = ((Number) obj3).intValue();
                Z4.j_2.f("$this$TextButton", $this$TextButton7);
                if ((i16 & 81) == 16 && $composer16.G()) {
                    $composer16.U();
                } else {
                    String str11 = "Overwrite";
                    I3_2.b(str11, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer16, 6, 0, 131070);
                }
                return L4.k.a;
            case 16:
                A.c0_2 $this$TextButton8 = (A.c0_2) obj;
                P.p_2 $composer17 = (P.p_2) obj2;
                int i17 = ((Number) obj3).intValue();
                Z4.j_2.f("$this$TextButton", $this$TextButton8);
                if ((i17 & 81) == 16 && $composer17.G()) {
                    $composer17.U();
                } else {
                    String str12 = "Cancel";
                    I3_2.b(str12, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer17, 6, 0, 131070);
                }
                return L4.k.a;
            case 17:
                A.c0_2 $this$TextButton9 = (A.c0_2) obj;
                P.p_2 $composer18 = (P.p_2) obj2;
                int i18 = ((Number) obj3).intValue();
                Z4.j_2.f("$this$TextButton", $this$TextButton9);
                if ((i18 & 81) == 16 && $composer18.G()) {
                    $composer18.U();
                } else {
                    String str13 = "Save";
                    I3_2.b(str13, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer18, 6, 0, 131070);
                }
                return L4.k.a;
            case 18:
                A.c0_2 $this$TextButton10 = (A.c0_2) obj;
                P.p_2 $composer19 = (P.p_2) obj2;
                int i19 = ((Number) obj3).intValue();
                Z4.j_2.f("$this$TextButton", $this$TextButton10);
                if ((i19 & 81) == 16 && $composer19.G()) {
                    $composer19.U();
                } else {
                    String str14 = "Cancel";
                    I3_2.b(str14, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer19, 6, 0, 131070);
                }
                return L4.k.a;
            // Ids 19 to 23 are section headers: each passes its title, the composer and 6 to
            // LibraryHeaders.sectionHeader, with the same B.b_2 item receiver as ids 0, 1, 3 and
            // 4.
            case 19:
                B.b_2 $this$item5 = (B.b_2) obj;
                P.p_2 $composer20 = (P.p_2) obj2;
                int i20 = ((Number) obj3).intValue();
                Z4.j_2.f("$this$item", $this$item5);
                if ((i20 & 81) == 16 && $composer20.G()) {
                    $composer20.U();
                } else {
                    String str15 = "Tracks";
                    LibraryHeaders.sectionHeader(str15, $composer20, 6);
                }
                return L4.k.a;
            case 20:
                B.b_2 $this$item6 = (B.b_2) obj;
                P.p_2 $composer21 = (P.p_2) obj2;
                int i21 = ((Number) obj3).intValue();
                Z4.j_2.f("$this$item", $this$item6);
                if ((i21 & 81) == 16 && $composer21.G()) {
                    $composer21.U();
                } else {
                    String str16 = "Albums";
                    LibraryHeaders.sectionHeader(str16, $composer21, 6);
                }
                return L4.k.a;
            case 21:
                B.b_2 $this$item7 = (B.b_2) obj;
                P.p_2 $composer22 = (P.p_2) obj2;
                int i22 = ((Number) obj3).intValue();
                Z4.j_2.f("$this$item", $this$item7);
                if ((i22 & 81) == 16 && $composer22.G()) {
                    $composer22.U();
                } else {
                    String str17 = "Artists";
                    LibraryHeaders.sectionHeader(str17, $composer22, 6);
                }
                return L4.k.a;
            case 22:
                B.b_2 $this$item8 = (B.b_2) obj;
                P.p_2 $composer23 = (P.p_2) obj2;
                int i23 = ((Number) obj3).intValue();
                Z4.j_2.f("$this$item", $this$item8);
                if ((i23 & 81) == 16 && $composer23.G()) {
                    $composer23.U();
                } else {
                    String str18 = "Genres";
                    LibraryHeaders.sectionHeader(str18, $composer23, 6);
                }
                return L4.k.a;
            case 23:
                B.b_2 $this$item9 = (B.b_2) obj;
                P.p_2 $composer24 = (P.p_2) obj2;
                int i24 = ((Number) obj3).intValue();
                Z4.j_2.f("$this$item", $this$item9);
                if ((i24 & 81) == 16 && $composer24.G()) {
                    $composer24.U();
                } else {
                    String str19 = "Radio";
                    LibraryHeaders.sectionHeader(str19, $composer24, 6);
                }
                return L4.k.a;
            // Ids 24 to 26 carry the text-button labels OK, Fix and Ignore.
            case 24:
                A.c0_2 $this$TextButton11 = (A.c0_2) obj;
                P.p_2 $composer25 = (P.p_2) obj2;
                int i25 = ((Number) obj3).intValue();
                Z4.j_2.f("$this$TextButton", $this$TextButton11);
                if ((i25 & 81) == 16 && $composer25.G()) {
                    $composer25.U();
                } else {
                    String str20 = "OK";
                    I3_2.b(str20, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer25, 6, 0, 131070);
                }
                return L4.k.a;
            case 25:
                A.c0_2 $this$TextButton12 = (A.c0_2) obj;
                P.p_2 $composer26 = (P.p_2) obj2;
                int i26 = ((Number) obj3).intValue();
                Z4.j_2.f("$this$TextButton", $this$TextButton12);
                if ((i26 & 81) == 16 && $composer26.G()) {
                    $composer26.U();
                } else {
                    String str21 = "Fix";
                    I3_2.b(str21, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer26, 6, 0, 131070);
                }
                return L4.k.a;
            case 26:
                A.c0_2 $this$TextButton13 = (A.c0_2) obj;
                P.p_2 $composer27 = (P.p_2) obj2;
                int i27 = ((Number) obj3).intValue();
                Z4.j_2.f("$this$TextButton", $this$TextButton13);
                if ((i27 & 81) == 16 && $composer27.G()) {
                    $composer27.U();
                } else {
                    // The literal is passed inline here, but the call is otherwise the same as in
                    // the neighbouring label cases.
                    I3_2.b("Ignore", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer27, 6, 0, 131070);
                }
                return L4.k.a;
            // Last explicit case; any id it does not match and no earlier case matched goes to
            // default.
            case 27:
                A.c0_2 $this$Button6 = (A.c0_2) obj;
                P.p_2 $composer28 = (P.p_2) obj2;
                int i28 = ((Number) obj3).intValue();
                Z4.j_2.f("$this$Button", $this$Button6);
                if ((i28 & 81) == 16 && $composer28.G()) {
                    $composer28.U();
                } else {
                    String str22 = "Check for updates";
                    I3_2.b(str22, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer28, 6, 0, 131070);
                }
                return L4.k.a;
            // Reached by id 28 and also by any negative or unlisted id, which then shows Close
            // instead of failing. A new id needs its own case above this branch, or it runs this
            // body.
            default:
                A.c0_2 $this$TextButton14 = (A.c0_2) obj;
                P.p_2 $composer29 = (P.p_2) obj2;
                int i29 = ((Number) obj3).intValue();
                Z4.j_2.f("$this$TextButton", $this$TextButton14);
                if ((i29 & 81) == 16 && $composer29.G()) {
                    $composer29.U();
                } else {
                    I3_2.b("Close", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer29, 6, 0, 131070);
                }
                return L4.k.a;
        }
    }
}
