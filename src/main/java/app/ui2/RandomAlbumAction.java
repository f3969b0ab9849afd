package app.ui2;

import java.util.List;
import app.di.AppContainer;
import app.playback.PlaybackConnection;

public final class RandomAlbumAction extends Z4.k implements Y4.a_2 {
    public final int variant;
    public final AppContainer viewModel;
    public final List albums;
    public final PlaybackConnection connection;
    public final j5.C_2 scope;

    public RandomAlbumAction(o5.e_2 coroutineScope, List list, AppContainer appContainer, PlaybackConnection playbackConnection, int i) {
        super(0);
        this.variant = i;
        this.scope = coroutineScope;
        this.albums = list;
        this.viewModel = appContainer;
        this.connection = playbackConnection;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                j5.E_2.v(this.scope, null, null, new ItemInserter(this.albums, this.viewModel, this.connection, null), 3);
                return L4.k.a;
            default:
                j5.E_2.v(this.scope, null, null, new FetchAndEnqueueCoroutine(this.albums, this.viewModel, this.connection, null), 3);
                return L4.k.a;
        }
    }
}
