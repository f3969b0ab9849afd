/*
 * Keeps two untyped slots, primary and secondary, which each method casts to the types it needs,
 * so an instance works only with the methods that match what its constructor placed there. Uses
 * include a bitmap memory cache over a bounded LRU store, paired node queues, a key-path tree of
 * tracked nodes, an int table filled with -1, a Room lookup, Handler result posting, and opening a
 * file that has a backup copy.
 */
package app.artist;

import android.graphics.Bitmap;
import android.os.CancellationSignal;
import android.os.Handler;

import cache.BitmapLruCache;
import cache.CacheEntry;
import cache.CacheKey;
import cache.CacheResult;
import cache.EvictionListener;
import cache.MemoryCache;
import callback.Callback;
import collection.ItemList;
import constraints.NodeConstraints;
import app.core.TaggedHolder;
import coroutines.Continuation;
import functions.Function2;
import item.ItemKey;
import layout.NodeLayoutInfo;
import library.LibraryHeaders;
import listener.Listener;
import lru.BaseCache;
import node.TrackedNode;
import observable.ObservableList;
import result.Result;
import room.RoomDatabase;
import room.RoomSQLiteQuery;
import runtime.Intrinsics;
import storage.AtomicFileWriter;
import storage.CheckUtil;
import task.Task;
import tracking.NodeTracker;
import transform.Transformation;
import app.compose.util.ComposeHelpers;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class ArtistHolder implements MemoryCache {
    public Object primary;
    public Object secondary;

    /**
     * Kind 10 pairs a 512-byte in-memory buffer with a DataOutputStream that writes into it; any
     * other kind makes two TaggedHolder queues for enqueue and hasPending.
     */
    public ArtistHolder(int i) {
        switch (i) {
            case 10:
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
                this.primary = byteArrayOutputStream;
                this.secondary = new DataOutputStream(byteArrayOutputStream);
                return;
            default:
                this.primary = new TaggedHolder(8, (byte) 0);
                this.secondary = new TaggedHolder(8, (byte) 0);
                return;
        }
    }

    public ArtistHolder(Object obj, Object obj2) {
        this.primary = obj;
        this.secondary = obj2;
    }

    public ArtistHolder() {
    }

    /**
     * A forced node always goes to the primary queue; an unforced one goes to the secondary queue,
     * and is skipped if the primary already holds it.
     */
    public void enqueue(androidx.compose.ui.node.a_2 node, boolean forced) {
        TaggedHolder tagged = (TaggedHolder) this.primary;
        if (forced) {
            tagged.add2(node);
        } else if (!tagged.contains2(node)) {
            ((TaggedHolder) this.secondary).add2(node);
        }
    }

    /**
     * Walks keys as a path down from the root tracker in secondary: matching children are marked,
     * stamped and descended into, and from the first unmatched key on, every remaining key gets a
     * new node. Example: keys a, b, c, with a and then b already present, marks a and b and adds c
     * under b.
     */
    public void updateAccessTimes(long timestamp, List<ItemKey> keys) {
        NodeTracker node = (NodeTracker) this.secondary;
        ItemKey key;
        TrackedNode child;
        int size = keys.size();
        boolean exists = true;
        for (int i = 0; i < size; i++) {
            key = (ItemKey) keys.get(i);
            if (exists) {
                ItemList list = node.children;
                int size2 = list.size;
                if (size2 > 0) {
                    Object[] array = list.items;
                    int i2 = 0;
                    // Linear scan; child ends up null when no child's key equals this key.
                    while (true) {
                        child = (TrackedNode) array[i2];
                        if (Intrinsics.areEqual(child.key, key)) {
                            break;
                        }
                        i2++;
                        if (i2 >= size2) {
                            child = null;
                            break;
                        }
                    }
                } else {
                    child = null;
                }
                if (child != null) {
                    child.marked = true;
                    child.timestamps.add(timestamp);
                    node = child;
                    continue;
                } else {
                    exists = false;
                }
            }

            child = new TrackedNode(key);
            child.timestamps.add(timestamp);
            node.children.add(child);
            node = child;
        }
    }

    @Override
    public CacheResult lookup(CacheKey key) {
        // Returns null on a miss; a hit is copied into a new CacheResult.
        CacheEntry entry = (CacheEntry) ((BitmapLruCache) this.secondary).get(key);
        if (entry == null) {
            return null;
        }
        return new CacheResult(entry.bitmap, entry.extras);
    }

    /**
     * Sets every table slot to -1 and clears secondary, but keeps the array.
     */
    public void reset() {
        int[] current = (int[]) this.primary;
        if (current != null) {
            Arrays.fill(current, -1);
        }
        this.secondary = null;
    }

    /**
     * A new table gets max(requested, 10) + 1 slots, so 3 gives 11; an existing one doubles until
     * it is longer than requested, so length 11 with 30 becomes 44. Only the new slots are set to
     * -1; copied slots keep their values.
     */
    public void ensureCapacity(int requested) {
        int[] current = (int[]) this.primary;
        if (current == null) {
            int newSize = Math.max(requested, 10) + 1;
            int[] buf = new int[newSize];
            this.primary = buf;
            Arrays.fill(buf, -1);
        } else if (requested >= current.length) {
            int newCap = current.length;
            while (newCap <= requested) {
                newCap *= 2;
            }
            int[] copy = new int[newCap];
            this.primary = copy;
            System.arraycopy(current, 0, copy, 0, current.length);
            int[] dbg = (int[]) this.primary;
            Arrays.fill(dbg, current.length, dbg.length, -1);
        }
    }

    /**
     * Runs through the database in primary; ArtistQueryCallable kind 2 returns the matching
     * ArtistEntity or null and releases the statement.
     */
    public Object findArtistById(int id, Continuation continuation) {
        TreeMap queryPool = RoomSQLiteQuery.B;
        RoomSQLiteQuery statement = ComposeHelpers.acquire(1, "SELECT * FROM artists WHERE id = ?");
        statement.y(id, 1);
        return LibraryHeaders.execute((RoomDatabase) this.primary, false, new CancellationSignal(), new ArtistQueryCallable(this, statement, 2), continuation);
    }

public boolean hasPending() {
        // True unless the second lists of both holders are empty.
        boolean offMainThread = ((ObservableList) ((TaggedHolder) this.secondary).second).isEmpty();
        boolean background = offMainThread && ((ObservableList) ((TaggedHolder) this.primary).second).isEmpty();
        if (offMainThread && background) {
            return false;
        }

return true;
    }

public void postResult(Result rawResult) {
        int offset = rawResult.code;
        int index = 5;
        Handler handler = (Handler) this.secondary;
        Listener target = (Listener) this.primary;
        // Code 0 posts the value to the listener as a Task tagged 5; any other code posts a
        // Callback that carries the code. Both run later on the Handler's thread.
        if (offset == 0) {
            handler.post(new Task(target, index, rawResult.value));
        } else {
            handler.post(new Callback(offset, 1, target));
        }

    }

    @Override
public void trimMemory(int level) {
        // Level 40 or more trims to a target of -1. Levels 10 to 19 halve the size read under the
        // lock, so 800 becomes 400. Other levels do nothing.
        if (level < 40) {
            if (10 <= level && level < 20) {
                BaseCache presenter = (BitmapLruCache)this.secondary;
                int snapshot;
                synchronized (presenter.lock) {
                    snapshot = ((BaseCache)presenter).size;
                }
                presenter.trimToSize(snapshot / 2);

            }

        } else {
            ((BitmapLruCache)this.secondary).trimToSize(-1);
        }

    }

    // Runs both passes over the tracked nodes; true if either pass handled the event
    public boolean dispatch(LookupRequest event, boolean mainPass) {
        // Returns false without visiting any child, or calling complete, when prepare rejects the
        // event.
        NodeTracker root = (NodeTracker) this.secondary;
        NodeConstraints constraints = (NodeConstraints) this.primary;
        boolean prepared = root.prepare((NodeLayoutInfo) event.first, constraints, event, mainPass);
        if (!prepared) {
            return false;
        }
        ItemList children = root.children;
        int count = children.size;
        boolean handled = false;
        if (count > 0) {
            Object[] array = children.items;
            int i = 0;
            do {
                // The call comes before ||, so every child gets the event even after one has
                // handled it.
                handled = ((TrackedNode) array[i]).dispatch(event, mainPass) || handled;
            } while (++i < count);
        }
        // Size is read again so the final pass sees the children as they are after the first pass.
        int finalCount = children.size;
        boolean finalHandled = false;
        if (finalCount > 0) {
            Object[] array = children.items;
            int i = 0;
            do {
                finalHandled = ((TrackedNode) array[i]).dispatchFinal(event) || finalHandled;
            } while (++i < finalCount);
        }
        root.complete(event);
        return finalHandled || handled;
    }

public Object transform(Transformation value, Object index) {
        // Passes both arguments to the function in primary and returns its result.
        return ((Function2)this.primary).invoke(value, index);
    }

    @Override
    public void put(CacheKey key, Bitmap module, Map source) {
        // Anything above the cache's maxSize is not stored: an older entry under the key is
        // removed and the listener in primary receives the bitmap, for example size 4000 against
        // maxSize 1000.
        int count = ComposeHelpers.byteSize(module);
        BaseCache cache = (BitmapLruCache) this.secondary;
        int threshold;
        synchronized (cache.lock) {
            threshold = cache.maxSize;
        }
        if (count <= threshold) {
            ((BitmapLruCache) this.secondary).put(key, new CacheEntry(module, source, count));
        } else {
            ((BitmapLruCache) this.secondary).remove(key);
            ((EvictionListener) this.primary).onEvicted(key, module, source, count);
        }
    }

    /**
     * An existing file is first moved to the backup path; if a backup already exists, the file is
     * deleted instead so that backup is kept. A failed rename is only logged.
     */
    public AtomicFileWriter openForWrite() throws IOException {
        File file = (File) this.primary;
        if (file.exists()) {
            File fileBackup = (File) this.secondary;
            if (!fileBackup.exists()) {
                if (!file.renameTo(fileBackup)) {
                    CheckUtil.warn("AtomicFile", "Couldn't rename file " + file + " to backup file " + fileBackup);
                }
            } else {
                file.delete();
            }
        }
        AtomicFileWriter atomicFileWriter;
        // On FileNotFoundException the parent directories are created and the open is retried
        // once. A null parent, or false from mkdirs (which also happens when they already exist),
        // throws an IOException that wraps the cause.
        try {
            atomicFileWriter = new AtomicFileWriter(file);
        } catch (FileNotFoundException e5) {
            File parentFile = file.getParentFile();
            if (parentFile == null || !parentFile.mkdirs()) {
                throw new IOException("Couldn't create " + file, e5);
            }
            try {
                atomicFileWriter = new AtomicFileWriter(file);
            } catch (FileNotFoundException e52) {
                throw new IOException("Couldn't create " + file, e52);
            }
        }
        return atomicFileWriter;
    }
}
