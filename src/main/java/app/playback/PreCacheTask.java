/*
 * Coroutine body that copies a URL's content into the media cache ahead of playback. It opens a
 * data source from the PlaybackOptions factory, describes the request under the given cache key,
 * and lets CacheWriter fill the cache, logging start and end events around the copy. invoke builds
 * a fresh task through create for each run.
 */
package app.playback;

import android.content.Context;
import android.net.Uri;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.CacheWriter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import player.cache.PlaybackOptions;
import kotlinx.coroutines.CoroutineScope;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class PreCacheTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaybackOptions cache;
    public final Context context;
    public final String url;
    public final String cacheKey;

    public PreCacheTask(PlaybackOptions playbackOptions, Context context, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.cache = playbackOptions;
        this.context = context;
        this.url = str;
        this.cacheKey = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreCacheTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreCacheTask(this.cache, this.context, this.url, this.cacheKey, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // If the task is resumed with a failure, this rethrows it before anything is logged or
            // fetched.
            kotlin.ResultKt.throwOnFailure(obj);
            PlaybackOptions.logEvent(this.cache, "preCache.start");
            // The cast below requires this factory to produce a CacheDataSource; any other
            // DataSource type throws ClassCastException.
            DataSource dataSource = this.cache.createDataSourceFactory(this.context).createDataSource();
            Map emptyMap = Collections.emptyMap();
            Uri parse = Uri.parse(this.url);
            // By default, Media3 uses a DataSpec's key as its cache key, so the bytes are stored
            // under cacheKey instead of the URL. A later read with the same key can then find them
            // even if the URL differs.
            DataSpec dataSpec = new DataSpec.Builder().setUri(parse).setKey(this.cacheKey).build();
            // The 131072-byte (128 KiB) array is the copy buffer, and there is no progress
            // listener. cache() blocks the running thread until the whole range is cached or an
            // IOException is thrown, and it skips parts already in the cache.
            new CacheWriter((CacheDataSource) dataSource, dataSpec, new byte[131072], null).cache();
            // The end event is logged only on success; after a failure the exception leaves
            // without it.
            PlaybackOptions.logEvent(this.cache, "preCache.end");
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every Throwable, including the checked IOException from cache(), is rethrown as the
            // same object rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T does no check at run time, so the original exception
        // is thrown as it is.
        throw (T) thrown;
    }
}
