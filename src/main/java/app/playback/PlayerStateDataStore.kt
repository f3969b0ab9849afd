package app.playback

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The `player_state` DataStore of PlayerStateStoreKt, as the Kotlin callers name it. */
@Suppress("UNCHECKED_CAST")
val Context.playerStateStore: DataStore<Preferences>
    get() = PlayerStateStoreKt.getPlayerStateStore(this) as DataStore<Preferences>
