/*
 * Captures a PlaybackConnection and a Uri, and when run returns what
 * MediaItemResolver.resolveUriItem gives for that Uri with the connection's context and client.
 */
package app.playback;

import android.content.Context;
import android.net.Uri;

public final class SourceLoader extends R4.i_2 implements Y4.e_2 {

    public final PlaybackConnection count;
    public final Uri index;

    public SourceLoader(PlaybackConnection playbackConnection, Uri uri, P4.d_2 continuation) {
        super(2, continuation);
        this.count = playbackConnection;
        this.index = uri;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        j5.C_2 scope = (j5.C_2) obj;
        // Unlike the toast and writer blocks, k returns what y returns, so the resolved value
        // reaches the caller instead of L4.k.a.
        return ((SourceLoader) u((P4.d_2) obj2, scope)).y(L4.k.a);
    }

    @Override
    public final P4.d_2 u(P4.d_2 continuation, Object obj) {
        // u builds a new block with the same connection and Uri, so each run has its own
        // continuation.
        return new SourceLoader(this.count, this.index, continuation);
    }

    @Override
    public final Object y(Object obj) {
        o0.c_2.R(obj);
        PlaybackConnection playbackConnection = this.count;
        Context context = playbackConnection.context;
        Uri uri = this.index;
        return MediaItemResolver.resolveUriItem(context, playbackConnection.client, uri);
    }
}
