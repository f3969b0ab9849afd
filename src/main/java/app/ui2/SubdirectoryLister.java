package app.ui2;

import app.ui.util.UiHelpers;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class SubdirectoryLister extends R4.i_2 implements Y4.e_2 {
    public final File directory;

    public SubdirectoryLister(File file, P4.d_2 continuation) {
        super(2, continuation);
        this.directory = file;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((SubdirectoryLister) u((P4.d_2) obj2, (j5.C_2) obj)).y(L4.k.a);
    }

    @Override
    public final P4.d_2 u(P4.d_2 continuation, Object obj) {
        return new SubdirectoryLister(this.directory, continuation);
    }

    @Override
    public final Object y(Object obj) {
        List list;
        o0.c_2.R(obj);
        File[] listFiles = this.directory.listFiles();
        if (listFiles != null) {
            ArrayList arrayList = new ArrayList();
            for (File file : listFiles) {
                if (file.isDirectory() || UiHelpers.isAudioFile(file)) {
                    arrayList.add(file);
                }
            }
            // Directories first, then by lower-cased name
            Y4.c_2[] selectors = {SortKeySelector.NOT_DIRECTORY, SortKeySelector.LOWERCASE_NAME};
            list = M4.n_2.A0(arrayList, new O4.a_2(0, selectors));
        } else {
            list = M4.x_2.t;
        }
        return list;
    }
}
