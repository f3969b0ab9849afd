/*
 * A suspend block that returns whatever UiHelpers.collectAudioFiles gathers from one File. u()
 * rebuilds the block around a new continuation. k() builds it and runs y() with L4.k.a. y() passes
 * the incoming result to o0.c_2.R before collecting.
 */
package app.ui2;

import app.ui.util.UiHelpers;
import java.io.File;

public final class FileLoadCoroutine extends R4.i_2 implements Y4.e_2 {
    public final File $file;

    public FileLoadCoroutine(File file, P4.d_2 continuation) {
        super(2, continuation);
        this.$file = file;
    }

    @Override
    public final P4.d_2 u(P4.d_2 continuation, Object scope) {
        return new FileLoadCoroutine(this.$file, continuation);
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        FileLoadCoroutine fileLoadCoroutine = (FileLoadCoroutine) u((P4.d_2) continuation, (j5.C_2) scope);
        L4.k unit = L4.k.a;
        return fileLoadCoroutine.y(unit);
    }

    @Override
    public final Object y(Object result) {
        o0.c_2.R(result);
        return UiHelpers.collectAudioFiles(this.$file);
    }
}
