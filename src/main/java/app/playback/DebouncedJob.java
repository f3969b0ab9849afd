package app.playback;

import app.playback.SeekRetryCoroutine;
import j5.CoroutineScope;
import j5.E_2;
import j5.r0_2;
import j5.y0_2;
import o5.e_2;
import Y4.Function2;
import Z4.Intrinsics;

public final class DebouncedJob {
    public final CoroutineScope scope;
    public final Function2 action;
    public y0_2 job;
    public long lastRunMillis;
    public long deadlineMillis;

    public DebouncedJob(e_2 scope, SeekRetryCoroutine seekRetryCoroutine) {
        Intrinsics.f("scope", scope);
        this.scope = scope;
        this.action = seekRetryCoroutine;
    }

    public final void schedule(int count) {
        if (count == 0) {
            return;
        }
        this.lastRunMillis = System.currentTimeMillis();
        r0_2 currentJob = this.job;
        // Only start a new loop when none is still active.
        if (currentJob == null || !currentJob.b()) {
            this.job = E_2.v(this.scope, null, null, new PollLoopContinuation(this, count, null), 3);
        }
    }
}
