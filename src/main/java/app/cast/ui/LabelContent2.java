/*
 * Emits one string field of a StreamerDevice through the same I3_2.b call, with classId choosing
 * the field. Variant 0 shows the name, and any other value shows the ip.
 */
package app.cast.ui;

import N.I3_2;

import app.streamer.StreamerDevice;

public final class LabelContent2 extends Z4.k implements Y4.e_2 {
    public final int classId;
    public final StreamerDevice item;

    public LabelContent2(StreamerDevice streamerDevice, int i) {
        super(2);
        this.classId = i;
        this.item = streamerDevice;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        int i = this.classId;
        P.p_2 composer = (P.p_2) obj;
        // Any nonzero classId shows the ip. PageListContent builds this with 0 for the name slot
        // and 1 for the ip slot of the same device.
        if (i != 0) {
            if ((((Number) obj2).intValue() & 11) == 2 && composer.G()) {
                composer.U();
            } else {
                I3_2.b(this.item.ip, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return L4.k.a;
        }
        // As in the other branch, obj2 masked with 11 must equal 2 and composer.G() must be true
        // before U() is called instead of emitting.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.G()) {
            composer.U();
        } else {
            I3_2.b(this.item.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return L4.k.a;
    }
}
