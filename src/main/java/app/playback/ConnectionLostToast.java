/*
 * Shows a long Android toast on the RemotePlayback's context saying the streamer connection was
 * lost, then returns L4.k.a.
 */
package app.playback;

import android.widget.Toast;

public final class ConnectionLostToast extends R4.i_2 implements Y4.e_2 {
    public final RemotePlayback count;

    public ConnectionLostToast(RemotePlayback remotePlayback, P4.d_2 continuation) {
        super(2, continuation);
        this.count = remotePlayback;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // u makes a copy holding the same RemotePlayback with obj2 as continuation, and y runs on
        // that copy.
        ConnectionLostToast connectionLostToast = (ConnectionLostToast) u((P4.d_2) obj2, (j5.C_2) obj);
        L4.k unit = L4.k.a;
        connectionLostToast.y(unit);
        return unit;
    }

    @Override
    public final P4.d_2 u(P4.d_2 continuation, Object obj) {
        return new ConnectionLostToast(this.count, continuation);
    }

    @Override
    public final Object y(Object obj) {
        o0.c_2.R(obj);
        // Duration 1 is Toast.LENGTH_LONG, and Toast.makeText needs a thread with a Looper, such
        // as the main thread.
        Toast.makeText(
                        this.count.context,
                        "Streamer-Verbindung verloren",
                        1)
                .show();
        return L4.k.a;
    }
}
