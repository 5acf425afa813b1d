// Stand-in for LibGDX's SnapshotArray (Array that can be changed while a snapshot is iterated),
// under the name the code uses.
package g3;

public class t_2<T> extends a_2<T> {
    private T[] snapshot;
    private int snapshots;

    public t_2(int capacity) {
        super(capacity);
    }

    public t_2(boolean ordered, int capacity, Class<?> type) {
        super(ordered, capacity, type);
    }

    public t_2(Class<?> type) {
        super(type);
    }

    /** begin: returns the items to iterate up to the current size; changes until end() go to a copy */
    public T[] F() {
        snapshot = items;
        snapshots++;
        return items;
    }

    /** end */
    public void G() {
        snapshots = Math.max(0, snapshots - 1);
        if (snapshots == 0) snapshot = null;
    }

    private void modified() {
        if (snapshot == null || snapshot != items) return;
        T[] copy = java.util.Arrays.copyOf(items, items.length);
        items = copy;
    }

    @Override
    public void e(T value) {
        modified();
        super.e(value);
    }

    @Override
    public void i(T[] array, int start, int count) {
        modified();
        super.i(array, start, count);
    }

    @Override
    public void insert(int index, T value) {
        modified();
        super.insert(index, value);
    }

    @Override
    public T v(int index) {
        modified();
        return super.v(index);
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
