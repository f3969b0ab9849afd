/*
 * Keeps the suspended state of RemotePlayback.seekToIndex; y stores the resumed value in result,
 * sets the sign bit of count, and calls seekToIndex again with 0 and this object.
 */
package app.playback;

public final class StepContinuation extends R4.c_2 {
    public int count;
    public int index;
    public int position;
    public RemotePlayback ref;
    public final RemotePlayback remotePlayback;
    public Object result;

    public StepContinuation(RemotePlayback remotePlayback, P4.d_2 continuation) {
        super(continuation);
        this.remotePlayback = remotePlayback;
    }

    @Override
    public final Object y(Object obj) {
        this.result = obj;
        this.count |= Integer.MIN_VALUE;
        return this.remotePlayback.seekToIndex(0, this);
    }
}
