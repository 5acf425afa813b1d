// Stand-in for a lazily transformed sequential list view.
package com.google.android.gms.internal.ads;

import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

import ads.Function;

/**
 * Each element read through the iterator is passed through function anew; removal goes to the
 * source list, while set and add throw.
 */
public final class TransformedCollection extends AbstractSequentialList<Object> {
    private final List<?> source;
    private final Function function;

    public TransformedCollection(List<?> source, Function function) {
        this.source = source;
        this.function = function;
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        ListIterator<?> it = source.listIterator(index);
        return new ListIterator<Object>() {
            public boolean hasNext() { return it.hasNext(); }
            public Object next() { return function.apply(it.next()); }
            public boolean hasPrevious() { return it.hasPrevious(); }
            public Object previous() { return function.apply(it.previous()); }
            public int nextIndex() { return it.nextIndex(); }
            public int previousIndex() { return it.previousIndex(); }
            public void remove() { it.remove(); }
            public void set(Object e) { throw new UnsupportedOperationException(); }
            public void add(Object e) { throw new UnsupportedOperationException(); }
        };
    }

    @Override
    public int size() {
        return source.size();
    }
}
