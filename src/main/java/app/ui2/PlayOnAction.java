package app.ui2;

import app.di.AppContainer;

public final class PlayOnAction extends Z4.k implements Y4.a_2 {
    public final int variant;
    public final int itemId;
    public final AppContainer viewModel;
    public final j5.C_2 scope;

    public PlayOnAction(o5.e_2 coroutineScope, AppContainer appContainer, int i, int i2) {
        super(0);
        this.variant = i2;
        this.scope = coroutineScope;
        this.viewModel = appContainer;
        this.itemId = i;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                j5.E_2.v(this.scope, j5.M_2.b, null, new ArtistTracksLoader(this.viewModel, this.itemId, null), 2);
                return L4.k.a;
            default:
                j5.E_2.v(this.scope, j5.M_2.b, null, new GenreTracksCoroutine(this.viewModel, this.itemId, null), 2);
                return L4.k.a;
        }
    }
}
