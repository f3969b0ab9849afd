/*
 * Immutable value holding every setting the app reads: the server address, three sets of
 * credentials, the audio cache limit, sync bookkeeping, the theme and the chosen streamer. Every
 * field is final, so changing a setting means building a new instance; LoadAppSettingsSuspend
 * builds one from stored preferences and publishes it through the view model's state flow, where
 * AuthInterceptor reads it on each request. equals, hashCode and toString cover all twelve fields,
 * so two instances built from the same stored values compare equal.
 */
package app.prefs;

import kotlin.jvm.internal.Intrinsics;

public final class AppSettings {
    public final String apiPassword;
    public final String backendPassword;
    public final String backendUser;
    public final boolean isCoverSyncPending;
    /**
     * Epoch milliseconds of the last full sync; the loader uses 0 when no value has been stored.
     */
    public final long lastFullSyncAtEpochMs;
    /**
     * The loader uses 1024 when nothing is stored, and SetMaxCacheMb never stores a negative
     * number, so values loaded from storage are zero or more.
     */
    public final int maxAudioCacheMb;
    /**
     * This field and selectedStreamerName may be null: the loader passes the raw preference values
     * with no default, and hashCode maps null to 0.
     */
    public final String selectedStreamerIp;
    public final String selectedStreamerName;
    public final ThemeMode themeMode;
    public final String fileServerPassword;
    public final String fileServerUser;
    public final String serverUrl;

    /**
     * The parameter order differs from the field order: str is serverUrl, str2 apiPassword, str3
     * and str4 the backend user and password, str5 and str6 the file server user and password, i
     * the cache limit, j the last sync time, z the cover sync flag, and str7 and str8 the streamer
     * ip and name. Only themeMode is checked for null here.
     */
    public AppSettings(String str, String str2, String str3, String str4, String str5, String str6, int i, long j, boolean z, ThemeMode themeMode, String str7, String str8) {
        Intrinsics.checkNotNullParameter(themeMode, "themeMode");
        this.serverUrl = str;
        this.apiPassword = str2;
        this.backendUser = str3;
        this.backendPassword = str4;
        this.fileServerUser = str5;
        this.fileServerPassword = str6;
        this.maxAudioCacheMb = i;
        this.lastFullSyncAtEpochMs = j;
        this.isCoverSyncPending = z;
        this.themeMode = themeMode;
        this.selectedStreamerIp = str7;
        this.selectedStreamerName = str8;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppSettings)) {
            return false;
        }
        AppSettings appSettings = (AppSettings) obj;
        // Strings are compared by value through null-safe areEqual, and themeMode by identity,
        // which is enough for enum constants.
        return Intrinsics.areEqual(this.serverUrl, appSettings.serverUrl) && Intrinsics.areEqual(this.apiPassword, appSettings.apiPassword) && Intrinsics.areEqual(this.backendUser, appSettings.backendUser) && Intrinsics.areEqual(this.backendPassword, appSettings.backendPassword) && Intrinsics.areEqual(this.fileServerUser, appSettings.fileServerUser) && Intrinsics.areEqual(this.fileServerPassword, appSettings.fileServerPassword) && this.maxAudioCacheMb == appSettings.maxAudioCacheMb && this.lastFullSyncAtEpochMs == appSettings.lastFullSyncAtEpochMs && this.isCoverSyncPending == appSettings.isCoverSyncPending && this.themeMode == appSettings.themeMode && Intrinsics.areEqual(this.selectedStreamerIp, appSettings.selectedStreamerIp) && Intrinsics.areEqual(this.selectedStreamerName, appSettings.selectedStreamerName);
    }

    public int hashCode() {
        // The hash folds each field in as (field + result) * 31. The first six strings are
        // dereferenced directly, so they must be non-null; the loader supplies a non-null value
        // for each of them.
        int result = this.serverUrl.hashCode() * 31;
        result = (this.apiPassword.hashCode() + result) * 31;
        result = (this.backendUser.hashCode() + result) * 31;
        result = (this.backendPassword.hashCode() + result) * 31;
        result = (this.fileServerUser.hashCode() + result) * 31;
        result = ((this.fileServerPassword.hashCode() + result) * 31 + this.maxAudioCacheMb) * 31;
        long j = this.lastFullSyncAtEpochMs;
        // The long is folded into an int by xoring its high and low halves, so 0x100000001
        // contributes 1 ^ 1 = 0. The flag adds 1231 for true and 1237 for false, the same values
        // Boolean.hashCode uses.
        result = ((result + (int) (j ^ (j >>> 32))) * 31 + (this.isCoverSyncPending ? 1231 : 1237)) * 31;
        result = (this.themeMode.hashCode() + result) * 31;
        String str7 = this.selectedStreamerIp;
        // Only the two streamer fields are allowed to be null here, and each adds 0 when it is.
        result = (result + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.selectedStreamerName;
        return result + (str8 != null ? str8.hashCode() : 0);
    }

    public String toString() {
        String str = this.serverUrl;
        String str2 = this.apiPassword;
        String str3 = this.backendUser;
        String str4 = this.backendPassword;
        String str5 = this.fileServerUser;
        String str6 = this.fileServerPassword;
        int i = this.maxAudioCacheMb;
        long j = this.lastFullSyncAtEpochMs;
        boolean z = this.isCoverSyncPending;
        ThemeMode themeMode = this.themeMode;
        String str7 = this.selectedStreamerIp;
        String str8 = this.selectedStreamerName;
        // The result looks like AppSettings(serverUrl=..., ..., selectedStreamerName=...). Every
        // value is appended as it is, and a null streamer field prints as null.
        StringBuilder sb = new StringBuilder("AppSettings(serverUrl=");
        sb.append(str);
        sb.append(", apiPassword=");
        sb.append(str2);
        sb.append(", backendUser=");
        sb.append(str3);
        sb.append(", backendPassword=");
        sb.append(str4);
        sb.append(", fileServerUser=");
        sb.append(str5);
        sb.append(", fileServerPassword=");
        sb.append(str6);
        sb.append(", maxAudioCacheMb=");
        sb.append(i);
        sb.append(", lastFullSyncAtEpochMs=");
        sb.append(j);
        sb.append(", isCoverSyncPending=");
        sb.append(z);
        sb.append(", themeMode=");
        sb.append(themeMode);
        sb.append(", selectedStreamerIp=");
        sb.append(str7);
        sb.append(", selectedStreamerName=");
        sb.append(str8);
        sb.append(")");
        return sb.toString();
    }
}
