package app.di;

import android.content.Context;

import com.talnevo.musicplayer.data.db.MusicDatabase;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.artist.ActivityHolder;
import app.artist.DaoSuspendHelper;

import app.context.ContinuationContext;

import app.contexts.ScopeFactory;

import app.coroutine.CoroutineBuilders;
import app.coroutine.CoroutineHolder;
import app.coroutine.DispatcherPool;

import app.cover.CoverCache;
import app.cover.CoverSource;

import app.delegates.Lazy;

import app.executor.CoroutineDispatcher;

import app.http.FlowBuilder;
import app.http.FlowResult;

import app.lang.Checks;

import app.listeners.Listener;

import app.media.CoverApi;
import app.media.MediaQueueController;
import app.media.PlaybackHost;
import app.media.StreamFlow;

import app.options.PlaybackOptions;

import app.paging.Pager;
import app.paging.PagingCache;
import app.paging.PagingConfig;
import app.paging.PagingSource;

import app.persist.Databases;

import app.playback.RemotePlayback;

import app.room.DatabaseBuilder;

import app.scope.CoroutineContext;
import app.scope.CoroutineDispatchers;

import app.sections.ListSectionItems;

import app.storage.ActionViewModel;

import app.streamer.ReorderSpec;

import app.update.DownloadManager;
import app.update.UpdateInstaller;

public final class AppContainer {
    public final Context appContext;
    public final CoroutineContext appScope;
    public final ActionViewModel storage;
    public final ActivityHolder artworkLoader;
    public final RemotePlayback importer;
    public final CoverApi repository;
    public final MusicDatabase database;
    public final StreamFlow dbHolder;
    public final CoverCache playlistRepo;
    public final PlaybackOptions queueManager;
    public final ReorderSpec preferences;
    public final Listener statsRepo;
    public final PlaybackHost mediaScanner;
    public final MediaQueueController lyricsSource;
    public final PlaybackOptions coverManager;
    public final DownloadManager searchRepo;
    public final UpdateInstaller syncRepo;

    public AppContainer(Context context) {
        Checks.checkParameter("appContext", context);
        this.appContext = context.getApplicationContext();
        this.appScope = CoroutineBuilders.scopeOf(ScopeFactory.combine(CoroutineBuilders.newJob(), DispatcherPool.main));
        Gson gson = new GsonBuilder().serializeNulls().create();
        Checks.checkExpression("create(...)", gson);
        Checks.checkNotNull(this.appContext);
        this.storage = new ActionViewModel(this.appContext, this.appScope);
        this.artworkLoader = new ActivityHolder(this.appContext, this.storage);
        this.importer = new RemotePlayback(this.appContext, this, this.appScope);
        Lazy apiClient = ListSectionItems.lazyOf(new ProviderFactory(this, 0));
        Lazy coverClient = ListSectionItems.lazyOf(new ProviderFactory(this, 1));
        this.repository = new CoverApi(this.storage, (FlowResult) apiClient.getValue(), gson);
        Context applicationContext = this.appContext.getApplicationContext();
        Checks.checkExpression("getApplicationContext(...)", applicationContext);
        DatabaseBuilder databaseBuilder = Databases.databaseBuilder(applicationContext, MusicDatabase.class, "music.db");
        databaseBuilder.addMigrations(DaoSuspendHelper.migration1, DaoSuspendHelper.migration2, DaoSuspendHelper.migration3, DaoSuspendHelper.migration4, DaoSuspendHelper.migration5);
        databaseBuilder.requireMigration = false;
        databaseBuilder.destructiveFallback = true;
        this.database = (MusicDatabase) databaseBuilder.build();
        StreamFlow streamFlow = new StreamFlow();
        streamFlow.database = this.database;
        CoroutineHolder job = CoroutineBuilders.newJob();
        CoroutineDispatcher sharedDispatcher = DispatcherPool.shared;
        ContinuationContext pagingContext = ScopeFactory.combine(job, CoroutineDispatchers.main);
        CoroutineContext pagingScope = new CoroutineContext(pagingContext);
        PagingConfig firstConfig = new PagingConfig(30, 10);
        CoverSource firstSource = new CoverSource(streamFlow, 0);
        PagingSource firstFactory = new PagingSource(firstSource, null, 0);
        streamFlow.firstPages = PagingCache.cache(new Pager(firstFactory, null, firstConfig).flow, pagingScope);
        PagingConfig secondConfig = new PagingConfig(50, 20);
        CoverSource secondSource = new CoverSource(streamFlow, 1);
        PagingSource secondFactory = new PagingSource(secondSource, null, 0);
        streamFlow.secondPages = PagingCache.cache(new Pager(secondFactory, null, secondConfig).flow, pagingScope);
        PagingConfig thirdConfig = new PagingConfig(50, 20);
        CoverSource thirdSource = new CoverSource(streamFlow, 2);
        PagingSource thirdFactory = new PagingSource(thirdSource, null, 0);
        streamFlow.thirdPages = PagingCache.cache(new Pager(thirdFactory, null, thirdConfig).flow, pagingScope);
        this.dbHolder = streamFlow;
        MusicDatabase db = this.database;
        this.playlistRepo = new CoverCache(this.repository, this.database, this.storage, this.appContext, this.appScope);
        this.queueManager = new PlaybackOptions(this.repository, db, this.storage, this.playlistRepo, this.appScope);
        this.preferences = new ReorderSpec(this.appContext, this.appScope);
        this.statsRepo = new Listener(5, db);
        this.mediaScanner = new PlaybackHost(this.appContext, 5, this.storage);
        MediaQueueController mediaQueueController = new MediaQueueController();
        mediaQueueController.context = this.appContext;
        mediaQueueController.database = db;
        this.lyricsSource = mediaQueueController;
        FlowResult coverResult = (FlowResult) coverClient.getValue();
        this.coverManager = new PlaybackOptions(this.appContext, this.storage, coverResult);
        this.searchRepo = new DownloadManager(this.appContext, this.repository, this.coverManager, db);
        FlowResult flowResult = new FlowResult(new FlowBuilder());
        this.syncRepo = new UpdateInstaller(this.appContext, flowResult, gson);
    }
}
