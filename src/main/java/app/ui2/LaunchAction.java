/*
 * Starts a coroutine in the stored scope each time it is invoked, using an empty extra context and
 * the default start mode. The coroutine calls removeAlbumCoroutine with the stored pager state and
 * index. invoke returns Unit at once and does not wait for that work. The case-0 branch and the
 * default branch both launch that same call with the same two values.
 */
package app.ui2;

import androidx.compose.foundation.pager.PagerState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchAction extends Lambda implements Function0 {
    // Selects which coroutine is launched
    public final int variant;
    public final CoroutineScope scope;
    public final PagerState source;
    /**
     * Read into a local before launch, and the coroutine lambda captures that local.
     */
    public final int index;

    public LaunchAction(CoroutineScope coroutineScope, PagerState albumSource, int i, int i2) {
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
                PagerState albumSource = this.source;
                int i = this.index;
                // Anything the coroutine throws surfaces through the scope, not through this
                // invoke, which has already returned.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RemoveAlbumCoroutineKt.removeAlbumCoroutine(albumSource, i, (Continuation) continuation));
                return Unit.INSTANCE;
            default:
                int i2 = this.index;
                PagerState pagerParams = this.source;
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RemoveAlbumCoroutineKt.removeAlbumCoroutine(pagerParams, i2, (Continuation) continuation));
                return Unit.INSTANCE;
        }
    }
}
