/*
 * Launches a file-based coroutine in the stored scope with the PlaybackConnection and one File.
 * Kind 0 runs ImportAllFiles, and every other kind runs FileUriUploader. invoke() only schedules
 * the work and returns Unit, so the caller gets no result or error back.
 */
package app.ui2;

import app.playback.PlaybackConnection;
import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class FileActionLauncher extends Lambda implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final PlaybackConnection connection;
    public final File file;

    /**
     * The parameter order is scope, connection, file, kind, unlike ActionLauncher, which takes
     * kind first.
     */
    public FileActionLauncher(CoroutineScope coroutineScope, PlaybackConnection playbackConnection, File file, int kind) {
        super(0);
        this.kind = kind;
        this.scope = coroutineScope;
        this.connection = playbackConnection;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        PlaybackConnection playbackConnection = this.connection;
        File file = this.file;
        switch (this.kind) {
            case 0:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, cont) -> ImportAllFilesKt.ImportAllFiles(playbackConnection, file, cont));
                return Unit.INSTANCE;
            // Only 0 is special; any other kind, including negatives, runs the uploader.
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, cont) -> FileUriUploaderKt.FileUriUploader(playbackConnection, file, cont));
                return Unit.INSTANCE;
        }
    }
}
