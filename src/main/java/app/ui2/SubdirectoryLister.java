/*
 * A suspend block that lists one directory's entries. It keeps subdirectories and files that
 * UiHelpers.isAudioFile accepts, then sorts them with the two SortKeySelector keys. A directory
 * that cannot be listed yields an empty list.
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
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;

public final class SubdirectoryLister extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File directory;

    public SubdirectoryLister(File file, Continuation continuation) {
        super(2, continuation);
        this.directory = file;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubdirectoryLister) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubdirectoryLister(this.directory, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list;
        ResultKt.throwOnFailure(obj);
        // File.listFiles returns null when the path is not a directory or cannot be read; the else
        // branch handles that case.
        File[] listFiles = this.directory.listFiles();
        if (listFiles != null) {
            ArrayList arrayList = new ArrayList();
            for (File file : listFiles) {
                // Every subdirectory is kept whatever it contains, so an empty folder still
                // appears.
                if (file.isDirectory() || UiHelpers.isAudioFile(file)) {
                    arrayList.add(file);
                }
            }
            // Directories first, then by lower-cased name
            Function1[] selectors = {SortKeySelector.NOT_DIRECTORY, SortKeySelector.LOWERCASE_NAME};
            // sortedWith returns a new, stably sorted list, so "A.mp3" and "a.mp3" keep their
            // listFiles order. For example, dir "b", "C.mp3" and dir "A" sort to A, b, C.mp3.
            list = CollectionsKt.sortedWith(arrayList, ComparisonsKt.compareBy(selectors));
        } else {
            list = CollectionsKt.emptyList();
        }
        return list;
    }
}
