// Stand-in for LibGDX's Pools (one pool per class, made by reflection).
package gdx.utils;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public class Pools {
    private static final Map<Class<?>, Pool<?>> pools = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static synchronized <T> Pool<T> get(Class<T> type) {
        Pool<T> pool = (Pool<T>) pools.get(type);
        if (pool == null) {
            pool = new ReflectionPool<>(type);
            pools.put(type, pool);
        }
        return pool;
    }

    public static <T> T obtain(Class<T> type) {
        return get(type).obtain();
    }

    @SuppressWarnings("unchecked")
    public static void free(Object object) {
        Pool<Object> pool;
        synchronized (Pools.class) {
            pool = (Pool<Object>) pools.get(object.getClass());
        }
        if (pool == null) return;
        pool.free(object);
    }

    static class ReflectionPool<T> extends Pool<T> {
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
