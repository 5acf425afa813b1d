// Stand-in for LibGDX's Pool (free list of reusable objects).
package gdx.utils;

public abstract class Pool<T> {
    public final int max;
    private final Array<T> freeObjects;

    public Pool(int initialCapacity, int max) {
        freeObjects = new Array<>(false, initialCapacity);
        this.max = max;
    }

    protected abstract T newObject();

    public T obtain() {
        return freeObjects.size == 0 ? newObject() : freeObjects.pop();
    }

    /** Drops the free objects. */
    public void clear() {
        freeObjects.clear();
    }

    public void free(T object) {
        if (freeObjects.size < max) {
            freeObjects.add(object);
        }
        reset(object);
    }

    protected void reset(T object) {
        if (object instanceof Array) ((Array<?>) object).clear();
        else if (object instanceof Pool.Poolable) ((Pool.Poolable) object).reset();
    }

    // Stand-in for LibGDX's Pool.Poolable.
    public interface Poolable {
        void reset();
    }
}
