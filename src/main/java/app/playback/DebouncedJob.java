/*
 * Starts a loop for a scope through RemotePlayerCommands.launchPollLoop and keeps the returned
 * job, plus the time of the latest schedule call. The action passed in is stored for that loop.
 */
package app.playback;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DebouncedJob {
    public final CoroutineScope scope;
    public final Function2 action;
    public Job job;
    public long lastRunMillis;
    public long deadlineMillis;

    public DebouncedJob(CoroutineScope scope, Function2 seekRetryCoroutine) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
        this.action = seekRetryCoroutine;
    }

    public final void schedule(int count) {
        // A count of zero returns before lastRunMillis is touched, so it neither starts a loop nor
        // refreshes the timestamp.
        if (count == 0) {
            return;
        }
        // The timestamp is refreshed even when an active job already exists and no new loop is
        // launched.
        this.lastRunMillis = System.currentTimeMillis();
        Job currentJob = this.job;
        // Only start a new loop when none is still active.
        if (currentJob == null || !currentJob.isActive()) {
            this.job = RemotePlayerCommands.launchPollLoop(this, count);
        }
    }
}
