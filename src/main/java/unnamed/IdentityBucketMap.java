/*
 * Fixed-size hash map keyed by object identity: the bucket comes from System.identityHashCode
 * masked to the table size, collisions chain through Entry links, and keys are compared by
 * reference. get and put share the same index computation; the table never grows and entries are
 * never removed.
 */
package unnamed;

public class IdentityBucketMap<K, V> {
    public final int mask;
    public final Entry<K, V>[] table;

    public IdentityBucketMap() {
        this(8192);
    }

    /**
     * Scans every bucket in index order and returns the first Class key with the given name;
     * non-Class keys are ignored, and the cost is linear in the table size plus the entries.
     */
    public Class findClassByName(String name) {
        for (int i = 0, count = table.length; i < count; i++) {
            final Entry<K, V> head = table[i];
            if (head == null) {
                continue;
            }
            for (Entry<K, V> entry = head; entry != null; entry = entry.next) {
                Object key = entry.key;
                if (key instanceof Class) {
                    Class c = (Class) key;
                    if (c.getName().equals(name)) {
                        return c;
                    }
                }
            }
        }
        return null;
    }

    public final V get(K key) {
        int hash = System.identityHashCode(key);
        // Masking keeps the index in range for a power-of-two table: with 8192 slots the mask is
        // 8191, so a hash of 20000 maps to bucket 3616.
        int index = hash & mask;
        Entry<K, V> entry = table[index];
        for (; entry != null; entry = entry.next) {
            if (key == entry.key) {
                return entry.value;
            }
        }
        return null;
    }

    /**
     * @return <code>true</code> if replace old <code>value</code> with the given <code>value</code>.
     */
    public boolean put(K key, V value) {
        int hash = System.identityHashCode(key);
        int index = hash & mask;
        Entry<K, V> head = table[index];
        for (Entry<K, V> entry = head; entry != null; entry = entry.next) {
            if (key == entry.key) {
                entry.value = value;
                return true;
            }
        }
        // A new key is prepended to its chain; an existing key only has its value replaced.
        Entry<K, V> entry = new Entry<>(key, value, hash, table[index]);
        table[index] = entry;
        return false;
    }

    // The table capacity must be power of 2.
    public IdentityBucketMap(int capacity) {
        final int length = capacity;
        mask = length - 1;

        table = new Entry[length];
    }

    public static final class Entry<K, V> {

        public final K key;
        public V value;
        /**
         * Final link, so a chain changes only by a new head replacing its slot.
         */
        public final Entry<K, V> next;
        public final int hash;

        public Entry(K key, V value, int hash, Entry<K, V> next) {
            this.key = key;
            this.value = value;
            this.next = next;
            this.hash = hash;
        }
    }
}
