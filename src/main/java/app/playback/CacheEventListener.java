/*
 * Wraps a least-recently-used evictor capped at maxBytes and forwards each cache callback it
 * overrides to that evictor, so eviction itself is left to the delegate. When a span is added or
 * removed, it also emits the span's key on the owner's event channel, so collectors learn which
 * cached key changed. Only additions are also logged through PlaybackOptions.logEvent.
 */
package app.playback;

import androidx.media3.datasource.cache.CacheEvictor;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableSharedFlow;
import player.cache.PlaybackOptions;

public final class CacheEventListener implements CacheEvictor {
    public final PlaybackOptions owner;
    public final LeastRecentlyUsedCacheEvictor delegate;

    public CacheEventListener(long maxBytes, PlaybackOptions playbackOptions) {
        this.owner = playbackOptions;
        this.delegate = new LeastRecentlyUsedCacheEvictor(maxBytes);
    }

    @Override
    public final void onStartFile(Cache cache, String key, long position, long length) {
        Intrinsics.checkNotNullParameter(cache, "cache");
        Intrinsics.checkNotNullParameter(key, "key");
        // Forwarded so the LRU delegate can free room before a write of up to length bytes begins.
        this.delegate.onStartFile(cache, key, position, length);
    }

    @Override
    public final void onSpanAdded(Cache cache, CacheSpan span) {
        Intrinsics.checkNotNullParameter(cache, "cache");
        // The delegate is updated before the key is emitted, so anything reacting to the event
        // sees eviction bookkeeping that already includes this span.
        this.delegate.onSpanAdded(cache, span);
        PlaybackOptions playbackOptions = this.owner;
        MutableSharedFlow keyEvents = (MutableSharedFlow) playbackOptions.getEventChannel();
        String str = span.key;
        // The span itself is not null-checked here; a null span key makes this check throw before
        // anything is emitted.
        Intrinsics.checkNotNullExpressionValue(str, "key");
        // tryEmit never suspends. If the shared flow's buffer is full it returns false and the key
        // is dropped instead of blocking the cache's calling thread, and the return value is not
        // checked.
        keyEvents.tryEmit(str);
        PlaybackOptions.logEvent(playbackOptions, "spanAdded");
    }

    @Override
    public final void onSpanRemoved(Cache cache, CacheSpan span) {
        Intrinsics.checkNotNullParameter(cache, "cache");
        Intrinsics.checkNotNullParameter(span, "span");
        this.delegate.onSpanRemoved(cache, span);
        MutableSharedFlow keyEvents = (MutableSharedFlow) this.owner.getEventChannel();
        String str = span.key;
        Intrinsics.checkNotNullExpressionValue(str, "key");
        // Removals emit the same bare key as additions, so a collector cannot tell the two events
        // apart from the value alone.
        keyEvents.tryEmit(str);
    }

    @Override
    public final boolean requiresCacheSpanTouches() {
        // Returning true makes the cache report reads through onSpanTouched, which the LRU
        // delegate needs to order spans by last use.
        return true;
    }

    @Override
    public final void onCacheInitialized() {
        this.delegate.getClass();
    }

    @Override
    public final void onSpanTouched(Cache cache, CacheSpan oldSpan, CacheSpan newSpan) {
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.delegate.onSpanTouched(cache, oldSpan, newSpan);
    }

    public final void release() {
        this.delegate.getClass();
    }
}
