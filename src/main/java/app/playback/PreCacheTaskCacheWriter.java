// Kept out of the build: Media3's CacheWriter.cache() (and DataSpec.Builder's uri check) as inlined in
// app/playback/PreCacheTask.java, moved here unchanged; PreCacheTask calls the real CacheWriter.
package app.playback;

/**
 * Fills the cache for one URI by walking its byte range. Cached spans are skipped, and missing
 * spans are read through the cache data source so the bytes land in the cache.
 */
final class PreCacheTaskCacheWriter {
    void cache() {
            // The position and length read back below as f and g start at 0 and -1.
            n_2 dataSpec = new n_2(parse, 0L, 1, null, emptyMap, 0L, -1L, this.cacheKey, 0, null);
            S1.c_2.n("The uri must be set.", parse);
            e_2 cacheDataSource = (e_2) dataSource;
            byte[] buffer = new byte[131072];
            cacheDataSource.x.getClass();
            String key = dataSpec.h;
            // Without a custom cache key, the URI string serves as the key.
            if (key == null) {
                key = dataSpec.a.toString();
            }
            v_2 simpleCache = (v_2) cacheDataSource.t;
            simpleCache.g(dataSpec.f, dataSpec.g, key);
            long length = dataSpec.g;
            long position = dataSpec.f;
            long endPosition;
            // A known length gives end = position + length. Otherwise the end is looked up by key
            // and may be -1, which the loop treats as unbounded.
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
                // A positive answer counts cached bytes to skip, and a negative one counts missing
                // bytes: +4096 advances by 4096, while -4096 means 4096 bytes to fetch.
                long cachedBytes = simpleCache.h(position, endPosition == -1L ? Long.MAX_VALUE : endPosition - position, key);
                if (cachedBytes > 0L) {
                    position += cachedBytes;
                } else {
                    long missingBytes = -cachedBytes;
                    // A Long.MAX_VALUE gap becomes -1, so that block is read open-ended.
                    if (missingBytes == Long.MAX_VALUE) {
                        missingBytes = -1L;
                    }
                    boolean opened = true;
                    // A block is the last one when it reaches the known end or has no bound.
                    boolean isLastBlock = position + missingBytes == endPosition || missingBytes == -1L;
                    long resolvedLength;
                    if (missingBytes != -1L) {
                        m_2 builder = dataSpec.a();
                        builder.f = position;
                        builder.g = missingBytes;
                        n_2 boundedSpec = builder.a();
                        // If the bounded open throws, opened becomes false and the block is
                        // retried with length -1. An IOException from that second open is
                        // rethrown.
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
                    // For the last block, a resolved length moves the end: position 8192 with
                    // length 1000 gives an end of 9192.
                    if (isLastBlock && resolvedLength != -1L) {
                        long resolvedEnd = resolvedLength + position;
                        if (endPosition != resolvedEnd) {
                            endPosition = resolvedEnd;
                        }
                    }
                    int read = 0;
                    int totalRead = 0;
                    // Reads until -1 and counts the bytes, so position advances by what was
                    // actually read.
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
                    // On the last block, the bytes actually read fix the end, so position meets
                    // endPosition and the walk stops even when the length was unknown.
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
    }
}
