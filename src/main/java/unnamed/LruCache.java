/*
 * Size-bounded cache that evicts the least recently used entries first. The LinkedHashMap is in
 * access order, so get and put move a key to the end and the eldest entry is first. Each entry
 * stores the size from getSize, currentSize is their running sum, and trimToSize drops entries
 * from the front until the sum fits. onItemEvicted is called for each dropped entry.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T, Y> {
    /**
     * Capacity 100 and load factor 0.75 only size the starting table; true selects access order
     * instead of insertion order.
     */
    public final Map<T, Entry<Y>> cache = new LinkedHashMap<>(100, 0.75f, true);
    public final long initialMaxSize;
    public long maxSize;
    public long currentSize;

    public LruCache(long size){
        initialMaxSize = size;
        maxSize = size;
    }
    public void clearMemory() {
        // Trimming to 0 evicts every entry, each passing through onItemEvicted.
        trimToSize(0);
    }
    public static final class Entry<Y> {
        public final Y value;
        public final int size;

        public Entry(Y value, int size) {
            this.value = value;
            this.size = size;
        }
    }

    public final void trimToMaxSize() {
        trimToSize(maxSize);
    }
    public synchronized Y get(T key) {
        Entry<Y> entry = cache.get(key);
        return entry != null ? entry.value : null;
    }
    public synchronized long getMaxSize() {
        return maxSize;
    }

    public synchronized Y put(T key, Y item) {
        final int itemSize = getSize(item);
        // An item at or above maxSize is never stored: it is reported as evicted at once and null
        // is returned; with maxSize 1 and the default size of 1, nothing is ever kept.
        if (itemSize >= maxSize) {
            onItemEvicted(key, item);
            return null;
        }

        if (item != null) {
            currentSize += itemSize;
        }
        // A replaced entry's size is subtracted so a key counts once; e.g. replacing a size-3 item
        // with a size-4 one raises currentSize by 1.
        @Nullable Entry<Y> old = cache.put(key, item == null ? null : new Entry<>(item, itemSize));
        if (old != null) {
            currentSize -= old.size;
            // A replaced value is reported as evicted only when it is not equal to the new item.
            if (!old.value.equals(item)) {
                onItemEvicted(key, old.value);
            }
        }
        // Trimming runs after the insert, so the new key, now most recent, is the last to go.
        trimToMaxSize();
        return old != null ? old.value : null;
    }

    public synchronized Y remove(T key) {
        Entry<Y> entry = cache.remove(key);
        if (entry == null) {
            return null;
        }
        // Removal adjusts the size but does not call onItemEvicted.
        currentSize -= entry.size;
        return entry.value;
    }

    /**
     * Override to weigh items; the size is captured in the Entry at insert time, so later changes
     * to the item do not change the total.
     */
    public int getSize(Y item) {
        return 1;
    }

    public void onItemEvicted(T key, Y item) {
        // optional override
    }

    public synchronized void trimToSize(long size) {
        Map.Entry<T, Entry<Y>> last;
        Iterator<Map.Entry<T, Entry<Y>>> cacheIterator;
        while (currentSize > size) {
            // A fresh iterator on each pass gives the current eldest entry.
            cacheIterator = cache.entrySet().iterator();
            last = cacheIterator.next();
            final Entry<Y> toRemove = last.getValue();
            currentSize -= toRemove.size;
            final T key = last.getKey();
            cacheIterator.remove();
            onItemEvicted(key, toRemove.value);
        }
    }
}
