/*
 * Comparator whose kind, fixed at construction, picks what is compared. Kind 0 takes
 * CacheQuotaGuardPolicy$trimIfNeeded$1 entries and passes their lastTouchTimestamp values to
 * a_2.s. Kind 1 and every other value take StreamerTrack items and pass their pos values to a_2.s.
 */
package app.playback;

import a.a_2;
import app.streamer.StreamerTrack;
import java.util.Comparator;

public final class ComparatorByKey implements Comparator {
    public final int kind;

    public ComparatorByKey(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                CacheQuotaGuardPolicy$trimIfNeeded$1 cacheQuotaGuardPolicy$trimIfNeeded$1 = (CacheQuotaGuardPolicy$trimIfNeeded$1) obj;
                CacheQuotaGuardPolicy$trimIfNeeded$1 cacheQuotaGuardPolicy$trimIfNeeded$12 = (CacheQuotaGuardPolicy$trimIfNeeded$1) obj2;
                return a_2.s(cacheQuotaGuardPolicy$trimIfNeeded$1.lastTouchTimestamp, cacheQuotaGuardPolicy$trimIfNeeded$12.lastTouchTimestamp);
            case 1:
                return a_2.s(((StreamerTrack) obj).pos, ((StreamerTrack) obj2).pos);
            // Any kind besides 0 and 1 lands here and is treated exactly like 1, so passing cache
            // entries with such a kind throws ClassCastException.
            default:
                return a_2.s(((StreamerTrack) obj).pos, ((StreamerTrack) obj2).pos);
        }
    }
}
