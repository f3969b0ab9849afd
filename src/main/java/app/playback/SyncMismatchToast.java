/*
 * Shows a long toast on the RemotePlayback's context saying that streamer sync is incomplete
 * because the playlist length differs from an expected count, with the status's plSize and ref in
 * the text.
 */
package app.playback;

import android.widget.Toast;

import app.streamer.StreamerStatus;

public final class SyncMismatchToast extends R4.i_2 implements Y4.e_2 {

    public final RemotePlayback count;
    public final StreamerStatus index;
    public final int ref;

    /**
     * ref is the expected length, shown after the plSize taken from the status.
     */
    public SyncMismatchToast(RemotePlayback remotePlayback, StreamerStatus streamerStatus, int i, P4.d_2 continuation) {
        super(2, continuation);
        this.count = remotePlayback;
        this.index = streamerStatus;
        this.ref = i;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        SyncMismatchToast syncMismatchToast = (SyncMismatchToast) u((P4.d_2) obj2, (j5.C_2) obj);
        L4.k unit = L4.k.a;
        syncMismatchToast.y(unit);
        return unit;
    }

    @Override
    public final P4.d_2 u(P4.d_2 continuation, Object obj) {
        // All three captured values go to the copy, and the status is the same object, so plSize
        // is read only when y runs.
        return new SyncMismatchToast(this.count, this.index, this.ref, continuation);
    }

    @Override
    public final Object y(Object obj) {
        o0.c_2.R(obj);
        RemotePlayback playback = this.count;
        // Duration 1 is Toast.LENGTH_LONG, and makeText needs a thread with a Looper.
        Toast.makeText(
                        playback.context,
                        X0.e_2.B(this.index.plSize, "Streamer-Sync unvollständig: Playlist-Länge ist ", " statt ")
                                .append(this.ref)
                                .toString(),
                        1)
                .show();
        return L4.k.a;
    }
}
