// Player.Listener's desugared default methods once compiled into app.playback.PlayerListener
// (kept out of the build).
package app.playback;

import P1.a0_2;
import P1.L;
import P1.O_2;
import P1.c0_2;
import P1.m_2;
import P1.l0_2;
import P1.W_2;
import P1.b0_2;
import P1.r0_2;
import P1.V_2;
import P1.Y_2;
import P1.Z_2;
import P1.Q_2;
import P1.t0_2;
import P1.w0_2;
import P1.f_2;
import R1.c_2;
import Z4.Intrinsics;
import java.util.List;

/**
 * All 35 overrides of a0_2 in this class have empty bodies, so an instance reacts to no callback.
 * Handling an event means giving the matching method a body.
 */
public final class PlayerListener implements a0_2 {

    @Override
    public final void A(int value) {
    }

    @Override
    public final void B(long value) {
    }

    @Override
    public final void C(m_2 value) {
    }

    /**
     * E, taking an l0_2 and an int code, appears here but not among PlayerListenerAdapter's
     * overrides.
     */
    @Override
    public final void E(l0_2 value, int code) {
    }

    @Override
    public final void G(W_2 value) {
    }

    @Override
    public final void H(b0_2 first, b0_2 second, int code) {
    }

    @Override
    public final void I(r0_2 value) {
    }

    @Override
    public final void K(V_2 value) {
    }

    @Override
    public final void L(Y_2 value) {
    }

    @Override
    public final void M(boolean flag) {
    }

    /**
     * PlayerListenerAdapter gives O a body that may replace the shuffle order; here O drops its
     * arguments.
     */
    @Override
    public final void O(int code, L item) {
    }

    @Override
    public final void P(int first, int second) {
    }

    @Override
    public final void R(O_2 value) {
    }

    @Override
    public final void T(t0_2 value) {
    }

    @Override
    public final void U(int code, boolean flag) {
    }

    @Override
    public final void V(boolean flag) {
    }

    @Override
    public final void c(int value) {
    }

    @Override
    public final void e(int value) {
    }

    @Override
    public final void f(long value) {
    }

    @Override
    public final void g(boolean flag) {
    }

    @Override
    public final void h(int value) {
    }

    @Override
    public final void i(V_2 value) {
    }

    @Override
    public final void j(long value) {
    }

    @Override
    public final void l(O_2 value) {
    }

    @Override
    public final void o(boolean flag) {
    }

    @Override
    public final void p(Q_2 value) {
    }

    @Override
    public final void q() {
    }

    @Override
    public final void r(boolean flag) {
    }

    @Override
    public final void s(List list) {
    }

    @Override
    public final void t(c_2 value) {
    }

    @Override
    public final void u(int code, boolean flag) {
    }

    @Override
    public final void v(int code, boolean flag) {
    }

    @Override
    public final void x(float value) {
    }

    @Override
    public final void y(w0_2 value) {
    }

    /**
     * z, like every other method here, ignores its argument.
     */
    @Override
    public final void z(f_2 value) {
    }

}
