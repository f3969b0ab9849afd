/*
 * Downloads the APK named by an UpdateInfo into update.apk in the app cache directory using the
 * installer's OkHttp client, then hands that file to UpdateInstaller.installApk. A non-success
 * HTTP code or any exception is reported as text through downloadedFileFlow. checkingFlow is reset
 * to false on every exit, and each stream and the response are closed whether copying succeeds or
 * throws.
 */
package app.update;

import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

import com.talnevo.musicplayer.data.UpdateInfo;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Suspend-Lambda, das das Update-APK herunterlädt und die Installation startet.
 */
public final class DownloadUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UpdateInfo updateInfo;
    public final UpdateInstaller manager;

    public DownloadUpdateCoroutine(UpdateInfo updateInfo, UpdateInstaller manager, Continuation completion) {
        super(2, completion);
        this.updateInfo = updateInfo;
        this.manager = manager;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // invoke builds a fresh copy through create, runs its body directly on the calling thread
        // and returns Unit.
        DownloadUpdateCoroutine coroutine = (DownloadUpdateCoroutine) create(
                coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new DownloadUpdateCoroutine(updateInfo, manager, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        UpdateInstaller manager = this.manager;
        // This rethrows if the resume value carries a failure, before any request is sent.
        kotlin.ResultKt.throwOnFailure(result);
        try {
            try {
                Request.Builder builder = new Request.Builder();
                builder.url(updateInfo.getApkUrl());
                Request request = builder.build();

                // execute blocks the current thread until the response arrives and throws
                // IOException on network failure, which the outer catch turns into a message.
                Response response = manager.httpClient.newCall(request).execute();
                try {
                    if (response.isSuccessful()) {
                        // The file name is fixed, so each download overwrites the previous
                        // update.apk.
                        File file = new File(manager.context.getCacheDir(), "update.apk");
                        ResponseBody body = response.body();
                        if (body != null) {
                            InputStream inputStream = body.source().inputStream();
                            try {
                                FileOutputStream outputStream = new FileOutputStream(file);
                                try {
                                    // The body is copied in 8192-byte chunks until its stream
                                    // ends.
                                    ByteStreamsKt.copyTo(inputStream, outputStream, 8192);
                                } catch (Throwable t) {
                                    // closeFinally closes the stream and attaches any close
                                    // failure to t as suppressed, so the copy error is the one
                                    // that is rethrown.
                                    CloseableKt.closeFinally(outputStream, t);
                                    throw t;
                                }
                                CloseableKt.closeFinally(outputStream, null);
                            } catch (Throwable t) {
                                CloseableKt.closeFinally(inputStream, t);
                                throw t;
                            }
                            CloseableKt.closeFinally(inputStream, null);
                        }

                        // The install starts only after both streams are closed, so the written
                        // bytes are complete on disk.
                        UpdateInstaller.installApk(manager, file);
                    } else {
                        // For example, a 404 reply sets the text "Failed to download update: 404",
                        // and no file is written or installed.
                        manager.downloadedFileFlow.setValue("Failed to download update: "
                                + response.code());
                    }
                } catch (Throwable t) {
                    CloseableKt.closeFinally(response, t);
                    throw t;
                }
                CloseableKt.closeFinally(response, null);
            } catch (Exception e) {
                // Exceptions rethrown from the inner close blocks and from installApk land here
                // too. Errors that are not Exceptions skip this catch but still pass through the
                // finally.
                e.printStackTrace();
                manager.downloadedFileFlow.setValue("Error downloading update: "
                        + e.getMessage());
            }
        } finally {
            Boolean value = Boolean.FALSE;
            // This runs on success, failure and error alike, so the checking flag does not stay
            // true after this coroutine ends.
            manager.checkingFlow.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
