package app.cast.ui;

import java.io.File;

import P.Y_2;

import app.tracks.TrackRow;

public final class StateResetter extends Z4.k implements Y4.a_2 {
    public final int classId;
    public final Y_2 flag;
    public final Y_2 state;

    public StateResetter(Y_2 mutableState, Y_2 mutableState2, int i) {
        super(0);
        this.classId = i;
        this.state = mutableState;
        this.flag = mutableState2;
    }

    @Override
    public final Object a() {
        switch (this.classId) {
            case 0:
                TrackRow.setBooleanState(this.state, false);
                this.flag.setValue(Boolean.TRUE);
                return L4.k.a;
            case 1: {
                File parentFile = ((File) this.state.getValue()).getParentFile();
                Z4.j_2.c(parentFile);
                this.flag.setValue(parentFile.getAbsolutePath());
                return L4.k.a;
            }
            case 2:
                this.state.setValue("");
                this.flag.setValue(Boolean.TRUE);
                return L4.k.a;
            case 3:
                this.state.setValue("");
                this.flag.setValue(Boolean.TRUE);
                return L4.k.a;
            case 4:
                this.state.setValue(null);
                this.flag.setValue(0.0F);
                return L4.k.a;
            case 5:
                this.state.setValue(null);
                this.flag.setValue(0.0F);
                return L4.k.a;
            case 6:
                this.state.setValue(null);
                this.flag.setValue(0.0F);
                return L4.k.a;
            default:
                this.state.setValue(Boolean.FALSE);
                this.flag.setValue(Boolean.FALSE);
                return L4.k.a;
        }
    }
}
