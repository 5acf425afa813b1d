// Stand-in for a lazily transformed random-access list view.
package com.google.android.gms.internal.ads;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

import ads.Function;

/**
 * Each get applies function to the source element afresh, caching nothing.
 */
public final class TransformedList extends AbstractList<Object> implements RandomAccess {
    private final List<?> source;
    private final Function function;

    public TransformedList(List<?> source, Function function) {
        this.source = source;
        this.function = function;
    }

    @Override
    public Object get(int index) {
        return function.apply(source.get(index));
    }

    @Override
    public int size() {
        return source.size();
    }
}
