/*
 * Emits one piece of a TrackEntity as content, with classId choosing which piece: any nonzero
 * classId shows the track number after a "#", and 0 shows the title with a modifier built from
 * b0.l_2.b and 12. Both branches return L4.k.a.
 */
package app.cast.ui;

import N.I3_2;

import app.artist.TrackEntity;

public final class CountLabelContent extends Z4.k implements Y4.e_2 {
    public final int classId;
    public final TrackEntity info;

    public CountLabelContent(TrackEntity trackEntity, int i) {
        super(2);
        this.classId = i;
        this.info = trackEntity;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // Any nonzero classId, not only 1, takes the track-number branch.
        int i = this.classId;
        P.p_2 composer = (P.p_2) obj;
        if (i != 0) {
            // obj2 is masked with 11, and U() replaces emitting only when the result is exactly 2
            // and composer.G() is true. For example, 2 and 6 both mask to 2, while 3 masks to 3
            // and always emits.
            if ((((Number) obj2).intValue() & 11) == 2 && composer.G()) {
                composer.U();
            } else {
                Integer num = this.info.trackNum;
                // A null trackNum emits nothing in this branch. A value of 7 is shown as "#7".
                if (num != null) {
                    I3_2.b("#" + num, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
            }
            return L4.k.a;
        }
        if ((((Number) obj2).intValue() & 11) == 2 && composer.G()) {
            composer.U();
        } else {
            I3_2.b(this.info.title, androidx.compose.foundation.layout.a_2.k(b0.l_2.b, 12, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 48, 3072, 122876);
        }
        return L4.k.a;
    }
}
