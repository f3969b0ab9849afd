package app.ui2;

import D.AlbumSource;
import D.PagerParams;
import Y4.Function0;
import Z4.KotlinLambda;
import j5.CoroutineBuilders;
import j5.CoroutineScope;
import L4.Unit;

public final class LaunchAction extends KotlinLambda implements Function0 {
    // Selects which coroutine is launched
    public final int variant;
    public final CoroutineScope scope;
    public final AlbumSource source;
    public final int index;

    public LaunchAction(CoroutineScope coroutineScope, AlbumSource albumSource, int i, int i2) {
        super(0);
        this.variant = i2;
        this.scope = coroutineScope;
        this.source = albumSource;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                AlbumSource albumSource = this.source;
                int i = this.index;
                RemoveAlbumCoroutine removeAlbumCoroutine = new RemoveAlbumCoroutine(albumSource, i, null);
                CoroutineBuilders.launch(this.scope, null, null, removeAlbumCoroutine, 3);
                return Unit.INSTANCE;
            default:
                int i2 = this.index;
                PagerParams pagerParams = (PagerParams) this.source;
                RetryDownloadTask retryDownloadTask = new RetryDownloadTask(pagerParams, i2, null);
                CoroutineBuilders.launch(this.scope, null, null, retryDownloadTask, 3);
                return Unit.INSTANCE;
        }
    }
}
