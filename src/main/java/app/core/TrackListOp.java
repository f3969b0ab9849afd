/*
 * Kotlin one-argument function whose behaviour is chosen by kind, working over a stored list of
 * items. Kinds 0 to 2 place measured items at the origin of a placement context, and kind 3 passes
 * its argument to a list of functions. Kind 4 tests a key against streamer device addresses. The
 * remaining kinds take a list index and return either a key derived from the item at that index or
 * null.
 */
package app.core;

import app.artist.AlbumWithCover;
import app.artist.Genre;
import app.artist.PlaylistSummary;
import app.artist.TrackEntity;
import app.playback.QueueItem;
import app.streamer.StreamerDevice;
import app.ui2.CacheInspectorItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import layout.MeasuredItem;
import layout.PlacementContext;

import java.io.File;
import java.util.Collection;
import java.util.List;

public final class TrackListOp extends Lambda implements Function1 {
    public final int kind;
    public final List items;

    public TrackListOp(int kind, List items) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            // Kind 0 uses place, while kinds 1 and 2 use placeRelative. Every item goes to (0,0),
            // so the items overlap, and this is how BoxMeasurePolicy stacks its children.
            case 0:
                PlacementContext layout = (PlacementContext) obj;
                List list = items;
                int list_size = list.size();
                for (int i = 0; i < list_size; i++) {
                    PlacementContext.place(layout, (MeasuredItem) list.get(i), 0, 0);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                PlacementContext layout2 = (PlacementContext) obj;
                List list2 = items;
                int list2_size = list2.size();
                for (int j = 0; j < list2_size; j++) {
                    PlacementContext.placeRelative(layout2, (MeasuredItem) list2.get(j), 0, 0);
                }
                return kotlin.Unit.INSTANCE;
            // Walks indexes 0 through the last index inclusive. An empty list has a last index of
            // -1, so nothing is placed.
            case 2:
                PlacementContext layoutLast = (PlacementContext) obj;
                List placeablesLast = items;
                int lastListIndex = CollectionsKt.getLastIndex(placeablesLast);
                if (lastListIndex >= 0) {
                    int k = 0;
                    while (true) {
                        MeasuredItem p = (MeasuredItem) placeablesLast.get(k);
                        PlacementContext.placeRelative(layoutLast, p, 0, 0);
                        if (k == lastListIndex) break;
                        k++;
                    }
                }
                return kotlin.Unit.INSTANCE;
            // Each item must be a Function1. All of them receive the same argument, in list order,
            // and their results are dropped.
            case 3:
                List list4 = items;
                int list4_size = list4.size();
                for (int l = 0; l < list4_size; l++) {
                    ((Function1) list4.get(l)).invoke(obj);
                }
                return kotlin.Unit.INSTANCE;
            // Returns false at the first device whose ip passes Z4.j_2.a together with the key,
            // and true otherwise. An empty list always gives true.
            case 4:
                String key = (String) obj;
                Z4.j_2.f("key", key);
                List listDevices = items;
                Iterable devices = listDevices;
                if ((devices instanceof Collection) && ((Collection) devices).isEmpty()) {
                    // Empty collection
                } else {
                    for (Object element : devices) {
                        StreamerDevice device = (StreamerDevice) element;
                        if (Z4.j_2.a(device.ip, key)) return false;
                    }
                }
                return true;
            // From here on the argument is a boxed list index. Cases like this one only fetch the
            // item and return null, so an out-of-range index still throws
            // IndexOutOfBoundsException.
            case 5:
                items.get(((Number) obj).intValue());
                return null;
            case 6:
                TrackEntity it2 = (TrackEntity) items.get(((Number) obj).intValue());
                Z4.j_2.f("it", it2);
                return it2.id;
            case 7:
                items.get(((Number) obj).intValue());
                return null;
            case 8:
                // Album keys are prefixed, so an album with id 42 at the given index yields
                // album_42. These keys can never equal the track_ keys from kinds 10 and 16.
                AlbumWithCover it3 = (AlbumWithCover) items.get(((Number) obj).intValue());
                Z4.j_2.f("it", it3);
                return "album_" + it3.id;
            case 9:
                items.get (((Number) obj).intValue());
                return null;
            case 10:
                TrackEntity it4 = (TrackEntity) items.get (((Number) obj).intValue());
                Z4.j_2.f("it", it4);
                return "track_" + it4.id;
            case 11:
                items.get (((Number) obj).intValue());
                return null;
            case 12:
                // Files are keyed by absolute path, which for a relative File is resolved against
                // the process working directory.
                File it5 = (File) items.get(((Number) obj).intValue());
                Z4.j_2.f("it", it5);
                String absolutePath = it5.getAbsolutePath();
                Z4.j_2.e("getAbsolutePath(...)", absolutePath);
                return absolutePath;
            case 13:
                items.get(((Number) obj).intValue());
                return null;
            case 14:
                AlbumWithCover it6 = (AlbumWithCover) items.get (((Number) obj).intValue());
                Z4.j_2.f("it", it6);
                return "album_" + it6.id;
            case 15:
                items.get(((Number) obj).intValue());
                return null;
            case 16:
                TrackEntity it7 = (TrackEntity) items.get(((Number) obj).intValue());
                Z4.j_2.f("it", it7);
                return "track_" + it7.id;
            case 17:
                items.get (((Number) obj).intValue());
                return null;
            case 18:
                Genre it8 = (Genre) items.get(((Number) obj).intValue());
                Z4.j_2.f("it", it8);
                return it8.name;
            case 19:
                items.get (((Number) obj).intValue());
                return null;
            case 20:
                items.get (((Number) obj).intValue());
                return null;
            case 21:
                CacheInspectorItem it9 = (CacheInspectorItem) items.get(((Number) obj).intValue());
                Z4.j_2.f("it", it9);
                return it9.key;
            case 22:
                items.get(((Number) obj).intValue());
                return null;
            case 23:
                TrackEntity tr = (TrackEntity) items.get(((Number) obj).intValue());
                Z4.j_2.f("t", tr);
                return tr.id;
            case 24:
                items.get(((Number) obj).intValue());
                return null;
            case 25:
                PlaylistSummary it10 = (PlaylistSummary) items.get(((Number) obj).intValue());
                Z4.j_2.f("it", it10);
                return it10.playlist.id;
            case 26:
                items.get(((Number) obj).intValue());
                return null;
            case 27:
                QueueItem item = (QueueItem) items.get(((Number) obj).intValue());
                Z4.j_2.f("item", item);
                return item.queueItemId;
            case 28:
                items.get(((Number) obj).intValue());
                return null;
            // Any kind not listed behaves like the null-returning cases.
            default:
                items.get(((Number) obj).intValue());
                return null;
        }
    }
}
