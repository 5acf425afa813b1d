// Stand-in for LibGDX's IntSet (open-addressing set of ints, key 0 kept in a flag). AbstractInput reads its table
// directly (keyTable: 0 = empty slot).
package gdx.utils;

public class IntSet {
    public int size;
    public int[] keyTable;
    public boolean hasZeroValue;
    public int mask;
    private int threshold;
    private int shift;

    public IntSet() {
        this(32);
    }

    public IntSet(int capacity) {
        int tableSize = Integer.highestOneBit(Math.max(2, (int) Math.ceil(capacity / 0.8f)) - 1) << 1;
        allocate(tableSize);
    }

    private void allocate(int tableSize) {
        keyTable = new int[tableSize];
        mask = tableSize - 1;
        shift = Long.numberOfLeadingZeros(mask);
        threshold = (int) (tableSize * 0.8f);
    }

    /** The home slot of a key */
    public int place(int key) {
        return (int) (key * 0x9E3779B97F4A7C15L >>> shift);
    }

    /** The slot holding the key, or -(slot + 1) of the empty slot where it would go */
    public int locateKey(int key) {
        int[] keys = keyTable;
        for (int i = place(key); ; i = (i + 1) & mask) {
            int other = keys[i];
            if (other == 0) return -(i + 1);
            if (other == key) return i;
        }
    }

    /** Returns false when the key was already present */
    public boolean add(int key) {
        if (key == 0) {
            if (hasZeroValue) return false;
            hasZeroValue = true;
            size++;
            return true;
        }
        int i = locateKey(key);
        if (i >= 0) return false;
        keyTable[-(i + 1)] = key;
        if (++size >= threshold) resize(keyTable.length << 1);
        return true;
    }

    private void resize(int newSize) {
        int[] old = keyTable;
        allocate(newSize);
        for (int key : old) {
            if (key != 0) keyTable[-(locateKey(key) + 1)] = key;
        }
    }
}
