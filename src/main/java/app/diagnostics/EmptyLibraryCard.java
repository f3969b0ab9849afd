/*
 * Draws the empty-library card and, in a second mode, the color for one of its parts. The variant
 * field, fixed by which constructor ran, picks the branch in i. Variant 1 lays out a padded column
 * holding a title, a message and a row with at most one button; the needsSetup and syncing flags
 * choose the text and the button. Variant 0 picks one of four StateColors values from those flags
 * and the state read from the interaction source, and returns it as an h0.q_2. The two variants
 * share fields, so what setupAction and syncAction hold depends on the constructor.
 */
package app.diagnostics;

import screens.LibraryButtonLabels;

public final class EmptyLibraryCard extends Z4.k implements Y4.f_2 {
    /**
     * The first constructor sets 0, for the color mode, and the second sets 1, for the card; i
     * sends any value other than 0 to the card branch.
     */
    public final int variant;
    /**
     * Holds a StateColors in variant 0 and a Y4.a_2 click action in variant 1. Each branch of i
     * casts it to its own type, so pairing a variant with the wrong contents fails with a
     * ClassCastException.
     */
    public final Object setupAction;
    public final boolean needsSetup;
    public final boolean syncing;
    public final Object syncAction;

    public EmptyLibraryCard(StateColors colors, boolean needsSetup, boolean syncing, z.l_2 interactionSource) {
        super(3);
        this.variant = 0;
        this.setupAction = colors;
        this.needsSetup = needsSetup;
        this.syncing = syncing;
        this.syncAction = interactionSource;
    }

    @Override
    public final Object i(Object receiver, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                P.p_2 composer = (P.p_2) composerArg;
                composer.Z(-502832279);
                StateColors colors = (StateColors) this.setupAction;
                composer.Z(1167161306);
                P.U0_2 activeState = p5.b_2.a((z.l_2) syncAction, composer, 0);
                // The first matching rule wins. needsSetup false gives disabledColor; otherwise
                // syncing gives errorColor; otherwise the Boolean in activeState picks activeColor
                // or inactiveColor. For example, needsSetup true, syncing false and state true
                // give activeColor.
                long color = !this.needsSetup ? colors.disabledColor : this.syncing ? colors.errorColor : ((Boolean) activeState.getValue()).booleanValue() ? colors.activeColor : colors.inactiveColor;
                // The chosen color goes through P.q_2.Q and is read back from the returned state,
                // so i returns what that state holds, not the raw pick.
                P.U0_2 colorState = P.q_2.Q(new h0.q_2(color), composer);
                composer.t(false);
                long currentColor = ((h0.q_2) colorState.getValue()).a;
                composer.t(false);
                return new h0.q_2(currentColor);
            }
            default: {
                P.p_2 composer = (P.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // When the masked changed value equals 16 and composer.G() is true, only U() runs
                // and no card content is emitted on this pass.
                if ((changed & 0x51) == 16 && composer.G()) {
                    composer.U();
                } else {
                    b0.l_2 baseModifier = b0.l_2.b;
                    b0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(baseModifier, 12);
                    composer.Z(-483455358);
                    t0.H_2 columnPolicy = A.v_2.a(A.j_2.c, b0.b_2.D, composer);
                    composer.Z(-1323940314);
                    int columnKeyHash = composer.P_3;
                    P.k0_2 columnLocalMap = composer.p();
                    v0.i_2 nodeFactory = v0.j_2.b;
                    X.a_2 columnContent = t0.W_2.i(paddedModifier);
                    // This check runs once and is reused for the nested row. If composer.a is not
                    // a P.d_2, P.q_2.H() runs, and if it returns, throw null raises a
                    // NullPointerException.
                    boolean validApplier = composer.a instanceof P.d_2;
                    if (!validApplier) {
                        P.q_2.H();
                        throw null;
                    }
                    composer.c0();
                    if (composer.O) {
                        composer.o(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    v0.h setMeasurePolicy = v0.j_2.f;
                    P.q_2.U(composer, setMeasurePolicy, columnPolicy);
                    v0.h setLocalMap = v0.j_2.e;
                    P.q_2.U(composer, setLocalMap, columnLocalMap);
                    v0.h setCompositeKeyHash = v0.j_2.g;
                    if (composer.O || !Z4.j_2.a(composer.P(), columnKeyHash)) {
                        u.a_2.i(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
                    }
                    u.a_2.j(0, columnContent, new P.A0_2(composer), composer, 2058660585);
                    boolean needsSetup = this.needsSetup;
                    boolean syncing = this.syncing;
                    // needsSetup is checked before syncing, so with both true the card shows the
                    // setup text and the setup button.
                    String title = needsSetup ? "Setup Required" : syncing ? "Syncing..." : "Library Empty";
                    String message = needsSetup ? "Please configure your connection settings first."
                            : syncing ? "Downloading music database from server..."
                            : "No local music database yet.\n\nUse Sync now to fetch tracks from your server.";
                    P.V0_2 typographyLocal = TypographyLocals.localTypography;
                    TextElements.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((AppTypography) composer.m(typographyLocal)).titleStyle, composer, 0, 0, 65534);
                    a.a_2.g(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, 4));
                    TextElements.text(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((AppTypography) composer.m(typographyLocal)).bodyStyle, composer, 0, 0, 65534);
                    float spacing = 8;
                    a.a_2.g(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, spacing));
                    A.g_2 rowArrangement = A.j_2.g(spacing);
                    composer.Z(693286680);
                    t0.H_2 rowPolicy = A.b0_2.a(rowArrangement, b0.b_2.A, composer);
                    composer.Z(-1323940314);
                    int rowKeyHash = composer.P_3;
                    P.k0_2 rowLocalMap = composer.p();
                    X.a_2 rowContent = t0.W_2.i(baseModifier);
                    if (!validApplier) {
                        P.q_2.H();
                        throw null;
                    }
                    composer.c0();
                    if (composer.O) {
                        composer.o(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    P.q_2.U(composer, setMeasurePolicy, rowPolicy);
                    P.q_2.U(composer, setLocalMap, rowLocalMap);
                    if (composer.O || !Z4.j_2.a(composer.P(), rowKeyHash)) {
                        u.a_2.i(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                    }
                    u.a_2.j(0, rowContent, new P.A0_2(composer), composer, 2058660585);
                    // The button follows the same order as the title. needsSetup gives the setup
                    // action; otherwise the sync action is used unless a sync is running.
                    if (needsSetup) {
                        composer.Z(-1870689130);
                        X.a_2 setupLabel = LibraryButtonLabels.setupLabel;
                        Buttons.button((Y4.a_2) this.setupAction, null, false, null, null, null, null, null, null, setupLabel, composer, 805306368,
                                510);
                        composer.t(false);
                    } else {
                        if (!syncing) {
                            composer.Z(-1870505703);
                            X.a_2 syncLabel = LibraryButtonLabels.syncLabel;
                            Buttons.button((Y4.a_2) syncAction, null, false, null, null, null, null, null, null, syncLabel, composer, 805306368,
                                    510);
                        } else {
                            // No button while a sync is running.
                            composer.Z(-1870381734);
                        }
                        // Both inner branches reach this call, so the sync-button path and the
                        // no-button path end the same way.
                        composer.t(false);
                    }
                    // The two identical calls match the row and then the column opened above, the
                    // reverse of the order they were opened.
                    u.a_2.l(composer, false, true, false, false);
                    u.a_2.l(composer, false, true, false, false);
                }
                return L4.k.a;
            }
        }
    }

    /**
     * Builds the card mode. Here setupAction and syncAction hold the Y4.a_2 click actions that the
     * buttons receive.
     */
    public EmptyLibraryCard(boolean needsSetup, boolean syncing, Y4.a_2 setupAction, Y4.a_2 syncAction) {
        super(3);
        this.variant = 1;
        this.needsSetup = needsSetup;
        this.syncing = syncing;
        this.setupAction = setupAction;
        this.syncAction = syncAction;
    }
}
