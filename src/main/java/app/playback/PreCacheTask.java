package app.playback;

import android.content.Context;
import android.net.Uri;
import A.w_2;
import P4.Continuation;
import R4.SuspendLambda;
import Y4.Function2;
import L4.Unit;
import cache.PlaybackOptions;
import V1.h;
import V1.m_2;
import V1.n_2;
import W1.e_2;
import W1.v_2;
import j5.CoroutineScope;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class PreCacheTask extends SuspendLambda implements Function2 {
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
    public final Object k(Object obj, Object obj2) {
        return ((PreCacheTask) u((Continuation) obj2, (CoroutineScope) obj)).y(Unit.a);
    }

    @Override
    public final Continuation u(Continuation continuation, Object obj) {
        return new PreCacheTask(this.cache, this.context, this.url, this.cacheKey, continuation);
    }

    @Override
    public final Object y(Object obj) {
        try {
            o0.c_2.R(obj);
            PlaybackOptions.logEvent(this.cache, "preCache.start");
            h dataSource = this.cache.dataSourceFactory(this.context).c();
            Map emptyMap = Collections.emptyMap();
            Uri parse = Uri.parse(this.url);
            S1.c_2.n("The uri must be set.", parse);
            n_2 dataSpec = new n_2(parse, 0L, 1, null, emptyMap, 0L, -1L, this.cacheKey, 0, null);
            e_2 cacheDataSource = (e_2) dataSource;
            byte[] buffer = new byte[131072];
            cacheDataSource.x.getClass();
            String key = dataSpec.h;
            if (key == null) {
                key = dataSpec.a.toString();
            }
            v_2 simpleCache = (v_2) cacheDataSource.t;
            simpleCache.g(dataSpec.f, dataSpec.g, key);
            long length = dataSpec.g;
            long position = dataSpec.f;
            long endPosition;
            if (length != -1L) {
                endPosition = length + position;
            } else {
                endPosition = w_2.j(simpleCache.j(key));
                if (endPosition == -1L) {
                    endPosition = -1L;
                }
            }
            // Walk the range, skipping cached spans and downloading the missing ones.
            while (endPosition == -1L || position < endPosition) {
                long cachedBytes = simpleCache.h(position, endPosition == -1L ? Long.MAX_VALUE : endPosition - position, key);
                if (cachedBytes > 0L) {
                    position += cachedBytes;
                } else {
                    long missingBytes = -cachedBytes;
                    if (missingBytes == Long.MAX_VALUE) {
                        missingBytes = -1L;
                    }
                    boolean opened = true;
                    boolean isLastBlock = position + missingBytes == endPosition || missingBytes == -1L;
                    long resolvedLength;
                    if (missingBytes != -1L) {
                        m_2 builder = dataSpec.a();
                        builder.f = position;
                        builder.g = missingBytes;
                        n_2 boundedSpec = builder.a();
                        try {
                            resolvedLength = cacheDataSource.c(boundedSpec);
                        } catch (IOException e) {
                            f5.m_2.r(cacheDataSource);
                            opened = false;
                            resolvedLength = -1L;
                        }
                    } else {
                        opened = false;
                        resolvedLength = -1L;
                    }
                    if (!opened) {
                        m_2 builder = dataSpec.a();
                        builder.f = position;
                        builder.g = -1L;
                        n_2 unboundedSpec = builder.a();
                        try {
                            resolvedLength = cacheDataSource.c(unboundedSpec);
                        } catch (IOException e) {
                            f5.m_2.r(cacheDataSource);
                            throw e;
                        }
                    }
                    if (isLastBlock && resolvedLength != -1L) {
                        long resolvedEnd = resolvedLength + position;
                        if (endPosition != resolvedEnd) {
                            endPosition = resolvedEnd;
                        }
                    }
                    int read = 0;
                    int totalRead = 0;
                    while (read != -1) {
                        try {
                            read = cacheDataSource.p(buffer, 0, 131072);
                        } catch (IOException e) {
                            f5.m_2.r(cacheDataSource);
                            throw e;
                        }
                        if (read != -1) {
                            totalRead += read;
                        }
                    }
                    if (isLastBlock) {
                        long readEnd = position + totalRead;
                        if (endPosition != readEnd) {
                            endPosition = readEnd;
                        }
                    }
                    cacheDataSource.close();
                    position += (long) totalRead;
                }
            }
            PlaybackOptions.logEvent(this.cache, "preCache.end");
            return Unit.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
