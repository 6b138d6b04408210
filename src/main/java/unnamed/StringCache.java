/*
 * Reuses string instances through a fixed-size table where each hash maps to exactly one slot. The
 * caller supplies the hash, and a slot is reused only when the stored entry has that same hash,
 * the same length and the same characters. An empty slot is filled with an interned copy. An
 * occupied slot that does not match yields a new string and is replaced only when lookupOrAdd is
 * called with add set to true.
 */
package unnamed;

import com.alibaba.fastjson.JSON;

public class StringCache {
    public final String[] table;
    public final int mask;

    public StringCache(int capacity) {
        // With capacity 1024 the mask is 1023, so hash & mask falls in 0..1023; only a
        // power-of-two capacity lets every slot be reached.
        mask = capacity - 1;
        table = new String[capacity];

        // The reference key and the JSON type key are placed in the table first, so later lookups
        // of them can return these instances.
        lookup("$ref", 0, "$ref".length(), "$ref".hashCode());
        lookup(JSON.DEFAULT_TYPE_KEY, 0, JSON.DEFAULT_TYPE_KEY.length(), JSON.DEFAULT_TYPE_KEY.hashCode());
    }

    public static String substring(String s, int offset, int count) {
        char[] ch = new char[count];
        s.getChars(offset, count + offset, ch, 0);
        return new String(ch);
    }

    public String lookup(String s, int offset, int count, int hash) {
        return lookupOrAdd(s, offset, count, hash, false);
    }

    public String lookupOrAdd(String s, int offset, int count, int hash, boolean add) {
        int index = (hash & mask);
        String entry = table[index];
        if (entry != null) {
            // A stored entry is returned only when its hash, its length and the characters at
            // offset in s all match; otherwise a new copy is made.
            if ((hash == entry.hashCode()) && (count == entry.length())) {
                if (s.startsWith(entry, offset)) {
                    return entry;
                }
            }
            String result = substring(s, offset, count);
            if (add) {
                table[index] = result;
            }
            return result;
        }
        s = (count != s.length()) ? substring(s, offset, count) : s;
        entry = s.intern();
        table[index] = entry;
        return entry;
    }

    /**
     * Works like lookupOrAdd but reads from a char array, and never replaces an occupied slot: a
     * mismatch returns a new uncached string.
     */
    public String lookupChars(char[] ch, int offset, int count, int hash) {
        int index = (hash & mask);
        String entry = table[index];
        if (entry != null) {
            int hashCode = entry.hashCode();
            boolean match = true;
            if ((hash == hashCode) && (count == entry.length())) {
                for (int i = 0; i < count; i++) {
                    if (ch[i + offset] != entry.charAt(i)) {
                        match = false;
                        break;
                    }
                }
            } else {
                match = false;
            }
            return match ? entry : new String(ch, offset, count);
        }
        // Only an empty slot is filled, and the stored value is interned.
        entry = new String(ch, offset, count).intern();
        table[index] = entry;
        return entry;
    }
}
