package app.ui2;

import app.ui.util.UiHelpers;
import java.io.File;

public final class FileLoader extends R4.i_2 implements Y4.e_2 {
    public final File file;

    public FileLoader(File file, P4.d_2 continuation) {
        super(2, continuation);
        this.file = file;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((FileLoader) u((P4.d_2) obj2, (j5.C_2) obj)).y(L4.k.a);
    }

    @Override
    public final P4.d_2 u(P4.d_2 continuation, Object obj) {
        return new FileLoader(this.file, continuation);
    }

    @Override
    public final Object y(Object obj) {
        o0.c_2.R(obj);
        return UiHelpers.collectAudioFiles(this.file);
    }
}
