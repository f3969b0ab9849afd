/*
 * Builds the app's shared objects once from a Context, in dependency order: storage first, then
 * the HTTP clients, the cover API, the Room database with its paging flows, and the repositories
 * that take these as arguments. Most services share appScope, a parentless Job on the main
 * dispatcher. Some fields alias others: streamerConnection is preferences, dataSourceProvider is
 * coverManager, and playbackService is queueManager. Both lazily built OkHttp clients are resolved
 * inside this constructor.
 */
package app.di;

import android.content.Context;

import com.talnevo.musicplayer.data.db.MusicDatabase;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.artist.ActivityHolder;
import app.artist.DaoSuspendHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import app.cover.CoverCache;
import app.cover.CoverSource;


import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;


import app.listeners.Listener;

import app.media.CoverApi;
import app.media.MediaQueueController;
import app.media.PlaybackHost;
import app.media.StreamFlow;

import player.cache.PlaybackOptions;

import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import androidx.room.Room;

import app.playback.RemotePlayback;

import androidx.room.RoomDatabase;



import app.storage.ActionViewModel;

import app.streamer.StreamerDiscovery;

import app.update.DownloadManager;
import app.update.UpdateInstaller;

public final class AppContainer {
    public final Context appContext;
    public final CoroutineScope appScope;
    public final ActionViewModel storage;
    public final ActivityHolder artworkLoader;
    public final RemotePlayback importer;
    public final CoverApi repository;
    public final MusicDatabase database;
    public final StreamFlow dbHolder;
    public final CoverCache playlistRepo;
    public final PlaybackOptions queueManager;
    public final StreamerDiscovery preferences;
    public final StreamerDiscovery streamerConnection;
    public final Listener statsRepo;
    public final PlaybackHost mediaScanner;
    public final MediaQueueController lyricsSource;
    public final PlaybackOptions coverManager;
    public final PlaybackOptions dataSourceProvider;
    public final DownloadManager searchRepo;
    public final UpdateInstaller syncRepo;
    public final PlaybackOptions playbackService;

    public AppContainer(Context context) {
        Intrinsics.checkNotNullParameter(context, "appContext");
        // Keeping the application context instead of the passed one avoids holding on to an
        // Activity for the container's lifetime.
        this.appContext = context.getApplicationContext();
        // Job(null) has no parent, so cancelling it affects only work launched in appScope.
        this.appScope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getMain()));
        // serializeNulls makes this Gson write null fields instead of omitting them; the same
        // instance goes to CoverApi and UpdateInstaller.
        Gson gson = new GsonBuilder().serializeNulls().create();
        Intrinsics.checkNotNullExpressionValue(gson, "create(...)");
        Intrinsics.checkNotNull(this.appContext);
        this.storage = new ActionViewModel(this.appContext, this.appScope);
        this.artworkLoader = new ActivityHolder(this.appContext, this.storage);
        this.importer = new RemotePlayback(this.appContext, this, this.appScope);
        // Both lazies are read within this constructor (apiClient just below, coverClient later),
        // so neither client build is actually deferred past construction.
        Lazy apiClient = LazyKt.lazy(new ProviderFactory(this, 0));
        Lazy coverClient = LazyKt.lazy(new ProviderFactory(this, 1));
        this.repository = new CoverApi(this.storage, (OkHttpClient) apiClient.getValue(), gson);
        Context applicationContext = this.appContext.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(applicationContext, MusicDatabase.class, "music.db");
        // Migrations are tried first; fallbackToDestructiveMigration then lets Room drop and
        // recreate "music.db" when no migration path covers the stored schema version.
        databaseBuilder.addMigrations(DaoSuspendHelper.migration1, DaoSuspendHelper.migration2, DaoSuspendHelper.migration3, DaoSuspendHelper.migration4, DaoSuspendHelper.migration5);
        databaseBuilder.fallbackToDestructiveMigration();
        this.database = (MusicDatabase) databaseBuilder.build();
        StreamFlow streamFlow = new StreamFlow();
        streamFlow.database = this.database;
        CompletableJob job = JobKt.Job(null);
        CoroutineDispatcher sharedDispatcher = Dispatchers.getDefault();
        CoroutineContext pagingContext = job.plus(Dispatchers.getMain());
        // The paging flows get their own parentless job on the main dispatcher, separate from
        // appScope.
        CoroutineScope pagingScope = CoroutineScopeKt.CoroutineScope(pagingContext);
        // PagingConfig takes page size then prefetch distance: this pager loads 30 items per page
        // with 10 prefetched, and the other two use 50 and 20.
        PagingConfig firstConfig = new PagingConfig(30, 10);
        CoverSource firstSource = new CoverSource(streamFlow, 0);
        // cachedIn keeps loaded pages in pagingScope so that collectors share them; each of the
        // three pagers gets a CoverSource over the same StreamFlow with index 0, 1 or 2.
        streamFlow.firstPages = CachedPagingDataKt.cachedIn(new Pager(firstConfig, null, firstSource).getFlow(), pagingScope);
        PagingConfig secondConfig = new PagingConfig(50, 20);
        CoverSource secondSource = new CoverSource(streamFlow, 1);
        streamFlow.secondPages = CachedPagingDataKt.cachedIn(new Pager(secondConfig, null, secondSource).getFlow(), pagingScope);
        PagingConfig thirdConfig = new PagingConfig(50, 20);
        CoverSource thirdSource = new CoverSource(streamFlow, 2);
        streamFlow.thirdPages = CachedPagingDataKt.cachedIn(new Pager(thirdConfig, null, thirdSource).getFlow(), pagingScope);
        this.dbHolder = streamFlow;
        MusicDatabase db = this.database;
        // playlistRepo must be built before queueManager, which takes it as an argument.
        this.playlistRepo = new CoverCache(this.repository, this.database, this.storage, this.appContext, this.appScope);
        this.queueManager = new PlaybackOptions(this.repository, db, this.storage, this.playlistRepo, this.appScope);
        this.preferences = new StreamerDiscovery(this.appContext, this.appScope);
        this.streamerConnection = this.preferences;
        // Listener receives only the database, with 5 as its first argument.
        this.statsRepo = new Listener(5, db);
        this.mediaScanner = new PlaybackHost(this.appContext, 5, this.storage);
        MediaQueueController mediaQueueController = new MediaQueueController(this.appContext, db);
        this.lyricsSource = mediaQueueController;
        OkHttpClient coverResult = (OkHttpClient) coverClient.getValue();
        // coverManager is the only consumer of the client from ProviderFactory variant 1.
        this.coverManager = new PlaybackOptions(this.appContext, this.storage, coverResult);
        this.dataSourceProvider = this.coverManager;
        this.searchRepo = new DownloadManager(this.appContext, this.repository, this.coverManager, db);
        // The sync client is a plain OkHttpClient without the auth interceptors that the two
        // lazily built clients add.
        OkHttpClient flowResult = new OkHttpClient(new OkHttpClient.Builder());
        this.syncRepo = new UpdateInstaller(this.appContext, flowResult, gson);
        // The library sync of the screens' refresh actions (app/ui2/LoadSessionTask)
        this.playbackService = this.queueManager;
    }
}
