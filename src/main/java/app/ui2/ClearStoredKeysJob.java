package app.ui2;

import java.util.HashSet;
import app.di.AppContainer;
import app.options.PlaybackOptions;

public final class ClearStoredKeysJob extends R4.i_2 implements Y4.e_2 {
    public final AppContainer $viewModel;

    public ClearStoredKeysJob(AppContainer appContainer, P4.d_2 continuation) {
        super(2, continuation);
        this.$viewModel = appContainer;
    }

    @Override
    public final P4.d_2 u(P4.d_2 continuation, Object obj) {
        return new ClearStoredKeysJob(this.$viewModel, continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        ClearStoredKeysJob clearStoredKeysJob = (ClearStoredKeysJob) u((P4.d_2) obj2, (j5.C_2) obj);
        L4.k unit = L4.k.a;
        clearStoredKeysJob.y(unit);
        return unit;
    }

    @Override
    public final Object y(Object obj) {
        o0.c_2.R(obj);
        PlaybackOptions playbackOptions = this.$viewModel.coverManager;
        for (String str : (HashSet<String>) playbackOptions.getPrefs().getStringSet()) {
            playbackOptions.getPrefs().remove(str);
        }
        return L4.k.a;
    }
}
