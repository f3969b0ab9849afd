package app.ui2;

import app.playback.PlaybackConnection;
import java.io.File;

public final class FileActionLauncher extends Z4.k implements Y4.a_2 {
    public final int kind;
    public final j5.C_2 scope;
    public final PlaybackConnection connection;
    public final File file;

    public FileActionLauncher(j5.C_2 coroutineScope, PlaybackConnection playbackConnection, File file, int kind) {
        super(0);
        this.kind = kind;
        this.scope = coroutineScope;
        this.connection = playbackConnection;
        this.file = file;
    }

    @Override
    public final Object a() {
        PlaybackConnection playbackConnection = this.connection;
        File file = this.file;
        switch (this.kind) {
            case 0:
                j5.E_2.v(this.scope, null, null, new ImportAllFiles(playbackConnection, file, null), 3);
                return L4.k.a;
            default:
                j5.E_2.v(this.scope, null, null, new FileUriUploader(playbackConnection, file, null), 3);
                return L4.k.a;
        }
    }
}
