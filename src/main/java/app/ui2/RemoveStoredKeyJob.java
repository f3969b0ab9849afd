package app.ui2;

import app.di.AppContainer;
import app.options.PlaybackOptions;

public final class RemoveStoredKeyJob extends R4.i_2 implements Y4.e_2 {
    public final CacheInspectorItem $keyHolder;
    public final AppContainer $viewModel;

    public RemoveStoredKeyJob(AppContainer appContainer, CacheInspectorItem cacheInspectorItem, P4.d_2 continuation) {
        super(2, continuation);
        this.$viewModel = appContainer;
        this.$keyHolder = cacheInspectorItem;
    }

    @Override
    public final P4.d_2 u(P4.d_2 continuation, Object obj) {
        return new RemoveStoredKeyJob(this.$viewModel, this.$keyHolder, continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        RemoveStoredKeyJob removeStoredKeyJob = (RemoveStoredKeyJob) u((P4.d_2) obj2, (j5.C_2) obj);
        L4.k unit = L4.k.a;
        removeStoredKeyJob.y(unit);
        return unit;
    }

    @Override
    public final Object y(Object obj) {
        o0.c_2.R(obj);
        PlaybackOptions playbackOptions = this.$viewModel.coverManager;
        String key = this.$keyHolder.key;
        if (!h5.e_2.p0(key)) {
            playbackOptions.getPrefs().remove(key);
        }
        return L4.k.a;
    }
}
