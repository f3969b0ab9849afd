/*
 * DataStore preference keys, one per PlayerState field, giving the stored name and value type of
 * each.
 */
package app.playback;

import androidx.datastore.preferences.core.Preferences;

public abstract class PlayerStateKeys {
    /**
     * Both queue lists are stored under String keys, so each list has to be encoded into one
     * string before it is written and parsed back on read.
     */
    public static final Preferences.Key<String> queueItemKeys = new Preferences.Key<>(("queue_item_keys"));
    public static final Preferences.Key<String> queueTrackIds = new Preferences.Key<>(("queue_track_ids"));
    public static final Preferences.Key<Integer> currentIndex = new Preferences.Key<>(("current_index"));
    public static final Preferences.Key<Long> currentPositionMs = new Preferences.Key<>(("current_position_ms"));
    public static final Preferences.Key<Long> activeNamedPlaylistId = new Preferences.Key<>(("active_named_playlist_id"));
    /**
     * Shuffle is an Integer key rather than a Boolean one, so the flag is converted to and from a
     * number.
     */
    public static final Preferences.Key<Integer> shuffle = new Preferences.Key<>(("shuffle"));
    public static final Preferences.Key<Integer> repeatMode = new Preferences.Key<>(("repeat_mode"));
}
