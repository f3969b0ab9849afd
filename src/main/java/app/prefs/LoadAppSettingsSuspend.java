/*
 * Coroutine body that turns a MutablePreferences snapshot into a complete AppSettings and
 * publishes it to the view model's settingsState. Each missing key gets a fixed default, so every
 * field that AppSettings.hashCode dereferences is non-null; only the streamer ip and name stay
 * null when absent. invoke creates a fresh instance bound to the given preferences and runs it
 * straight through, because the body never suspends.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import app.storage.ActionViewModel;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoadAppSettingsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The MutablePreferences handed to invoke; create stores it here and invokeSuspend reads it.
     */
    public Object L$0;
    public final /* synthetic */ ActionViewModel this$0;

    public LoadAppSettingsSuspend(ActionViewModel actionViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = actionViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body synchronously and returns Unit, whatever invokeSuspend returned.
        LoadAppSettingsSuspend loadAppSettingsSuspend = (LoadAppSettingsSuspend) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadAppSettingsSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        LoadAppSettingsSuspend loadAppSettingsSuspend = new LoadAppSettingsSuspend(this.this$0, continuation);
        // Each call gets its own instance, so two runs never share L$0.
        loadAppSettingsSuspend.L$0 = obj;
        return loadAppSettingsSuspend;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if this coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        // The theme is stored as an enum constant name, which is what SetThemeMode writes; a
        // missing key takes the default without going through valueOf.
        String str = (String) mutablePreferences.get(PreferenceKeys.themeModeKey);
        ThemeMode valueOf;
        try {
            valueOf = str != null ? ThemeMode.valueOf(str) : SettingsDefaults.defaultThemeMode;
        } catch (Exception e) {
            // an unknown stored theme name falls back to the default
            valueOf = SettingsDefaults.defaultThemeMode;
        }
        MutableStateFlow mutableStateFlow = (MutableStateFlow) this.this$0.settingsState;
        String str2 = (String) mutablePreferences.get(PreferenceKeys.serverUrlKey);
        // A blank URL such as "  " is treated like a missing one. The other string keys take their
        // default only when absent, so a stored empty string is kept.
        if (str2 == null) {
            str2 = "https://server.example/bms.fcgi";
        } else if (StringsKt.isBlank(str2)) {
            str2 = "https://server.example/bms.fcgi";
        }
        String str4 = (String) mutablePreferences.get(PreferenceKeys.apiPasswordKey);
        if (str4 == null) {
            str4 = "API_PASSWORD_PLACEHOLDER";
        }
        String str5 = (String) mutablePreferences.get(PreferenceKeys.backendUserKey);
        if (str5 == null) {
            str5 = "user";
        }
        String str6 = (String) mutablePreferences.get(PreferenceKeys.backendPasswordKey);
        // A missing password becomes empty, which AuthInterceptor treats as no credentials: the
        // backend header is skipped, and the file server branch falls back to credentials in the
        // URL.
        if (str6 == null) {
            str6 = "";
        }
        String str7 = (String) mutablePreferences.get(PreferenceKeys.fileServerUserKey);
        if (str7 == null) {
            str7 = "user";
        }
        String str8 = (String) mutablePreferences.get(PreferenceKeys.fileServerPasswordKey);
        if (str8 == null) {
            str8 = "";
        }
        Integer num = (Integer) mutablePreferences.get(PreferenceKeys.maxCacheMbKey);
        // The cache limit defaults to 1024, the last sync time to 0 and the cover sync flag to
        // false.
        int intValue = num != null ? num.intValue() : 1024;
        Long l = (Long) mutablePreferences.get(PreferenceKeys.lastSyncMsKey);
        long longValue = l != null ? l.longValue() : 0L;
        Boolean bool = (Boolean) mutablePreferences.get(PreferenceKeys.coverSyncPendingKey);
        AppSettings appSettings = new AppSettings(str2, str4, str5, str6, str7, str8, intValue, longValue, bool != null ? bool.booleanValue() : false, valueOf, (String) mutablePreferences.get(PreferenceKeys.selectedStreamerIpKey), (String) mutablePreferences.get(PreferenceKeys.selectedStreamerNameKey));
        mutableStateFlow.getClass();
        // MutableStateFlow ignores a value equal to the current one under AppSettings.equals, so
        // reloading unchanged preferences emits nothing to collectors.
        mutableStateFlow.setValue(appSettings);
        return Unit.INSTANCE;
    }
}
