// Stand-in for LibGDX's AssetManager, under the name app.game.PayloadAdapter uses. Queues assets, loads
// them one task at a time on a worker thread (through app.concurrent.TaskExecutor) and finishes each on the
// thread that calls update(), with reference counts and progress counters:
// queued = assets queued since the queue was last empty, loadedBase = of those loaded,
// total = peak number of tasks, tracker.count = tasks in progress.
package assets;

import app.concurrent.TaskExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Encoder implements g3.d_2 {
    public int queued;
    public int loadedBase;
    public int total;
    public final Tracker tracker = new Tracker();
    final Map<Class<?>, f2.b_2> loaders = new HashMap<>();
    final Map<String, Entry> loadedAssets = new HashMap<>();
    final List<e2.a_2> loadQueue = new ArrayList<>();
    final TaskExecutor executor = new TaskExecutor(1, "AssetManager");

    /** The tasks in progress; the last one is worked on first (dependencies go on top). */
    public static class Tracker {
        public int count;
        final List<e2.c_2> tasks = new ArrayList<>();

        void push(e2.c_2 task) {
            tasks.add(task);
            count = tasks.size();
        }

        e2.c_2 peek() {
            return tasks.get(tasks.size() - 1);
        }

        void pop() {
            tasks.remove(tasks.size() - 1);
            count = tasks.size();
        }
    }

    static class Entry {
        final Object asset;
        int refCount = 1;
        final List<String> dependencies = new ArrayList<>();

        Entry(Object asset, Class<?> type) {
            this.asset = asset;
        }
    }

    public Encoder() {
        this(new app.io.BufferSource(0));
    }

    public Encoder(resolvers.Options resolver) {
        setLoader(l2.k_2.class, new Loader<>(resolver, file -> new l2.k_2(file)));
        setLoader(m2.n_2.class, new Loader<>(resolver, file -> new m2.n_2(file)));
        setLoader(m2.c_2.class, new Loader<>(resolver, file -> new m2.c_2(file)));
        setLoader(app.playback.PlayerControls.class, new Loader<>(resolver, file -> e.m_2.c.newSound(file)));
        setLoader(x2.k_2.class, new f2.k_2(resolver));
        setLoader(com.badlogic.gdx.utils.I18NBundle.class, new Loader<>(resolver, file ->
                com.badlogic.gdx.utils.I18NBundle.createBundle(new GdxFile(file), java.util.Locale.getDefault(), "UTF-8")));
        setLoader(com.badlogic.gdx.utils.JsonValue.class, new Loader<>(resolver, file ->
                new com.badlogic.gdx.utils.JsonReader().parse(file.readString("UTF-8"))));
    }

    public synchronized <T> void setLoader(Class<T> type, f2.b_2 loader) {
        loaders.put(type, loader);
    }

    public synchronized <T> void load(String fileName, Class<T> type) {
        load(fileName, type, null);
    }

    public synchronized <T> void load(String fileName, Class<T> type, Type<T> params) {
        if (!loaders.containsKey(type)) throw new g3.g_2("No loader for type: " + type.getSimpleName());
        if (loadQueue.isEmpty() && tracker.count == 0) {
            loadedBase = 0;
            queued = 0;
            total = 0;
        }
        queued++;
        loadQueue.add(new e2.a_2(fileName, type, params));
    }

    public synchronized <T> void loadAsync(String fileName, Class<T> type, Type<T> params) {
        load(fileName, type, params);
    }

    /** One loading step; true when nothing is left to load. */
    public synchronized boolean update() {
        try {
            if (tracker.count == 0) {
                while (!loadQueue.isEmpty() && tracker.count == 0) nextTask();
                if (tracker.count == 0) return true;
            }
            return updateTask() && loadQueue.isEmpty() && tracker.count == 0;
        } catch (RuntimeException ex) {
            e2.a_2 failed = tracker.count > 0 ? tracker.peek().b : null;
            if (tracker.count > 0) tracker.pop();
            throw new g3.g_2("Couldn't load asset: " + (failed != null ? failed.a : "?"), ex);
        }
    }

    /** finishLoading: blocks until every queued asset is loaded. */
    public void finish() {
        while (!update()) Thread.yield();
    }

    /** finishLoading */
    public void e() {
        finish();
    }

    public void finishLoading() {
        finish();
    }

    private void nextTask() {
        e2.a_2 desc = loadQueue.remove(0);
        Entry entry = loadedAssets.get(desc.a);
        if (entry != null) {
            entry.refCount++;
            loadedBase++;
        } else {
            addTask(desc);
        }
    }

    private void addTask(e2.a_2 desc) {
        f2.b_2 loader = loaders.get(desc.b);
        if (loader == null) throw new g3.g_2("No loader for type: " + desc.b.getSimpleName());
        tracker.push(new e2.c_2(this, desc, loader, executor));
        total++;
    }

    private boolean updateTask() {
        e2.c_2 task = tracker.peek();
        boolean complete = task.l || task.update();
        if (!complete) return false;
        if (tracker.count == 1) {
            loadedBase++;
            total = 0;
        }
        tracker.pop();
        if (task.l) return true;
        Entry entry = loadedAssets.get(task.b.a);
        if (entry == null) {
            entry = new Entry(task.asset, task.b.b);
            loadedAssets.put(task.b.a, entry);
        } else {
            entry.refCount++;
        }
        if (task.h != null) {
            for (int i = 0; i < task.h.u; i++) entry.dependencies.add(((e2.a_2) task.h.get(i)).a);
        }
        return true;
    }

    /** injectDependencies: loads the dependencies of an asset before it, or counts a reference to them. */
    public synchronized void x(String parentFileName, g3.a_2 dependencies) {
        for (int i = 0; i < dependencies.u; i++) {
            e2.a_2 dep = (e2.a_2) dependencies.get(i);
            Entry entry = loadedAssets.get(dep.a);
            if (entry != null) {
                entry.refCount++;
            } else {
                addTask(dep);
            }
        }
    }

    public synchronized <T> T get(String fileName, Class<T> type) {
        Entry entry = loadedAssets.get(fileName.replace('\\', '/'));
        if (entry == null || !type.isInstance(entry.asset)) throw new g3.g_2("Asset not loaded: " + fileName);
        return type.cast(entry.asset);
    }

    public synchronized boolean isLoaded(String fileName) {
        return loadedAssets.containsKey(fileName.replace('\\', '/'));
    }

    /** Drops one reference; the asset (and its dependencies' references) go when none is left. */
    public synchronized void unload(String fileName) {
        fileName = fileName.replace('\\', '/');
        for (int i = 0; i < loadQueue.size(); i++) {
            if (loadQueue.get(i).a.equals(fileName)) {
                loadQueue.remove(i);
                queued--;
                return;
            }
        }
        Entry entry = loadedAssets.get(fileName);
        if (entry == null) throw new g3.g_2("Asset not loaded: " + fileName);
        if (--entry.refCount > 0) return;
        loadedAssets.remove(fileName);
        if (entry.asset instanceof g3.d_2) ((g3.d_2) entry.asset).f();
        for (String dep : entry.dependencies) {
            if (loadedAssets.containsKey(dep)) unload(dep);
        }
    }

    public synchronized void clear() {
        loadQueue.clear();
        while (tracker.count > 0) tracker.pop();
        for (String name : new ArrayList<>(loadedAssets.keySet())) {
            Entry entry = loadedAssets.remove(name);
            if (entry != null && entry.asset instanceof g3.d_2) ((g3.d_2) entry.asset).f();
        }
        queued = 0;
        loadedBase = 0;
        total = 0;
    }

    @Override
    public void f() {
        clear();
        executor.f();
    }

    interface Reader<T> {
        T read(k2.a_2 file);
    }

    /** A loader that reads the whole asset on the loading thread and hands it over in read. */
    static class Loader<T> extends f2.b_2<T, Type<T>> {
        final Reader<T> reader;
        final Map<String, T> done = new HashMap<>();

        Loader(resolvers.Options resolver, Reader<T> reader) {
            super(resolver);
            this.reader = reader;
        }

        @Override
        public g3.a_2 createSchema(String fileName, k2.a_2 file, Type<T> params) {
            return null;
        }

        @Override
        public void write(Encoder manager, String fileName, k2.a_2 file, Type<T> params) {
            T asset = reader.read(file);
            synchronized (done) {
                done.put(fileName, asset);
            }
        }

        @Override
        public T read(Encoder manager, String fileName, k2.a_2 file, Type<T> params) {
            synchronized (done) {
                return done.remove(fileName);
            }
        }
    }

    /** LibGDX's own FileHandle over a k2.a_2, for the gdx classes (I18NBundle) that read files. */
    static class GdxFile extends com.badlogic.gdx.files.FileHandle {
        final k2.a_2 file;

        GdxFile(k2.a_2 file) {
            super(file.file(), com.badlogic.gdx.Files.FileType.Absolute);
            this.file = file;
        }

        @Override
        public java.io.InputStream read() {
            return file.read();
        }

        @Override
        public boolean exists() {
            return file.exists();
        }

        @Override
        public com.badlogic.gdx.files.FileHandle parent() {
            return new GdxFile(file.parent());
        }

        @Override
        public com.badlogic.gdx.files.FileHandle child(String name) {
            return new GdxFile(file.child(name));
        }

        @Override
        public com.badlogic.gdx.files.FileHandle sibling(String name) {
            return new GdxFile(file.sibling(name));
        }

        @Override
        public String name() {
            return file.name();
        }

        @Override
        public String path() {
            return file.path();
        }
    }
}
