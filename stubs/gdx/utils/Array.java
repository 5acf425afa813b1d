// Stand-in for LibGDX's Array (resizable, ordered array).
package gdx.utils;

import java.util.Iterator;
import java.util.NoSuchElementException;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.StringBuilder;

public class Array<T> implements Iterable<T> {
    public T[] items;
    public int size;
    public boolean ordered;
    private ArrayIterator<T> iterator1, iterator2;

    public Array() {
        this(true, 16);
    }

    public Array(int capacity) {
        this(true, capacity);
    }

    @SuppressWarnings("unchecked")
    public Array(boolean ordered, int capacity) {
        this.ordered = ordered;
        // A capacity of 0 becomes 1 here, while LibGDX allocates exactly the capacity asked for.
        items = (T[]) new Object[Math.max(capacity, 1)];
    }

    @SuppressWarnings("unchecked")
    public Array(boolean ordered, int capacity, Class<?> type) {
        this.ordered = ordered;
        items = (T[]) java.lang.reflect.Array.newInstance(type, Math.max(capacity, 1));
    }

    public Array(Class<?> type) {
        this(true, 16, type);
    }

    @SafeVarargs
    public Array(T... array) {
        this(true, array.length, array.getClass().getComponentType());
        System.arraycopy(array, 0, items, 0, array.length);
        size = array.length;
    }

    private void ensure(int needed) {
        if (needed > items.length) resize(Math.max(8, Math.max(needed, (int) (items.length * 1.75f))));
    }

    @SuppressWarnings("unchecked")
    protected T[] resize(int newSize) {
        T[] bigger = (T[]) java.lang.reflect.Array.newInstance(items.getClass().getComponentType(), newSize);
        System.arraycopy(items, 0, bigger, 0, Math.min(size, newSize));
        items = bigger;
        return bigger;
    }

    public void add(T value) {
        ensure(size + 1);
        items[size++] = value;
    }

    public void addAll(T[] array, int start, int count) {
        ensure(size + count);
        System.arraycopy(array, start, items, size, count);
        size += count;
    }

    public T get(int index) {
        if (index >= size) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + size);
        return items[index];
    }

    /**
     * There is no bounds check here, unlike LibGDX, which throws IndexOutOfBoundsException when
     * index > size.
     */
    public void insert(int index, T value) {
        ensure(size + 1);
        if (ordered) System.arraycopy(items, index, items, index + 1, size - index);
        else items[size] = items[index];
        size++;
        items[index] = value;
    }

    public boolean contains(Object value, boolean identity) {
        return indexOf(value, identity) != -1;
    }

    public int indexOf(Object value, boolean identity) {
        for (int i = 0; i < size; i++) {
            Object item = items[i];
            if (identity || value == null ? item == value : value.equals(item)) return i;
        }
        return -1;
    }

    public boolean removeValue(Object value, boolean identity) {
        int index = indexOf(value, identity);
        if (index == -1) return false;
        removeIndex(index);
        return true;
    }

    public T removeIndex(int index) {
        if (index >= size) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + size);
        T value = items[index];
        size--;
        if (ordered) System.arraycopy(items, index + 1, items, index, size - index);
        else items[index] = items[size];
        items[size] = null;
        return value;
    }

    public T pop() {
        if (size == 0) throw new IllegalStateException("Array is empty.");
        T value = items[--size];
        items[size] = null;
        return value;
    }

    /** random item, or null when empty */
    public T random() {
        if (size == 0) return null;
        return items[MathUtils.random(0, size - 1)];
    }

    public void clear() {
        java.util.Arrays.fill(items, 0, size, null);
        size = 0;
    }

    public void shuffle() {
        for (int i = size - 1; i >= 0; i--) {
            int j = MathUtils.random(0, i);
            T temp = items[i];
            items[i] = items[j];
            items[j] = temp;
        }
    }

    @Override
    public ArrayIterator<T> iterator() {
        if (iterator1 == null) {
            iterator1 = new ArrayIterator<>(this);
            iterator2 = new ArrayIterator<>(this);
        }
        if (!iterator1.valid) {
            iterator1.index = 0;
            iterator1.valid = true;
            iterator2.valid = false;
            return iterator1;
        }
        iterator2.index = 0;
        iterator2.valid = true;
        iterator1.valid = false;
        return iterator2;
    }

    @Override
    public String toString() {
        java.lang.StringBuilder sb = new java.lang.StringBuilder("[");
        for (int i = 0; i < size; i++) {
            if (i > 0) sb.append(", ");
            sb.append(items[i]);
        }
        return sb.append(']').toString();
    }

    // Stand-in for LibGDX's Array.ArrayIterator.
    public static class ArrayIterator<T> implements Iterator<T>, Iterable<T> {
        private final Array<T> array;
        int index;
        boolean valid = true;

        public ArrayIterator(Array<T> array) {
            this.array = array;
        }

        @Override
        public boolean hasNext() {
            // There is no validity check here; LibGDX throws when an iterator is used after a
            // later iterator() call has invalidated it.
            return index < array.size;
        }

        @Override
        public T next() {
            if (index >= array.size) throw new NoSuchElementException(String.valueOf(index));
            return array.items[index++];
        }

        @Override
        public void remove() {
            // LibGDX throws here when the iterator was made with allowRemove false; this stub has
            // no such flag.
            index--;
            array.removeIndex(index);
        }

        @Override
        public Iterator<T> iterator() {
            return this;
        }
    }
}
