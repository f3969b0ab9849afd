/*
 * Launches a loader on the IO dispatcher in the captured scope for the given id. Variant 0 runs
 * ArtistTracksLoader, and any other value runs genreTracksCoroutine, each with the AppContainer
 * and itemId. ArtistMenuContent builds it for its Offline storage item with 0 on the artist screen
 * and 1 on the genre screen.
 */
package app.ui2;

import app.di.AppContainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PlayOnAction extends Lambda implements Function0 {
    public final int variant;
    public final int itemId;
    public final AppContainer viewModel;
    public final CoroutineScope scope;

    public PlayOnAction(CoroutineScope coroutineScope, AppContainer appContainer, int i, int i2) {
        super(0);
        this.variant = i2;
        this.scope = coroutineScope;
        this.viewModel = appContainer;
        this.itemId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Dispatchers.IO moves the loading off the calling thread, and invoke returns
                // before the loader finishes.
                BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, cont) -> ArtistTracksLoaderKt.ArtistTracksLoader(this.viewModel, this.itemId, cont));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, cont) -> GenreTracksCoroutineKt.genreTracksCoroutine(this.viewModel, this.itemId, cont));
                return Unit.INSTANCE;
        }
    }
}
