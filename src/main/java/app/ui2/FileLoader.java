/*
 * A suspend block that returns what UiHelpers.collectAudioFiles yields for one File. invoke builds
 * a fresh instance bound to the given continuation and runs it at once.
 */
package app.ui2;

import app.ui.util.UiHelpers;
import java.io.File;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FileLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;

    public FileLoader(File file, Continuation continuation) {
        super(2, continuation);
        this.file = file;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope or the cast throws. Unit is passed in as the first resume
        // value.
        return ((FileLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FileLoader(this.file, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before any file access.
        ResultKt.throwOnFailure(obj);
        // Never suspends, so the file walk runs on whichever thread the calling coroutine's
        // dispatcher uses.
        return UiHelpers.collectAudioFiles(this.file);
    }
}
