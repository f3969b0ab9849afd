/*
 * One OkHttp interceptor type with three behaviours, picked by the int passed at construction.
 * Each branch reads the current AppSettings from the view model's settingsState on every request,
 * so a settings change takes effect on the next call without rebuilding the client. Branch 0 adds
 * backend Basic auth, but only to requests sent to the configured server's host and port. Branch 1
 * adds pwd and charset query parameters unless the request already has them. Any other value
 * handles file server auth: stored credentials are preferred over credentials in the URL, and the
 * URL's user info is removed once the header is set.
 */
package app.prefs;

import android.util.Log;

import app.storage.ActionViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import okhttp3.Credentials;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final /* synthetic */ class AuthInterceptor implements Interceptor {
    /**
     * Chooses the branch in intercept: 0, 1, or any other value for the file server branch.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * The view model whose settingsState every branch reads at request time.
     */
    public final /* synthetic */ ActionViewModel f$0;

    public /* synthetic */ AuthInterceptor(ActionViewModel actionViewModel, int i) {
        this.$r8$classId = i;
        this.f$0 = actionViewModel;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        int i = this.$r8$classId;
        ActionViewModel actionViewModel = this.f$0;
        switch (i) {
            case 0:
                RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
                Intrinsics.checkNotNullParameter(actionViewModel, "this$0");
                // Reads the flow's value now instead of a copy taken at construction, so edits
                // apply to the next request.
                AppSettings appSettings = (AppSettings) ((MutableStateFlow) actionViewModel.settingsState).getValue();
                Request musicDao2 = realInterceptorChain.request();
                Request.Builder builder = musicDao2.newBuilder();
                String serverUrl = appSettings.serverUrl;
                Intrinsics.checkNotNullParameter(serverUrl, "<this>");
                HttpUrl httpUrl = null;
                // The stored server URL is parsed only to get its host and port. HttpUrl.get
                // throws IllegalArgumentException on a malformed URL; httpUrl then stays null and
                // the header below is skipped.
                try {
                    HttpUrl.Builder builder2 = new HttpUrl.Builder();
                    builder2 = HttpUrl.get(serverUrl).newBuilder();
                    httpUrl = builder2.build();
                } catch (IllegalArgumentException unused) {
                }
                String backendUser = appSettings.backendUser;
                // Both the user and the password must be non-blank. With the loader's defaults of
                // "user" and an empty password, for example, no header is added.
                if (!StringsKt.isBlank(backendUser)) {
                    String backendPassword = appSettings.backendPassword;
                    if (!StringsKt.isBlank(backendPassword) && httpUrl != null) {
                        HttpUrl httpUrl2 = (HttpUrl) musicDao2.url();
                        // backend credentials are only sent to the configured server's host and port
                        if (Intrinsics.areEqual(httpUrl2.host(), httpUrl.host()) && httpUrl2.port() == httpUrl.port()) {
                            // Credentials.basic builds "Basic " followed by base64 of
                            // user:password, and header replaces any Authorization header already
                            // on the request.
                            builder.header("Authorization", Credentials.basic(backendUser, backendPassword));
                        }
                    }
                }
                // If any check fails, the request goes on with no header added.
                return realInterceptorChain.proceed(builder.build());
            case 1:
                RealInterceptorChain realInterceptorChain2 = (RealInterceptorChain) chain;
                Intrinsics.checkNotNullParameter(actionViewModel, "this$0");
                String apiPassword = ((AppSettings) ((MutableStateFlow) actionViewModel.settingsState).getValue()).apiPassword;
                Request musicDao3 = realInterceptorChain2.request();
                HttpUrl httpUrl3 = (HttpUrl) musicDao3.url();
                HttpUrl.Builder newBuilder = httpUrl3.newBuilder();
                // A pwd or charset parameter already in the URL is kept, so a caller can override
                // either for one request; with ?pwd=x, only charset=utf8 is appended.
                if (httpUrl3.queryParameter("pwd") == null) {
                    newBuilder.addQueryParameter("pwd", apiPassword);
                }
                if (httpUrl3.queryParameter("charset") == null) {
                    newBuilder.addQueryParameter("charset", "utf8");
                }
                HttpUrl build = newBuilder.build();
                Request.Builder builder3 = musicDao3.newBuilder();
                // Only the URL is replaced; the method, headers and body carry over from the
                // original request.
                builder3.url(build);
                return realInterceptorChain2.proceed(builder3.build());
            default:
                RealInterceptorChain realInterceptorChain3 = (RealInterceptorChain) chain;
                Intrinsics.checkNotNullParameter(actionViewModel, "this$0");
                AppSettings appSettings2 = (AppSettings) ((MutableStateFlow) actionViewModel.settingsState).getValue();
                Request musicDao4 = realInterceptorChain3.request();
                HttpUrl httpUrl4 = (HttpUrl) musicDao4.url();
                Request.Builder builder4 = musicDao4.newBuilder();
                // OkHttp returns the URL's decoded user info here, or an empty string when there
                // is none.
                String username = httpUrl4.username();
                String fileServerPassword;
                String credentials;
                // configured file server credentials win over credentials embedded in the URL
                if (appSettings2.fileServerUser.length() > 0 && (fileServerPassword = appSettings2.fileServerPassword).length() > 0) {
                    String fileServerUser = appSettings2.fileServerUser;
                    // The log records the user name but not the password.
                    Log.d("PlayerSettings", "Applying file server settings auth: " + fileServerUser);
                    credentials = Credentials.basic(fileServerUser, fileServerPassword);
                } else {
                    String password = httpUrl4.password();
                    // With no stored pair and no user info in the URL, the request passes through
                    // untouched. A URL that carries only a password still gets a header, with an
                    // empty user name.
                    if (username.length() <= 0 && password.length() <= 0) {
                        return realInterceptorChain3.proceed(builder4.build());
                    }
                    Log.d("PlayerSettings", "Applying file server URL auth: ".concat(username));
                    credentials = Credentials.basic(username, password);
                }
                builder4.header("Authorization", credentials);
                HttpUrl.Builder newBuilder2 = httpUrl4.newBuilder();
                // The user info is cleared for both credential sources, so the credentials travel
                // only in the header and not in the URL sent on.
                newBuilder2.username("");
                newBuilder2.password("");
                builder4.url(newBuilder2.build());
                return realInterceptorChain3.proceed(builder4.build());
        }
    }
}
