// Stand-in for LibGDX's Array (resizable, ordered array), under the name the game uses.
package g3;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class a_2<T> implements Iterable<T> {
    public T[] items;
    public int u;
    public boolean ordered;
    private b_2<T> iter1, iter2;

    public a_2() {
        this(true, 16);
    }

    public a_2(int capacity) {
        this(true, capacity);
    }

    @SuppressWarnings("unchecked")
    public a_2(boolean ordered, int capacity) {
        this.ordered = ordered;
        items = (T[]) new Object[Math.max(capacity, 1)];
    }

    @SuppressWarnings("unchecked")
    public a_2(boolean ordered, int capacity, Class<?> type) {
        this.ordered = ordered;
        items = (T[]) java.lang.reflect.Array.newInstance(type, Math.max(capacity, 1));
    }

    public a_2(Class<?> type) {
        this(true, 16, type);
    }

    @SafeVarargs
    public a_2(T... array) {
        this(true, array.length, array.getClass().getComponentType());
        System.arraycopy(array, 0, items, 0, array.length);
        u = array.length;
    }

    private void ensure(int needed) {
        if (needed > items.length) resize(Math.max(8, Math.max(needed, (int) (items.length * 1.75f))));
    }

    @SuppressWarnings("unchecked")
    protected T[] resize(int newSize) {
        T[] bigger = (T[]) java.lang.reflect.Array.newInstance(items.getClass().getComponentType(), newSize);
        System.arraycopy(items, 0, bigger, 0, Math.min(u, newSize));
        items = bigger;
        return bigger;
    }

    /** add */
    public void e(T value) {
        ensure(u + 1);
        items[u++] = value;
    }

    public void add(T value) {
        e(value);
    }

    /** addAll(array, start, count) */
    public void i(T[] array, int start, int count) {
        ensure(u + count);
        System.arraycopy(array, start, items, u, count);
        u += count;
    }

    public T get(int index) {
        if (index >= u) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + u);
        return items[index];
    }

    public void insert(int index, T value) {
        ensure(u + 1);
        if (ordered) System.arraycopy(items, index, items, index + 1, u - index);
        else items[u] = items[index];
        u++;
        items[index] = value;
    }

    /** contains(value, identity) */
    public boolean z(Object value, boolean identity) {
        return indexOf(value, identity) != -1;
    }

    public boolean contains(Object value, boolean identity) {
        return z(value, identity);
    }

    public int indexOf(Object value, boolean identity) {
        for (int i = 0; i < u; i++) {
            Object item = items[i];
            if (identity || value == null ? item == value : value.equals(item)) return i;
        }
        return -1;
    }

    /** removeValue(value, identity) */
    public boolean l(Object value, boolean identity) {
        int index = indexOf(value, identity);
        if (index == -1) return false;
        v(index);
        return true;
    }

    /** removeIndex */
    public T v(int index) {
        if (index >= u) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + u);
        T value = items[index];
        u--;
        if (ordered) System.arraycopy(items, index + 1, items, index, u - index);
        else items[index] = items[u];
        items[u] = null;
        return value;
    }

    /** pop: removes and returns the last item */
    /** shuffle, under the name the game calls it (every game caller shuffles with it) */
    public void C() {
        shuffle();
    }

    public T pop() {
        if (u == 0) throw new IllegalStateException("Array is empty.");
        T value = items[--u];
        items[u] = null;
        return value;
    }

    /** random item, or null when empty */
    public T t() {
        if (u == 0) return null;
        return items[z2.d_2.j(0, u - 1)];
    }

    public void clear() {
        java.util.Arrays.fill(items, 0, u, null);
        u = 0;
    }

    public void shuffle() {
        for (int i = u - 1; i >= 0; i--) {
            int j = z2.d_2.j(0, i);
            T temp = items[i];
            items[i] = items[j];
            items[j] = temp;
        }
    }

    @Override
    public b_2<T> iterator() {
        if (iter1 == null) {
            iter1 = new b_2<>(this);
            iter2 = new b_2<>(this);
        }
        if (!iter1.valid) {
            iter1.index = 0;
            iter1.valid = true;
            iter2.valid = false;
            return iter1;
        }
        iter2.index = 0;
        iter2.valid = true;
        iter1.valid = false;
        return iter2;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < u; i++) {
            if (i > 0) sb.append(", ");
            sb.append(items[i]);
        }
        return sb.append(']').toString();
    }

    // Stand-in for LibGDX's Array.ArrayIterator.
    public static class b_2<T> implements Iterator<T>, Iterable<T> {
        private final a_2<T> array;
        int index;
        boolean valid = true;

        public b_2(a_2<T> array) {
            this.array = array;
        }

        @Override
        public boolean hasNext() {
            return index < array.u;
        }

        @Override
        public T next() {
            if (index >= array.u) throw new NoSuchElementException(String.valueOf(index));
            return array.items[index++];
        }

        @Override
        public void remove() {
            index--;
            array.v(index);
        }

        @Override
        public Iterator<T> iterator() {
            return this;
        }
    }
}
