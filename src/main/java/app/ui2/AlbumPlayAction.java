package app.ui2;

import app.di.AppContainer;
import app.compose.util.ComposeHelpers;

public final class AlbumPlayAction extends Z4.k implements Y4.a_2 {
    public final int variant;
    public final j5.C_2 scope;
    public final P.Y_2 firstState;
    public final AppContainer viewModel;
    public final P.Y_2 secondState;

    public AlbumPlayAction(o5.e_2 coroutineScope, P.Y_2 mutableComposeState, AppContainer appContainer, P.Y_2 mutableComposeState2) {
        super(0);
        this.variant = 0;
        this.scope = coroutineScope;
        this.firstState = mutableComposeState;
        this.viewModel = appContainer;
        this.secondState = mutableComposeState2;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                ComposeHelpers.launchCollect(this.scope, this.firstState, this.viewModel, this.secondState);
                return L4.k.a;
            default:
                j5.E_2.v(this.scope, null, null, new SessionRunner(this.firstState, this.secondState, null, this.viewModel, (o5.e_2) this.scope), 3);
                return L4.k.a;
        }
    }

    public AlbumPlayAction(o5.e_2 coroutineScope, AppContainer appContainer, P.Y_2 mutableComposeState, P.Y_2 mutableComposeState2) {
        super(0);
        this.variant = 1;
        this.scope = coroutineScope;
        this.viewModel = appContainer;
        this.firstState = mutableComposeState;
        this.secondState = mutableComposeState2;
    }
}
