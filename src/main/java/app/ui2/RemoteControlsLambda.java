/*
 * Lays out seven remote buttons in a column of three rows: On, Toggle and Off first; Vol-, Vol+
 * and Input second; Reboot alone third. k builds the column and each row with the same node setup
 * sequence. Each button gets its stored RemoteCommand, an icon, a fixed label and the one enabled
 * flag, so all seven are enabled or disabled together. The three second-row icons are built from
 * path data the first time k needs them and kept in static fields on other classes, while the
 * other icons come from calls made on every pass. k returns L4.k.a.
 */
package app.ui2;

import androidx.compose.foundation.layout.FillElement;
import app.remote.RemoteComposables;

public final class RemoteControlsLambda extends Z4.k implements Y4.e_2 {
    /**
     * One flag shared by all seven buttons; nothing here enables a single button on its own.
     */
    public final boolean enabled;
    /**
     * Each of these fields receives a RemoteCommand from the constructor and is passed to
     * RemoteButton as its first argument.
     */
    public final Y4.a_2 toggleContent;
    public final Y4.a_2 offContent;
    public final Y4.a_2 rebootContent;
    public final Y4.a_2 volumeDownContent;
    public final Y4.a_2 volumeUpContent;
    public final Y4.a_2 inputContent;
    public final Y4.a_2 onContent;

    /**
     * Parameters arrive in a different order from the on-screen layout: onCommand first, enabled
     * second, rebootCommand last. Each is stored under its matching field, so callers must follow
     * this order.
     */
    public RemoteControlsLambda(
            RemoteCommand onCommand,
            boolean enabled,
            RemoteCommand toggleCommand,
            RemoteCommand offCommand,
            RemoteCommand volumeDownCommand,
            RemoteCommand volumeUpCommand,
            RemoteCommand inputCommand,
            RemoteCommand rebootCommand) {
        super(2);
        this.onContent = onCommand;
        this.enabled = enabled;
        this.toggleContent = toggleCommand;
        this.offContent = offCommand;
        this.volumeDownContent = volumeDownCommand;
        this.volumeUpContent = volumeUpCommand;
        this.inputContent = inputCommand;
        this.rebootContent = rebootCommand;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        P.p_2 composer = (P.p_2) obj;
        // The body runs unless (changed & 11) equals 2 and composer.G() returns true, in which
        // case composer.U() runs instead. Example: 2 & 11 is 2, so composer.G() decides; 3 & 11 is
        // 3, so the body runs.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.G()) {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            b0.o_2 columnModifier = androidx.compose.foundation.layout.a_2.j(fillElement, 0.0f, 8, 1);
            A.g_2 columnSpacing = A.j_2.g(16);
            b0.e_2 columnAlignment = b0.b_2.E;
            composer.Z(-483455358);
            t0.H_2 columnPolicy = A.v_2.a(columnSpacing, columnAlignment, composer);
            composer.Z(-1323940314);
            int columnHash = composer.P_3;
            P.k0_2 columnLocals = composer.p();
            v0.i_2 nodeFactory = v0.j_2.b;
            X.a_2 columnContent = t0.W_2.i(columnModifier);
            // If composer.a is not a P.d_2, P.q_2.H() is called and throw null raises a
            // NullPointerException; the flag is computed once and checked again before each of the
            // three rows.
            boolean validApplier = composer.a instanceof P.d_2;
            if (!validApplier) {
                P.q_2.H();
                throw null;
            }
            composer.c0();
            // composer.O chooses composer.o(nodeFactory) over composer.n0(); each row repeats the
            // same choice with the same nodeFactory.
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.n0();
            }
            v0.h setPolicy = v0.j_2.f;
            P.q_2.U(composer, setPolicy, columnPolicy);
            v0.h setLocals = v0.j_2.e;
            P.q_2.U(composer, setLocals, columnLocals);
            v0.h setHash = v0.j_2.g;
            // u.a_2.i runs with the column's hash when composer.O is true or when
            // Z4.j_2.a(composer.P(), columnHash) returns false; each row repeats this with its own
            // hash read from composer.P_3.
            if (composer.O || !Z4.j_2.a(composer.P(), columnHash)) {
                u.a_2.i(columnHash, composer, columnHash, setHash);
            }
            u.a_2.j(0, columnContent, new P.A0_2(composer), composer, 2058660585);
            // The first two rows share arrangement A.j_2.f, and the last row uses A.j_2.e; all
            // three share rowAlignment.
            A.e_2 rowArrangement = A.j_2.f;
            composer.Z(693286680);
            b0.f_2 rowAlignment = b0.b_2.A;
            t0.H_2 firstRowPolicy = A.b0_2.a(rowArrangement, rowAlignment, composer);
            composer.Z(-1323940314);
            int firstRowHash = composer.P_3;
            P.k0_2 firstRowLocals = composer.p();
            // Each row uses fillElement alone, without the a_2.j wrapping the column gets.
            X.a_2 firstRowContent = t0.W_2.i(fillElement);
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
            P.q_2.U(composer, setPolicy, firstRowPolicy);
            P.q_2.U(composer, setLocals, firstRowLocals);
            if (composer.O || !Z4.j_2.a(composer.P(), firstRowHash)) {
                u.a_2.i(firstRowHash, composer, firstRowHash, setHash);
            }
            // The first and last rows call their content's i directly and then
            // composer.Z(2058660585), while the column and second row pass that same number to
            // u.a_2.j.
            firstRowContent.i(new P.A0_2(composer), composer, 0);
            composer.Z(2058660585);
            // a.a_2.G() is called once for each first-row button.
            l0.e_2 onIcon = a.a_2.G();
            boolean enabled = this.enabled;
            // Every RemoteButton call passes 384 and the same enabled value.
            RemoteComposables.RemoteButton(this.onContent, onIcon, "On", enabled, composer, 384);
            l0.e_2 toggleIcon = a.a_2.G();
            RemoteComposables.RemoteButton(this.toggleContent, toggleIcon, "Toggle", enabled, composer, 384);
            l0.e_2 offIcon = a.a_2.G();
            RemoteComposables.RemoteButton(this.offContent, offIcon, "Off", enabled, composer, 384);
            // Follows the first row before the second is opened with the same key 693286680; one
            // such u.a_2.l call follows each row.
            u.a_2.l(composer, false, true, false, false);
            composer.Z(693286680);
            t0.H_2 secondRowPolicy = A.b0_2.a(rowArrangement, rowAlignment, composer);
            composer.Z(-1323940314);
            int secondRowHash = composer.P_3;
            P.k0_2 secondRowLocals = composer.p();
            X.a_2 secondRowContent = t0.W_2.i(fillElement);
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
            P.q_2.U(composer, setPolicy, secondRowPolicy);
            P.q_2.U(composer, setLocals, secondRowLocals);
            if (composer.O || !Z4.j_2.a(composer.P(), secondRowHash)) {
                u.a_2.i(secondRowHash, composer, secondRowHash, setHash);
            }
            u.a_2.j(0, secondRowContent, new P.A0_2(composer), composer, 2058660585);
            // Icons are built on first use and cached
            l0.e_2 volumeDownIcon = A3.f_2.d_3;
            // Only a null field triggers building. The built icon is written back, so later calls,
            // and any other code reading A3.f_2.d_3, get the same object. Edits to the path data
            // take effect only while the field is still null.
            if (volumeDownIcon == null) {
                l0.d_2 builder = new l0.d_2("AutoMirrored.Filled.VolumeDown", true);
                int fillType = l0.y_2.a;
                app.canvas.I_2 fill = new app.canvas.I_2(h0.q_2.b);
                P.T0_2 path = new P.T0_2(2);
                path.q(18.5F, 12.0F);
                path.k(0.0F, -1.77F, -1.02F, -3.29F, -2.5F, -4.03F);
                path.v(8.05F);
                path.k(1.48F, -0.73F, 2.5F, -2.25F, 2.5F, -4.02F);
                path.i();
                path.q(5.0F, 9.0F);
                path.v(6.0F);
                path.n(4.0F);
                path.p(5.0F, 5.0F);
                path.u(4.0F);
                path.o(9.0F, 9.0F);
                path.m(5.0F);
                path.i();
                l0.d_2.a(builder, path.t, fill);
                // The chained assignment sets both the static cache and the local in one
                // statement.
                volumeDownIcon = A3.f_2.d_3 = builder.b();
            }
            RemoteComposables.RemoteButton(this.volumeDownContent, volumeDownIcon, "Vol-", enabled, composer, 384);
            l0.e_2 volumeUpIcon = A5.e_2.a_3;
            // Same pattern as the volume-down icon, with the cache in A5.e_2.a_3.
            if (volumeUpIcon == null) {
                l0.d_2 builder = new l0.d_2("AutoMirrored.Filled.VolumeUp", true);
                int fillType = l0.y_2.a;
                app.canvas.I_2 fill = new app.canvas.I_2(h0.q_2.b);
                P.T0_2 path = new P.T0_2(2);
                path.q(3.0F, 9.0F);
                path.v(6.0F);
                path.n(4.0F);
                path.p(5.0F, 5.0F);
                path.o(12.0F, 4.0F);
                path.o(7.0F, 9.0F);
                path.o(3.0F, 9.0F);
                path.i();
                path.q(16.5F, 12.0F);
                path.k(0.0F, -1.77F, -1.02F, -3.29F, -2.5F, -4.03F);
                path.v(8.05F);
                path.k(1.48F, -0.73F, 2.5F, -2.25F, 2.5F, -4.02F);
                path.i();
                path.q(14.0F, 3.23F);
                path.v(2.06F);
                path.k(2.89F, 0.86F, 5.0F, 3.54F, 5.0F, 6.71F);
                path.s(-2.11F, 5.85F, -5.0F, 6.71F);
                path.v(2.06F);
                path.k(4.01F, -0.91F, 7.0F, -4.49F, 7.0F, -8.77F);
                path.s(-2.99F, -7.86F, -7.0F, -8.77F);
                path.i();
                l0.d_2.a(builder, path.t, fill);
                volumeUpIcon = builder.b();
                A5.e_2.a_3 = volumeUpIcon;
            }
            RemoteComposables.RemoteButton(this.volumeUpContent, volumeUpIcon, "Vol+", enabled, composer, 384);
            l0.e_2 inputIcon = o0.c_2.a;
            // Same pattern, with the cache in o0.c_2.a.
            if (inputIcon == null) {
                l0.d_2 builder = new l0.d_2("AutoMirrored.Filled.Input", true);
                int fillType = l0.y_2.a;
                app.canvas.I_2 fill = new app.canvas.I_2(h0.q_2.b);
                P.T0_2 path = new P.T0_2(2);
                path.q(21.0F, 3.01F);
                path.m(3.0F);
                path.k(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.u(9.0F);
                path.n(2.0F);
                path.u(4.99F);
                path.n(18.0F);
                path.v(14.03F);
                path.m(3.0F);
                path.u(15.0F);
                path.m(1.0F);
                path.v(4.01F);
                path.k(0.0F, 1.1F, 0.9F, 1.98F, 2.0F, 1.98F);
                path.n(18.0F);
                path.k(1.1F, 0.0F, 2.0F, -0.88F, 2.0F, -1.98F);
                path.v(-14.0F);
                path.k(0.0F, -1.11F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.i();
                path.q(11.0F, 16.0F);
                path.p(4.0F, -4.0F);
                path.p(-4.0F, -4.0F);
                path.v(3.0F);
                path.m(1.0F);
                path.v(2.0F);
                path.n(10.0F);
                path.v(3.0F);
                path.i();
                l0.d_2.a(builder, path.t, fill);
                inputIcon = builder.b();
                o0.c_2.a = inputIcon;
            }
            RemoteComposables.RemoteButton(this.inputContent, inputIcon, "Input", enabled, composer, 384);
            u.a_2.l(composer, false, true, false, false);
            A.e_2 lastRowArrangement = A.j_2.e;
            composer.Z(693286680);
            t0.H_2 lastRowPolicy = A.b0_2.a(lastRowArrangement, rowAlignment, composer);
            composer.Z(-1323940314);
            int lastRowHash = composer.P_3;
            P.k0_2 lastRowLocals = composer.p();
            X.a_2 lastRowContent = t0.W_2.i(fillElement);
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
            P.q_2.U(composer, setPolicy, lastRowPolicy);
            P.q_2.U(composer, setLocals, lastRowLocals);
            if (composer.O || !Z4.j_2.a(composer.P(), lastRowHash)) {
                u.a_2.i(lastRowHash, composer, lastRowHash, setHash);
            }
            lastRowContent.i(new P.A0_2(composer), composer, 0);
            composer.Z(2058660585);
            // The reboot icon comes from f5.m_2.F() on every pass; nothing here stores it.
            l0.e_2 rebootIcon = f5.m_2.F();
            RemoteComposables.RemoteButton(this.rebootContent, rebootIcon, "Reboot", enabled, composer, 384);
            u.a_2.l(composer, false, true, false, false);
            // These two calls follow the last row and then the outer column, the reverse of the
            // order they were opened.
            u.a_2.l(composer, false, true, false, false);
        } else {
            // On a skipped pass, only composer.U() runs before L4.k.a is returned.
            composer.U();
        }
        return L4.k.a;
    }
}
