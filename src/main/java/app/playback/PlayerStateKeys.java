package app.playback;

import C1.d_2;

public abstract class PlayerStateKeys {
    public static final d_2 queueItemKeys = new d_2(("queue_item_keys"));
    public static final d_2 queueTrackIds = new d_2(("queue_track_ids"));
    public static final d_2 currentIndex = new d_2(("current_index"));
    public static final d_2 currentPositionMs = new d_2(("current_position_ms"));
    public static final d_2 activeNamedPlaylistId = new d_2(("active_named_playlist_id"));
    public static final d_2 shuffle = new d_2(("shuffle"));
    public static final d_2 repeatMode = new d_2(("repeat_mode"));
}
