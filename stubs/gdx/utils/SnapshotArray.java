// Stand-in for LibGDX's SnapshotArray (Array that can be changed while a snapshot is iterated).
package gdx.utils;

public class SnapshotArray<T> extends Array<T> {
    private T[] snapshot;
    private int snapshots;

    public SnapshotArray(int capacity) {
        super(capacity);
    }

    public SnapshotArray(boolean ordered, int capacity, Class<?> type) {
        super(ordered, capacity, type);
    }

    public SnapshotArray(Class<?> type) {
        super(type);
    }

    /** Returns the items to iterate up to the current size; changes until end() go to a copy */
    public T[] begin() {
        snapshot = items;
        snapshots++;
        return items;
    }

    public void end() {
        snapshots = Math.max(0, snapshots - 1);
        if (snapshots == 0) snapshot = null;
    }

    private void modified() {
        if (snapshot == null || snapshot != items) return;
        // This is always a fresh copy; LibGDX reuses the array left over from an earlier snapshot
        // when it is large enough.
        T[] copy = java.util.Arrays.copyOf(items, items.length);
        items = copy;
    }

    @Override
    public void add(T value) {
        modified();
        super.add(value);
    }

    @Override
    public void addAll(T[] array, int start, int count) {
        modified();
        super.addAll(array, start, count);
    }

    @Override
    public void insert(int index, T value) {
        modified();
        super.insert(index, value);
    }

    @Override
    public T removeIndex(int index) {
        modified();
        return super.removeIndex(index);
    }

    @Override
    public T pop() {
        modified();
        return super.pop();
    }

    @Override
    public void clear() {
        modified();
        super.clear();
    }

    @Override
    public void shuffle() {
        modified();
        super.shuffle();
    }
}
