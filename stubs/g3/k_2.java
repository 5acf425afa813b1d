// Stand-in for LibGDX's Pool (free list of reusable objects), under the name the game uses.
package g3;

public abstract class k_2<T> {
    public final int max;
    private final g3.a_2<T> freeObjects;

    public k_2(int initialCapacity, int max) {
        freeObjects = new g3.a_2<>(false, initialCapacity);
        this.max = max;
    }

    protected abstract T newObject();

    /** obtain */
    public T f() {
        return freeObjects.u == 0 ? newObject() : freeObjects.pop();
    }

    public T obtain() {
        return f();
    }

    /** free */
    public void c(T object) {
        free(object);
    }

    /** clear: drops the free objects */
    public void a() {
        freeObjects.clear();
    }

    public void free(T object) {
        if (freeObjects.u < max) {
            freeObjects.e(object);
        }
        reset(object);
    }

    protected void reset(T object) {
        if (object instanceof g3.a_2) ((g3.a_2<?>) object).clear();
        else if (object instanceof k_2.a_2) ((k_2.a_2) object).y();
    }

    // Stand-in for LibGDX's Pool.Poolable.
    public interface a_2 {
        /** reset */
        void y();
    }
}
