/*
 * Launches ItemInserter on the IO dispatcher in the captured scope with the album list, the
 * AppContainer and the playback connection. Both variants make the same call; ArtistMenuContent
 * passes 0 from the artist menu and 1 from the genre menu for its Play random album item.
 */
package app.ui2;

import java.util.List;
import app.di.AppContainer;
import app.playback.PlaybackConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class RandomAlbumAction extends Lambda implements Function0 {
    public final int variant;
    public final AppContainer viewModel;
    public final List albums;
    public final PlaybackConnection connection;
    public final CoroutineScope scope;

    public RandomAlbumAction(CoroutineScope coroutineScope, List list, AppContainer appContainer, PlaybackConnection playbackConnection, int i) {
        super(0);
        this.variant = i;
        this.scope = coroutineScope;
        this.albums = list;
        this.viewModel = appContainer;
        this.connection = playbackConnection;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // ItemInserter receives the same list reference given to the constructor and reads
                // it when the job runs, not when invoke is called.
                BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, cont) -> ItemInserterKt.ItemInserter(this.albums, this.viewModel, this.connection, cont));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, cont) -> ItemInserterKt.ItemInserter(this.albums, this.viewModel, this.connection, cont));
                return Unit.INSTANCE;
        }
    }
}
