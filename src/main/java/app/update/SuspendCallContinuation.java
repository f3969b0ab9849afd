/*
 * Keeps the state of a suspended PlaybackCollector.logCacheEvent call. When resumed, it stores the
 * delivered result, marks label with the sign bit and calls logCacheEvent again with null and
 * itself.
 */
package app.update;

import app.diagnostics.PlaybackCollector;

import P4.Continuation;

import R4.ContinuationImpl;

/**
 * Continuation für den Suspend-Aufruf von PlaybackCollector.logCacheEvent().
 */
public final class SuspendCallContinuation extends ContinuationImpl {
    public final PlaybackCollector callee;
    public PlaybackCollector pending;
    public String tag;
    public boolean finished;
    public int retries;
    public Object result;
    public int label;

    public SuspendCallContinuation(PlaybackCollector callee, Continuation completion) {
        super(completion);
        this.callee = callee;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // This holds the resumption value for the re-entered call.
        this.result = result;
        // Vorzeichenbit kennzeichnet die Fortsetzung
        this.label |= 0x80000000;
        return callee.logCacheEvent(null, this);
    }
}
