// Stand-in for LibGDX's Queue (a ring buffer of items). Callers read the ring directly: values, head (first item),
// tail (one past the last), size.
package gdx.utils;

import java.util.NoSuchElementException;

public class Queue<T> {
    public Object[] values;
    public int head, tail, size;

    public Queue() {
        this(16);
    }

    public Queue(int initialSize) {
        values = new Object[Math.max(initialSize, 1)];
    }

    public void addLast(T value) {
        if (size == values.length) resize(values.length << 1);
        values[tail++] = value;
        if (tail == values.length) tail = 0;
        size++;
    }

    @SuppressWarnings("unchecked")
    public T last() {
        if (size == 0) throw new NoSuchElementException("Queue is empty.");
        int index = tail - 1;
        if (index == -1) index = values.length - 1;
        return (T) values[index];
    }

    public boolean isEmpty() {
        return size == 0;
    }

    private void resize(int newSize) {
        Object[] newArray = new Object[newSize];
        for (int i = 0; i < size; i++) newArray[i] = values[(head + i) % values.length];
        values = newArray;
        head = 0;
        tail = size;
    }
}
