// Stand-in for LibGDX's AssetManager. Queues assets, loads them one task at a time on a worker thread (through
// AsyncExecutor) and finishes each on the thread that calls update(), with reference counts and the progress counters
// LibGDX keeps: toLoad = assets queued since the queue was last empty, loaded = of those loaded, peakTasks = peak
// number of tasks, tasks.size = tasks in progress.
package gdx.assets;

import app.concurrent.AsyncExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.playback.Sound;
import gdx.Gdx;
import gdx.assets.loaders.AsynchronousAssetLoader;
import gdx.assets.loaders.FileHandleResolver;
import gdx.assets.loaders.ShaderProgramLoader;
import gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import gdx.files.FileHandle;
import gdx.graphics.Texture;
import gdx.graphics.g2d.BitmapFont;
import gdx.graphics.g2d.TextureAtlas;
import gdx.graphics.glutils.ShaderProgram;
import gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetDescriptor;

public class AssetManager implements Disposable {
    public int toLoad;
    public int loaded;
    public int peakTasks;
    public final TaskStack tasks = new TaskStack();
    final Map<Class<?>, AsynchronousAssetLoader> loaders = new HashMap<>();
    final Map<String, Entry> loadedAssets = new HashMap<>();
    final List<AssetDescriptor> loadQueue = new ArrayList<>();
    final AsyncExecutor executor = new AsyncExecutor(1, "AssetManager");

    /** The tasks in progress; the last one is worked on first (dependencies go on top). */
    public static class TaskStack {
        public int size;
        final List<AssetLoadingTask> tasks = new ArrayList<>();

        void push(AssetLoadingTask task) {
            tasks.add(task);
            size = tasks.size();
        }

        AssetLoadingTask peek() {
            return tasks.get(tasks.size() - 1);
        }

        void pop() {
            tasks.remove(tasks.size() - 1);
            size = tasks.size();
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

    public AssetManager() {
        this(new InternalFileHandleResolver(0));
    }

    public AssetManager(FileHandleResolver resolver) {
        setLoader(Texture.class, new Loader<>(resolver, file -> new Texture(file)));
        setLoader(TextureAtlas.class, new Loader<>(resolver, file -> new TextureAtlas(file)));
        setLoader(BitmapFont.class, new Loader<>(resolver, file -> new BitmapFont(file)));
        setLoader(Sound.class, new Loader<>(resolver, file -> Gdx.audio.newSound(file)));
        setLoader(ShaderProgram.class, new ShaderProgramLoader(resolver));
        setLoader(com.badlogic.gdx.utils.I18NBundle.class, new Loader<>(resolver, file ->
                com.badlogic.gdx.utils.I18NBundle.createBundle(new GdxFile(file), java.util.Locale.getDefault(), "UTF-8")));
        setLoader(com.badlogic.gdx.utils.JsonValue.class, new Loader<>(resolver, file ->
                new com.badlogic.gdx.utils.JsonReader().parse(file.readString("UTF-8"))));
    }

    public synchronized <T> void setLoader(Class<T> type, AsynchronousAssetLoader loader) {
        loaders.put(type, loader);
    }

    public synchronized <T> void load(String fileName, Class<T> type) {
        load(fileName, type, null);
    }

    /**
     * Unlike LibGDX, the counters reset only when no task is in progress as well, and a file
     * already queued or loaded under another type is not rejected.
     */
    public synchronized <T> void load(String fileName, Class<T> type, AssetLoaderParameters<T> params) {
        if (!loaders.containsKey(type)) throw new GdxRuntimeException("No loader for type: " + type.getSimpleName());
        if (loadQueue.isEmpty() && tasks.size == 0) {
            loaded = 0;
            toLoad = 0;
            peakTasks = 0;
        }
        toLoad++;
        loadQueue.add(new AssetDescriptor(fileName, type, params));
    }

    /** One loading step; true when nothing is left to load. */
    public synchronized boolean update() {
        try {
            if (tasks.size == 0) {
                while (!loadQueue.isEmpty() && tasks.size == 0) nextTask();
                if (tasks.size == 0) return true;
            }
            return updateTask() && loadQueue.isEmpty() && tasks.size == 0;
        } catch (RuntimeException ex) {
            // A failure pops only the failing task and always throws; LibGDX also clears the task
            // stack, unloads the failed asset's dependencies and can pass the error to a listener.
            AssetDescriptor failed = tasks.size > 0 ? tasks.peek().assetDesc : null;
            if (tasks.size > 0) tasks.pop();
            throw new GdxRuntimeException("Couldn't load asset: " + (failed != null ? failed.fileName : "?"), ex);
        }
    }

    /** Blocks until every queued asset is loaded. */
    public void finishLoading() {
        while (!update()) Thread.yield();
    }

    private void nextTask() {
        AssetDescriptor desc = loadQueue.remove(0);
        Entry entry = loadedAssets.get(desc.fileName);
        // Only this entry's count rises; LibGDX also raises its dependencies' counts and runs the
        // parameters' loaded callback.
        if (entry != null) {
            entry.refCount++;
            loaded++;
        } else {
            addTask(desc);
        }
    }

    private void addTask(AssetDescriptor desc) {
        AsynchronousAssetLoader loader = loaders.get(desc.type);
        if (loader == null) throw new GdxRuntimeException("No loader for type: " + desc.type.getSimpleName());
        tasks.push(new AssetLoadingTask(this, desc, loader, executor));
        peakTasks++;
    }

    private boolean updateTask() {
        AssetLoadingTask task = tasks.peek();
        boolean complete = task.cancel || task.update();
        if (!complete) return false;
        if (tasks.size == 1) {
            loaded++;
            peakTasks = 0;
        }
        tasks.pop();
        if (task.cancel) return true;
        Entry entry = loadedAssets.get(task.assetDesc.fileName);
        if (entry == null) {
            entry = new Entry(task.asset, task.assetDesc.type);
            loadedAssets.put(task.assetDesc.fileName, entry);
        } else {
            entry.refCount++;
        }
        if (task.dependencies != null) {
            for (int i = 0; i < task.dependencies.size; i++) entry.dependencies.add(((AssetDescriptor) task.dependencies.get(i)).fileName);
        }
        return true;
    }

    /** Loads the dependencies of an asset before it, or counts a reference to them. */
    public synchronized void injectDependencies(String parentFileName, Array dependencies) {
        // Unlike LibGDX, repeated descriptors are not skipped here, and a loaded dependency's own
        // dependencies gain no reference.
        for (int i = 0; i < dependencies.size; i++) {
            AssetDescriptor dep = (AssetDescriptor) dependencies.get(i);
            Entry entry = loadedAssets.get(dep.fileName);
            if (entry != null) {
                entry.refCount++;
            } else {
                addTask(dep);
            }
        }
    }

    public synchronized <T> T get(String fileName, Class<T> type) {
        Entry entry = loadedAssets.get(fileName.replace('\\', '/'));
        if (entry == null || !type.isInstance(entry.asset)) throw new GdxRuntimeException("Asset not loaded: " + fileName);
        return type.cast(entry.asset);
    }

    public synchronized boolean isLoaded(String fileName) {
        return loadedAssets.containsKey(fileName.replace('\\', '/'));
    }

    /** Drops one reference; the asset (and its dependencies' references) go when none is left. */
    public synchronized void unload(String fileName) {
        // Unlike LibGDX, an asset still being loaded by the bottom task is not cancelled, and its
        // dependencies lose a reference only when this count reaches zero rather than on every
        // unload.
        fileName = fileName.replace('\\', '/');
        for (int i = 0; i < loadQueue.size(); i++) {
            if (loadQueue.get(i).fileName.equals(fileName)) {
                loadQueue.remove(i);
                toLoad--;
                return;
            }
        }
        Entry entry = loadedAssets.get(fileName);
        if (entry == null) throw new GdxRuntimeException("Asset not loaded: " + fileName);
        if (--entry.refCount > 0) return;
        loadedAssets.remove(fileName);
        if (entry.asset instanceof Disposable) ((Disposable) entry.asset).dispose();
        for (String dep : entry.dependencies) {
            if (loadedAssets.containsKey(dep)) unload(dep);
        }
    }

    public synchronized void clear() {
        // LibGDX first finishes the tasks in progress and then disposes assets in dependency
        // order; this drops the tasks and disposes in map order.
        loadQueue.clear();
        while (tasks.size > 0) tasks.pop();
        for (String name : new ArrayList<>(loadedAssets.keySet())) {
            Entry entry = loadedAssets.remove(name);
            if (entry != null && entry.asset instanceof Disposable) ((Disposable) entry.asset).dispose();
        }
        toLoad = 0;
        loaded = 0;
        peakTasks = 0;
    }

    @Override
    public void dispose() {
        clear();
        executor.dispose();
    }

    interface Reader<T> {
        T read(FileHandle file);
    }

    /** A loader that reads the whole asset on the loading thread and hands it over in read. */
    static class Loader<T> extends AsynchronousAssetLoader<T, AssetLoaderParameters<T>> {
        final Reader<T> reader;
        final Map<String, T> done = new HashMap<>();

        Loader(FileHandleResolver resolver, Reader<T> reader) {
            super(resolver);
            this.reader = reader;
        }

        @Override
        public Array getDependencies(String fileName, FileHandle file, AssetLoaderParameters<T> params) {
            // No dependencies are reported, so atlas and font page textures are not queued as
            // assets of their own, unlike LibGDX's TextureAtlas and BitmapFont loaders.
            return null;
        }

        @Override
        public void loadAsync(AssetManager manager, String fileName, FileHandle file, AssetLoaderParameters<T> params) {
            T asset = reader.read(file);
            synchronized (done) {
                done.put(fileName, asset);
            }
        }

        @Override
        public T loadSync(AssetManager manager, String fileName, FileHandle file, AssetLoaderParameters<T> params) {
            synchronized (done) {
                return done.remove(fileName);
            }
        }
    }

    /** LibGDX's own FileHandle (from the jar) over a stand-in FileHandle, for the gdx classes (I18NBundle) that read files. */
    static class GdxFile extends com.badlogic.gdx.files.FileHandle {
        final FileHandle file;

        GdxFile(FileHandle file) {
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
