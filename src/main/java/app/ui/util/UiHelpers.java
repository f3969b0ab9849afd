/*
 * Gathers audio files from a directory tree and formats byte counts as readable sizes.
 * collectAudioFiles walks directories recursively and keeps only the files that isAudioFile
 * accepts by extension, while formatByteSize picks KB, MB or GB by fixed thresholds.
 */
package app.ui.util;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class UiHelpers {
    /**
     * Recursion depth follows directory nesting, and each call's list is merged into its caller's.
     * A directory whose listFiles returns null contributes nothing.
     */
    public static final ArrayList collectAudioFiles(File file) {
        ArrayList arrayList = new ArrayList<>();
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File file2 : listFiles) {
                    Intrinsics.checkNotNull(file2);
                    arrayList.addAll(collectAudioFiles(file2));
                }
            }
        } else if (isAudioFile(file)) {
            arrayList.add(file);
        }
        return arrayList;
    }

    public static final boolean isAudioFile(File file) {
        List list = CollectionsKt.listOf(new String[]{"mp3", "flac", "ogg", "m4a", "wav", "wma"});
        // Matching ignores case because the name is lowercased with Locale.ROOT, so "Song.MP3"
        // matches ".mp3"; the leading dot means a file named just "mp3" does not match.
        if (file.isFile() && !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                String extension = (String) it.next();
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                String lowerCase = name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                if (StringsKt.endsWith(lowerCase, "." + extension, false)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final String formatByteSize(long bytes) {
        StringBuilder builder;
        String unit;
        // Integer division truncates here, so 1536 bytes gives "1 KB" and 500 bytes gives "0 KB".
        if (bytes < 1048576L) {
            long kilobytes = bytes / 1024;
            builder = new StringBuilder();
            builder.append(kilobytes);
            unit = " KB";
        } else {
            if (bytes >= 1073741824L) {
                // Uses the default locale and two decimals: 1610612736 bytes gives "1.50 GB".
                return String.format("%.2f GB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1.073741824E09)}, 1));
            }
            // Also truncates: 1572864 bytes gives "1 MB".
            long megabytes = bytes / 1048576;
            builder = new StringBuilder();
            builder.append(megabytes);
            unit = " MB";
        }
        return builder.append(unit).toString();
    }
}
