// Stand-in for LibGDX's IntSet (open-addressing set of ints, key 0 kept in a flag), under the name the
// code uses. KeyStateTracker reads its table directly: a size, b keys (0 = empty slot), c hasZeroValue, g mask.
package g3;

public class i_2 {
    public int a;
    public int[] b;
    public boolean c;
    public int g;
    private int threshold;
    private int shift;

    public i_2() {
        this(32);
    }

    public i_2(int capacity) {
        int tableSize = Integer.highestOneBit(Math.max(2, (int) Math.ceil(capacity / 0.8f)) - 1) << 1;
        allocate(tableSize);
    }

    private void allocate(int tableSize) {
        b = new int[tableSize];
        g = tableSize - 1;
        shift = Long.numberOfLeadingZeros(g);
        threshold = (int) (tableSize * 0.8f);
    }

    /** place: the home slot of a key */
    public int c(int key) {
        return (int) (key * 0x9E3779B97F4A7C15L >>> shift);
    }

    /** locate: the slot holding the key, or -(slot + 1) of the empty slot where it would go */
    public int b(int key) {
        int[] keys = b;
        for (int i = c(key); ; i = (i + 1) & g) {
            int other = keys[i];
            if (other == 0) return -(i + 1);
            if (other == key) return i;
        }
    }

    /** add: returns false when the key was already present */
    public boolean a(int key) {
        if (key == 0) {
            if (c) return false;
            c = true;
            a++;
            return true;
        }
        int i = b(key);
        if (i >= 0) return false;
        b[-(i + 1)] = key;
        if (++a >= threshold) resize(b.length << 1);
        return true;
    }

    private void resize(int newSize) {
        int[] old = b;
        allocate(newSize);
        for (int key : old) {
            if (key != 0) b[-(b(key) + 1)] = key;
        }
    }
}
