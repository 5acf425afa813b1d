// Stand-in for LibGDX's Pools (one pool per class), under the name the game uses.
package g3;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public class l_2 {
    private static final Map<Class<?>, k_2<?>> pools = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static synchronized <T> k_2<T> get(Class<T> type) {
        k_2<T> pool = (k_2<T>) pools.get(type);
        if (pool == null) {
            pool = new ReflectionPool<>(type);
            pools.put(type, pool);
        }
        return pool;
    }

    /** obtain */
    public static <T> T c(Class<T> type) {
        return get(type).obtain();
    }

    public static <T> T obtain(Class<T> type) {
        return c(type);
    }

    /** free */
    @SuppressWarnings("unchecked")
    public static void a(Object object) {
        k_2<Object> pool;
        synchronized (l_2.class) {
            pool = (k_2<Object>) pools.get(object.getClass());
        }
        if (pool == null) return;
        pool.free(object);
    }

    public static void free(Object object) {
        a(object);
    }

    static class ReflectionPool<T> extends k_2<T> {
        private final Constructor<T> ctor;

        ReflectionPool(Class<T> type) {
            super(4, 100);
            try {
                ctor = type.getDeclaredConstructor();
                ctor.setAccessible(true);
            } catch (NoSuchMethodException ex) {
                throw new RuntimeException("Class cannot be created (missing no-arg constructor): " + type.getName(), ex);
            }
        }

        @Override
        protected T newObject() {
            try {
                return ctor.newInstance();
            } catch (Exception ex) {
                throw new RuntimeException("Unable to create new instance: " + ctor.getDeclaringClass().getName(), ex);
            }
        }
    }
}
