package app.input;


import gdx.utils.IntSet;
import gdx.Input;

/**
 * Keeps the key codes to catch and which keys are down. Key 0 lives in a separate flag of
 * keysToCatch, so every lookup and removal handles it apart from the other keys.
 */
public abstract class AbstractInput implements Input {

    public final IntSet keysToCatch = new IntSet();
    /**
     * These arrays are indexed by key code, so any code used with them must lie in 0 to 255.
     */
    public final boolean[] pressedKeys = new boolean[256];
    public final boolean[] justPressedKeys = new boolean[256];

    public int pressedKeyCount;
    public boolean keyJustPressed;

    public boolean isCatchKey(int key) {
        // Key 0 is kept in a flag instead of the hash table.
        if (key == 0) {
            return keysToCatch.hasZeroValue;
        }
        return keysToCatch.locateKey(key) >= 0;
    }

    /**
     * Releasing a key that was never recorded returns early and leaves the count in set.size
     * unchanged.
     */
    public void setCatchKey(int key, boolean pressed) {
        if (pressed) {
            keysToCatch.add(key);
        } else {
            IntSet set = keysToCatch;
            if (key != 0) {
                int index = set.locateKey(key);
                if (index < 0) {
                    return;
                }
                // Remove the entry and move later entries of its probe run back.
                int[] keys = set.keyTable;
                int mask = set.mask;
                int next = index + 1;
                while (true) {
                    // The mask wraps the scan past the table end, e.g. mask 7 turns 8 into 0.
                    next &= mask;
                    int existing = keys[next];
                    if (existing == 0) {
                        break;
                    }
                    int slot = set.place(existing);
                    // Distances are taken modulo the table size, e.g. mask 7, slot 6, next 1 gives
                    // (1 - 6) & 7 = 3.
                    if ((next - slot & mask) > (index - slot & mask)) {
                        keys[index] = existing;
                        index = next;
                    }
                    next++;
                }
                // Clears the last vacated slot, because a zero entry is what ends the scan above.
                keys[index] = 0;
            } else {
                if (!set.hasZeroValue) {
                    return;
                }
                set.hasZeroValue = false;
            }
            // This is reached only after an entry or the key-0 flag was actually removed.
            set.size--;
        }
    }
}
