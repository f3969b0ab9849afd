/*
 * Repeatedly writes one fixed byte buffer to an AudioTrack taken from a shared holder, and stops
 * once the holder's flag a is false or its slot d holds no track. k builds a fresh copy bound to
 * the given continuation through u and runs y on it.
 */
package app.playback;

import android.media.AudioTrack;

public final class AudioWriter extends R4.i_2 implements Y4.e_2 {

    public final D.t_2 count;
    /**
     * The same array is written in full on every pass and is never changed here.
     */
    public final byte[] index;

    public AudioWriter(D.t_2 holder, byte[] bArr, P4.d_2 continuation) {
        super(2, continuation);
        this.count = holder;
        this.index = bArr;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        AudioWriter audioWriter = (AudioWriter) u((P4.d_2) obj2, (j5.C_2) obj);
        L4.k unit = L4.k.a;
        audioWriter.y(unit);
        return unit;
    }

    @Override
    public final P4.d_2 u(P4.d_2 continuation, Object obj) {
        return new AudioWriter(this.count, this.index, continuation);
    }

    @Override
    public final Object y(Object obj) {
        o0.c_2.R(obj);
        // keep writing the buffer while playback runs and a track is present
        while (true) {
            D.t_2 holder = this.count;
            if (!holder.a) {
                return L4.k.a;
            }
            // Both a and d are read again on each pass, so clearing either one elsewhere ends the
            // loop at the next check.
            AudioTrack audioTrack = (AudioTrack) holder.d;
            if (audioTrack == null) {
                return L4.k.a;
            }
            byte[] bArr = this.index;
            audioTrack.write(bArr, 0, bArr.length);
        }
    }
}
