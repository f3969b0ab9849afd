/*
 * Tracks per-track download state in a map held by a state flow, and runs download work on a
 * coroutine scope that uses a supervisor job and the IO dispatcher. The constructor creates the
 * map and a four-permit semaphore, then launches a restore coroutine and an observer coroutine.
 * enqueueTrack launches one more coroutine for each track it accepts.
 */
package app.update;

import app.media.CoverApi;

import android.content.Context;
import android.util.Log;

import com.talnevo.musicplayer.data.db.MusicDatabase;

import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreKt;

import java.util.Map;

import player.cache.PlaybackOptions;

import okhttp3.HttpUrl;

public final class DownloadManager {
    public final Context context;
    public final CoverApi settings;
    public final PlaybackOptions preferences;
    public final MusicDatabase database;
    public final CoroutineScope scope;
    public final Semaphore downloadQueue;
    public final MutableStateFlow statusFlow;
    public final StateFlow statusStore;

    public DownloadManager(Context context, CoverApi settings, PlaybackOptions preferences, MusicDatabase db) {
        this.context = context;
        this.settings = settings;
        this.preferences = preferences;
        this.database = db;
        // A supervisor job keeps one failed child coroutine from cancelling the scope's other
        // coroutines, and all of them run on the IO dispatcher.
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

        // The status map exists before the coroutines below can read it.
        this.statusFlow = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        // This is a read-only view of the same map for callers, and writes go through statusFlow.
        this.statusStore = FlowKt.asStateFlow(this.statusFlow);
        // The semaphore has four permits and none are taken at the start, so at most four
        // coroutines can hold it at once.
        this.downloadQueue = SemaphoreKt.Semaphore(4, 0);
        // The two coroutines start concurrently, and nothing here makes the restore run before the
        // observer.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> DownloadCoroutinesKt.downloadRestoreCoroutine(this, cont));
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> DownloadCoroutinesKt.downloadObserverCoroutine(this, cont));

    }

    // Schlüssel aus Host, Pfad und Hash der URL; ohne gültige URL nur der Hash
    public static final String cacheKey(DownloadManager manager, String url) {
        // HttpUrl.get throws IllegalArgumentException for a string that is not a well-formed http
        // or https URL, and the empty catch leaves httpUrl null so the raw branch is taken.
        HttpUrl httpUrl = null;
        try {
            httpUrl = HttpUrl.get(url);
        } catch (IllegalArgumentException e) {
        }
        String key;
        if (httpUrl != null) {
            String path = httpUrl.encodedPath();
            int hashCode = url.hashCode();
            key = httpUrl.host() + path + "#" + hashCode;
        } else {
            key = "raw#" + url.hashCode();
        }
        return key;
    }

    public final void enqueueTrack(int trackId) {
        // A track with no entry gives null, which passes the check below just as NONE and FAILED
        // do, so those tracks can be enqueued again.
        DownloadStatus status = (DownloadStatus) ((Map) this.statusFlow.getValue()).get(Integer.valueOf(trackId));
        if (status == DownloadStatus.WAITING || status == DownloadStatus.DOWNLOADING
                || status == DownloadStatus.COMPLETED) {
            Log.d("DownloadManager",
                    "Skip enqueue trackId=" + trackId + " because status=" + status);
            return;
        }
        // Each accepted call launches its own coroutine with the track id and this manager, and
        // returns at once.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> DownloadCoroutinesKt.enqueueDownloadCoroutine(trackId, this, cont));
    }
}
