package app.playback;

import W1.f_2;
import W1.b_2;
import W1.j_2;
import W1.s_2;
import W1.w_2;
import Z4.Intrinsics;
import m5.Z_2;
import cache.PlaybackOptions;

public final class CacheEventListener implements f_2 {
    public final PlaybackOptions owner;
    public final s_2 delegate;

    public CacheEventListener(long maxBytes, PlaybackOptions playbackOptions) {
        this.owner = playbackOptions;
        this.delegate = new s_2(maxBytes);
    }

    @Override
    public final void a(b_2 cache, String key, long position, long length) {
        Intrinsics.f("cache", cache);
        Intrinsics.f("key", key);
        this.delegate.a(cache, key, position, length);
    }

    @Override
    public final void b(b_2 cache, j_2 span) {
        Intrinsics.f("cache", cache);
        this.delegate.b(cache, span);
        PlaybackOptions playbackOptions = this.owner;
        Z_2 keyEvents = (Z_2) playbackOptions.keyEvents;
        String str = span.t;
        Intrinsics.e("key", str);
        keyEvents.q(str);
        PlaybackOptions.logEvent(playbackOptions, "spanAdded");
    }

    @Override
    public final void c(b_2 cache, j_2 span) {
        Intrinsics.f("cache", cache);
        Intrinsics.f("span", span);
        this.delegate.c(cache, span);
        Z_2 keyEvents = (Z_2) this.owner.keyEvents;
        String str = span.t;
        Intrinsics.e("key", str);
        keyEvents.q(str);
    }

    @Override
    public final void d() {
        this.delegate.getClass();
    }

    @Override
    public final void e(b_2 cache, j_2 oldSpan, w_2 newSpan) {
        Intrinsics.f("cache", cache);
        this.delegate.e(cache, oldSpan, newSpan);
    }

    public final void release() {
        this.delegate.getClass();
    }
}
