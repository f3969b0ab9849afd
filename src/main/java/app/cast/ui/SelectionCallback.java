package app.cast.ui;

import app.streamer.StreamerDevice;

public final class SelectionCallback extends Z4.k implements Y4.a_2 {
    public final int classId;
    public final Y4.e_2 action;
    public final StreamerDevice item;

    public SelectionCallback(Y4.e_2 action, StreamerDevice item, int classId) {
        super(0);
        this.classId = classId;
        this.action = action;
        this.item = item;
    }

    @Override
    public final Object a() {
        switch (this.classId) {
            case 0:
                this.action.k(this.item, Boolean.FALSE);
                return L4.k.a;
            default:
                this.action.k(this.item, Boolean.TRUE);
                return L4.k.a;
        }
    }
}
