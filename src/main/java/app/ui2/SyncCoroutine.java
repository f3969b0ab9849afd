/*
 * Captures a controller, two P.Y_2 states and the view model, and when y runs, passes them to
 * ComposeHelpers.sync. k makes a fresh instance bound to the given continuation through u and runs
 * its y with L4.k.a. y first passes its argument to o0.c_2.R, then calls sync and returns L4.k.a.
 */
package app.ui2;

import app.compose.util.ComposeHelpers;
import app.model.MainViewModel;

public final class SyncCoroutine extends R4.i_2 implements Y4.e_2 {
    public final j5.C_2 controller;
    public final P.Y_2 selection;
    public final MainViewModel viewModel;
    public final P.Y_2 busyState;

    public SyncCoroutine(
            P.Y_2 selection,
            P.Y_2 busyState,
            P4.d_2 continuation,
            MainViewModel viewModel,
            o5.e_2 controller) {
        super(2, continuation);
        this.controller = controller;
        this.selection = selection;
        this.viewModel = viewModel;
        this.busyState = busyState;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        j5.C_2 scope = (j5.C_2) obj;
        SyncCoroutine syncCoroutine = (SyncCoroutine) u((P4.d_2) obj2, scope);
        L4.k unit = L4.k.a;
        syncCoroutine.y(unit);
        return unit;
    }

    @Override
    public final P4.d_2 u(P4.d_2 continuation, Object obj) {
        // u ignores its second argument; the copy reuses the same captured objects in the
        // constructor's order, with the controller cast back to o5.e_2.
        return new SyncCoroutine(
                this.selection,
                this.busyState,
                continuation,
                this.viewModel,
                (o5.e_2) this.controller);
    }

    @Override
    public final Object y(Object obj) {
        o0.c_2.R(obj);
        ComposeHelpers.sync(
                this.controller,
                this.selection,
                this.viewModel,
                this.busyState);
        return L4.k.a;
    }
}
