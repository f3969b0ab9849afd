/*
 * Fetches update metadata as JSON with the installer's OkHttp client, parses it with Gson into an
 * UpdateInfo, and publishes it through updateInfoFlow when its version code is above 32. Any
 * earlier message in downloadedFileFlow is cleared first, and failures replace it with text. The
 * URL comes from the update.url system property, with a built-in default.
 */
package app.update;

import kotlin.Unit;
import kotlin.io.CloseableKt;

import com.talnevo.musicplayer.data.UpdateInfo;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Suspend-Lambda, das die Update-Informationen vom Server abruft.
 */
public final class UpdateCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UpdateInstaller manager;

    public UpdateCheckCoroutine(UpdateInstaller manager, Continuation completion) {
        super(2, completion);
        this.manager = manager;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        UpdateCheckCoroutine coroutine = (UpdateCheckCoroutine) create(
                coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new UpdateCheckCoroutine(manager, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        UpdateInstaller manager = this.manager;
        kotlin.ResultKt.throwOnFailure(result);
        try {
            // The message is cleared before the request so that text from an earlier check or
            // download does not linger when this check succeeds.
            manager.downloadedFileFlow.setValue(null);
            Request.Builder builder = new Request.Builder();
            // System.getProperty returns the default when the property is unset.
            builder.url(System.getProperty("update.url", "https://releases.example/app/update.json"));
            Request request = builder.build();

            Response response = manager.httpClient.newCall(request).execute();
            try {
                if (response.isSuccessful()) {
                    String json = null;
                    ResponseBody body = response.body();
                    if (body != null) {
                        // string() reads the whole body into memory and decodes it.
                        json = body.string();
                    }
                    // Gson returns null for a null or empty string, which leads to the else branch
                    // below.
                    UpdateInfo updateInfo = manager.gson.fromJson(json, UpdateInfo.class);
                    // Only versions strictly greater than 32 count: a versionCode of 33 is
                    // published, while 32 or a null result clears updateInfoFlow.
                    if (updateInfo != null && updateInfo.getVersionCode() > 32) {
                        manager.updateInfoFlow.setValue(updateInfo);
                    } else {
                        manager.updateInfoFlow.setValue(null);
                    }
                } else {
                    // A non-success code leaves updateInfoFlow as it was and reports the status
                    // code instead.
                    manager.downloadedFileFlow.setValue("Failed to check for updates: "
                            + response.code());
                }
            } catch (Throwable t) {
                CloseableKt.closeFinally(response, t);
                throw t;
            }
            CloseableKt.closeFinally(response, null);
        } catch (Exception e) {
            // Gson's JsonSyntaxException is a RuntimeException, so malformed JSON is reported here
            // along with I/O errors.
            e.printStackTrace();
            manager.downloadedFileFlow.setValue("Error checking for updates: "
                    + e.getMessage());
        }
        return Unit.INSTANCE;
    }
}
