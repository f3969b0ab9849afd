/*
 * Keeps the suspended state of RemotePlayback.jumpTo; y stores the resumed value in result, sets
 * the sign bit of owner rather than count, and calls jumpTo with 0, 0, null and this object.
 */
package app.playback;

public final class SyncContinuation extends R4.c_2 {
    public int count;
    public int index;
    public Z4.p_2 ref;
    public Z4.r_2 otherRef;
    public r5.d_2 stream;
    public int owner;
    public RemotePlayback playback;
    public Object result;
    public final RemotePlayback remotePlayback;

    public SyncContinuation(RemotePlayback remotePlayback, P4.d_2 continuation) {
        super(continuation);
        this.remotePlayback = remotePlayback;
    }

    @Override
    public final Object y(Object obj) {
        this.result = obj;
        this.owner |= Integer.MIN_VALUE;
        return this.remotePlayback.jumpTo(0, 0, null, this);
    }
}
