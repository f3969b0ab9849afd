/*
 * Removes a single entry from the cover manager's cache on the AppContainer, using the key held by
 * a CacheInspectorItem. create copies both captures into a new instance, and invoke runs that
 * instance's body immediately and returns Unit.
 */
package app.ui2;

import app.di.AppContainer;
import player.cache.PlaybackOptions;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;

public final class RemoveStoredKeyJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CacheInspectorItem $keyHolder;
    public final AppContainer $viewModel;

    public RemoveStoredKeyJob(AppContainer appContainer, CacheInspectorItem cacheInspectorItem, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = appContainer;
        this.$keyHolder = cacheInspectorItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoveStoredKeyJob(this.$viewModel, this.$keyHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RemoveStoredKeyJob removeStoredKeyJob = (RemoveStoredKeyJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        removeStoredKeyJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is rethrown before the cache is touched.
        ResultKt.throwOnFailure(obj);
        PlaybackOptions playbackOptions = this.$viewModel.coverManager;
        String key = this.$keyHolder.key;
        // isBlank is true for empty or whitespace-only keys such as "  ", so no removal is
        // attempted for them and the job just returns Unit.
        if (!StringsKt.isBlank(key)) {
            playbackOptions.getCache().removeResource(key);
        }
        return Unit.INSTANCE;
    }
}
