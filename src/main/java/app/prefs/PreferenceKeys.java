/*
 * Names the keys under which settings are saved in the preferences store. The loader reads, and
 * the setter lambdas write, through these same constants, so changing a key string would leave
 * values saved under the old string unread. The value types follow from how the keys are used:
 * String for the URL, credentials, theme and streamer; Integer for the cache size; Long for the
 * last sync time; Boolean for the cover sync flag.
 */
package app.prefs;

import androidx.datastore.preferences.core.Preferences;

public abstract class PreferenceKeys {
    public static final Preferences.Key apiPasswordKey;
    public static final Preferences.Key backendPasswordKey;
    public static final Preferences.Key backendUserKey;
    public static final Preferences.Key basicPasswordKey;
    public static final Preferences.Key basicUserKey;
    public static final Preferences.Key coverSyncPendingKey;
    public static final Preferences.Key fileServerPasswordKey;
    public static final Preferences.Key fileServerUserKey;
    public static final Preferences.Key lastSyncMsKey;
    public static final Preferences.Key maxCacheMbKey;
    public static final Preferences.Key selectedStreamerIpKey;
    public static final Preferences.Key selectedStreamerNameKey;
    public static final Preferences.Key serverUrlKey;
    public static final Preferences.Key themeModeKey;

    static {
        serverUrlKey = new Preferences.Key("server_url");
        apiPasswordKey = new Preferences.Key("api_password");
        backendUserKey = new Preferences.Key("backend_user");
        backendPasswordKey = new Preferences.Key("backend_password");
        fileServerUserKey = new Preferences.Key("file_server_user");
        fileServerPasswordKey = new Preferences.Key("file_server_password");
        // Holds whole megabytes as an Integer, read into maxAudioCacheMb.
        maxCacheMbKey = new Preferences.Key("max_cache_mb");
        // Holds epoch milliseconds as a Long, read into lastFullSyncAtEpochMs.
        lastSyncMsKey = new Preferences.Key("last_sync_ms");
        // The stored name keeps an is_ prefix that the field name drops; only the string is
        // persisted.
        coverSyncPendingKey = new Preferences.Key("is_cover_sync_pending");
        themeModeKey = new Preferences.Key("theme_mode");
        selectedStreamerIpKey = new Preferences.Key("selected_streamer_ip");
        selectedStreamerNameKey = new Preferences.Key("selected_streamer_name");
        basicUserKey = new Preferences.Key("basic_user");
        basicPasswordKey = new Preferences.Key("basic_password");
    }
}
