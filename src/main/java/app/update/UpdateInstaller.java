/*
 * Holds the shared HTTP client, the Gson instance and three state flows that the update coroutines
 * write to: the update found, a checking flag and a status text. installApk turns a downloaded
 * file into a content URI through a FileProvider and asks the system to open it as an APK package.
 */
package app.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;

import java.io.File;

import androidx.core.content.FileProvider;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import okhttp3.OkHttpClient;

public final class UpdateInstaller {
    public final Context context;
    public final OkHttpClient httpClient;
    public final Gson gson;
    public final MutableStateFlow updateInfoFlow;
    /**
     * This is the same object as updateInfoFlow, not a read-only copy, and the same holds for
     * checkingState and downloadedFileState.
     */
    public final MutableStateFlow updateInfoState;
    public final MutableStateFlow checkingFlow;
    public final MutableStateFlow checkingState;
    public final MutableStateFlow downloadedFileFlow;
    public final MutableStateFlow downloadedFileState;

    public UpdateInstaller(Context context, OkHttpClient httpClient, Gson gson) {
        this.context = context;
        this.httpClient = httpClient;
        this.gson = gson;
        this.updateInfoFlow = StateFlowKt.MutableStateFlow(null);
        this.updateInfoState = this.updateInfoFlow;
        this.checkingFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.checkingState = this.checkingFlow;
        this.downloadedFileFlow = StateFlowKt.MutableStateFlow(null);
        this.downloadedFileState = this.downloadedFileFlow;
    }

    public static final void installApk(UpdateInstaller installer, File file) {
        Context context = installer.context;
        // The authority must match a FileProvider the app declares, and that provider's configured
        // paths must cover the file, or getUriForFile throws.
        String authority = context.getPackageName() + ".fileprovider";

        Uri uri = FileProvider.getUriForFile(context, authority, file);

        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(1);
        intent.addFlags(268435456);
        // startActivity throws ActivityNotFoundException if no app handles the APK type. Nothing
        // here catches it, so it propagates to the caller, and the download coroutine reports it
        // as an error.
        installer.context.startActivity(intent);
    }
}
