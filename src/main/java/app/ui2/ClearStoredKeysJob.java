/*
 * Empties the cover manager's cache held by the AppContainer, removing each key the cache lists.
 * create copies the captured container into a fresh instance for each start. invoke builds that
 * instance, runs its body at once and returns Unit.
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

public final class ClearStoredKeysJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppContainer $viewModel;

    public ClearStoredKeysJob(AppContainer appContainer, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = appContainer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearStoredKeysJob(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearStoredKeysJob clearStoredKeysJob = (ClearStoredKeysJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearStoredKeysJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is rethrown before anything is removed.
        ResultKt.throwOnFailure(obj);
        PlaybackOptions playbackOptions = this.$viewModel.coverManager;
        // The cache is fetched again for each removal; an empty key set makes the loop do nothing,
        // and the job still returns Unit.
        for (String str : playbackOptions.getCache().getKeys()) {
            playbackOptions.getCache().removeResource(str);
        }
        return Unit.INSTANCE;
    }
}
