// Stand-in for LibGDX's Queue (a ring buffer of items), under the only name the game gives it. Callers
// read the ring directly: values, head (first item), tail (one past the last), size.
package app.collections;

import java.util.NoSuchElementException;

public class ArrayQueue<T> {
    public Object[] values;
    public int head, tail, size;

    public ArrayQueue() {
        this(16);
    }

    public ArrayQueue(int initialSize) {
        values = new Object[Math.max(initialSize, 1)];
    }

    public void addLast(T value) {
        if (size == values.length) resize(values.length << 1);
        values[tail++] = value;
        if (tail == values.length) tail = 0;
        size++;
    }

    @SuppressWarnings("unchecked")
    public T removeFirst() {
        if (size == 0) throw new NoSuchElementException("Queue is empty.");
        T result = (T) values[head];
        values[head] = null;
        head++;
        if (head == values.length) head = 0;
        size--;
        return result;
    }

    @SuppressWarnings("unchecked")
    public T first() {
        if (size == 0) throw new NoSuchElementException("Queue is empty.");
        return (T) values[head];
    }

    @SuppressWarnings("unchecked")
    public T last() {
        if (size == 0) throw new NoSuchElementException("Queue is empty.");
        int index = tail - 1;
        if (index == -1) index = values.length - 1;
        return (T) values[index];
    }

    @SuppressWarnings("unchecked")
    public T get(int index) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + size);
        int i = head + index;
        if (i >= values.length) i -= values.length;
        return (T) values[i];
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void clear() {
        java.util.Arrays.fill(values, null);
        head = 0;
        tail = 0;
        size = 0;
    }

    private void resize(int newSize) {
        Object[] newArray = new Object[newSize];
        for (int i = 0; i < size; i++) newArray[i] = values[(head + i) % values.length];
        values = newArray;
        head = 0;
        tail = size;
    }
}
