package com.talnevo.musicplayer.playback

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSession
import com.talnevo.musicplayer.TalnevoMusicPlayerApp
import com.talnevo.musicplayer.MainActivity
import app.di.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.playback.MediaLibraryCallback
import app.playback.MomentumCommandScheduler
import app.playback.PlayerListenerAdapter
import app.playback.RemotePlayer
import app.playback.RemoteAudioKeepAlive
import app.playback.TrackUpdateListenerAdapter
import app.media.MediaQueueController as PlaybackPreferences
import app.playback.MediaItemResolver
import app.playback.seekRetryCoroutine
import app.playback.playbackServiceContinuation
import app.streamer.StreamerStatus
import app.prefs.AppSettings
import app.core.StateCollector
import app.diagnostics.PlaybackCollector

@OptIn(UnstableApi::class)
class PlaybackService : MediaLibraryService() {

    lateinit var player: ExoPlayer
    var remotePlayer: RemotePlayer? = null
    private var mediaLibraryCallback: MediaLibraryCallback? = null
    lateinit var remoteAudioKeepAlive: RemoteAudioKeepAlive

    lateinit var mediaSession: MediaLibrarySession

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val serviceScope: CoroutineScope get() = scope

    private var restored = false

    override fun onCreate() {
        super.onCreate()

        val app = application as TalnevoMusicPlayerApp
        val container = app.appContainer

        remoteAudioKeepAlive = RemoteAudioKeepAlive(this, scope)

        // Local ExoPlayer backed by the app's data source factory
        val mediaSourceFactory = DefaultMediaSourceFactory(
            container.dataSourceProvider.createFactory(this),
            DefaultExtractorsFactory()
        )
        player = ExoPlayer.Builder(this)
            .setMediaSourceFactory(mediaSourceFactory)
            .build()

        player.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                .setUsage(C.USAGE_MEDIA)
                .build(),
            /* handleAudioFocus = */ true
        )
        player.setHandleAudioBecomingNoisy(true)

        // Build a RemotePlayer wrapper over the local player.
        val momentumCommandScheduler = MomentumCommandScheduler(scope) {
            seekRetryCoroutine(container, it)
        }
        val remote = RemotePlayer(
            this,
            player,
            container,
            momentumCommandScheduler
        )
        remotePlayer = remote

        mediaLibraryCallback = MediaLibraryCallback(
            this,
            container,
            player,
            remote,
            scope
        )

        scope.launch { restorePlaybackState(container.lyricsSource, container) }

        // Create the MediaSession bound to the RemotePlayer (MediaSession compatible Player)
        mediaSession = MediaLibrarySession.Builder(this, remotePlayer!!, mediaLibraryCallback!!)
            .setSessionActivity(
                TaskStackBuilder.create(this)
                    .addNextIntentWithParentStack(Intent(this, MainActivity::class.java))
                    .getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)!!
            )
            .build()

        scope.launch { container.playbackServiceContinuation.restoreParentActivity(this@PlaybackService) }
        scope.launch { container.playbackServiceContinuation.submitPendingCommands(this@PlaybackService) }

        player.addListener(
            PlayerListenerAdapter(
                container.lyricsSource,
                player,
                scope
            )
        )

        player.addListener(
            TrackUpdateListenerAdapter(
                appContainer = container,
                player = player,
                scope = scope
            )
        )
    }

    // Restores the saved queue and playback position into the local player.
    private suspend fun restorePlaybackState(preferences: PlaybackPreferences, container: AppContainer) {
        val snapshot = runCatching { preferences.loadSettings() }.getOrNull()
        if (snapshot == null || snapshot.queueItemKeys.isEmpty()) return
        val mediaItems = withContext(Dispatchers.IO) {
            MediaItemResolver.resolve(this@PlaybackService, container, snapshot.queueItemKeys)
        }
        if (mediaItems.isNotEmpty()) {
            player.setMediaItems(mediaItems, snapshot.currentIndex, snapshot.currentPositionMs)
            player.repeatMode = snapshot.repeatMode
            player.shuffleModeEnabled = snapshot.shuffle
            player.prepare()
        }
    }

    var remoteOutputActive = false

    val remote: RemotePlayer? get() = remotePlayer

    // The streamer's status (PlaybackCommandJob) goes through StateCollector case 5: the session's player tells
    // its listeners what changed, and the keep-alive plays while the streamer does. No status yet: nothing to tell.
    suspend fun updateRemoteSession(update: Triple<StreamerStatus?, *, *>, container: AppContainer) {
        update.first?.let { StateCollector(this, 5, container).emit(it) }
    }

    // The session's route (SubmitCommandJob: the settings' selected streamer) goes through PlaybackCollector case 9:
    // the session's player tells its listeners its commands, device and volume; with a streamer the layout holds two
    // disabled volume buttons and the local player pauses; leaving it pauses the local player, clears the layout
    // and stops the keep-alive.
    suspend fun applyCollectedState(settings: AppSettings) = PlaybackCollector(9, this).emit(settings)

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaLibrarySession? {
        return mediaSession
    }

    override fun onDestroy() {
        // Disable remote keep-alive media if active
        remoteAudioKeepAlive.setEnabled(false)
        // Shut down the callback executor
        mediaLibraryCallback?.executor?.shutdown()
        // Cancel coroutines launched on the service scope
        scope.cancel()
        // Release session
        val session = mediaSession
        try {
            session.release()
        } catch (_: Exception) {
        }
        player.release()
        super.onDestroy()
    }
}
