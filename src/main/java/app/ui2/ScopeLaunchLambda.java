package app.ui2;

import app.playback.PlaybackConnection;

public final class ScopeLaunchLambda extends Z4.k implements Y4.c_2 {
    public final int $id;
    public final PlaybackConnection $onTrackClick;
    public final j5.C_2 $scope;

    public ScopeLaunchLambda(j5.C_2 coroutineScope, PlaybackConnection playbackConnection, int i) {
        super(1);
        this.$id = i;
        this.$scope = coroutineScope;
        this.$onTrackClick = playbackConnection;
    }

    @Override
    public final Object c(Object obj) {
        int it = ((Number) obj).intValue();
        switch (this.$id) {
            case 0:
                EnqueueTrackTask enqueueTrackTask = new EnqueueTrackTask(this.$onTrackClick, it, null);
                j5.E_2.v(this.$scope, null, null, enqueueTrackTask, 3);
                return L4.k.a;
            default:
                EnqueueTrackBatchTask enqueueTrackBatchTask = new EnqueueTrackBatchTask(this.$onTrackClick, it, null);
                j5.E_2.v(this.$scope, null, null, enqueueTrackBatchTask, 3);
                return L4.k.a;
        }
    }
}
