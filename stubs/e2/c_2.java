// Stand-in for LibGDX's AssetLoadingTask, under the name app.concurrent.TaskExecutor runs: loads one asset
// with an asynchronous loader, the dependency and async steps on the manager's executor, the last step on
// the caller of update(). a = manager, b = descriptor, c = loader, f = async step done,
// g = dependencies loaded, h = dependencies, l = cancelled.
package e2;

public class c_2 {
    public final assets.Encoder a;
    public final a_2 b;
    public final f2.b_2 c;
    public volatile boolean f;
    public volatile boolean g;
    public volatile g3.a_2 h;
    public volatile boolean l;
    final app.concurrent.TaskExecutor executor;
    c8.c_2 depsFuture;
    c8.c_2 loadFuture;
    public Object asset;

    public c_2(assets.Encoder manager, a_2 assetDesc, f2.b_2 loader, app.concurrent.TaskExecutor executor) {
        this.a = manager;
        this.b = assetDesc;
        this.c = loader;
        this.executor = executor;
    }

    /** One step; true once the asset is loaded. */
    public boolean update() {
        if (!g) {
            if (depsFuture == null) {
                depsFuture = executor.submit(this);
            } else if (depsFuture.isDone()) {
                waitFor(depsFuture);
                g = true;
                if (f) asset = c.read(a, b.a, b(c, b), b.c);
            }
        } else if (loadFuture == null && !f) {
            loadFuture = executor.submit(this);
        } else if (f) {
            asset = c.read(a, b.a, b(c, b), b.c);
        } else if (loadFuture.isDone()) {
            waitFor(loadFuture);
            asset = c.read(a, b.a, b(c, b), b.c);
        }
        return asset != null;
    }

    private void waitFor(c8.c_2 future) {
        try {
            future.get();
        } catch (RuntimeException ex) {
            throw new g3.g_2("Couldn't load asset: " + b.a, ex);
        }
    }

    /** removeDuplicates: drops repeated descriptors of the same file and type. */
    public void a(g3.a_2 dependencies) {
        for (int i = 0; i < dependencies.u; i++) {
            a_2 first = (a_2) dependencies.get(i);
            for (int j = dependencies.u - 1; j > i; j--) {
                a_2 other = (a_2) dependencies.get(j);
                if (first.b == other.b && first.a.equals(other.a)) dependencies.v(j);
            }
        }
    }

    /** resolve: the file of the descriptor, through the loader's resolver. */
    public k2.a_2 b(f2.b_2 loader, a_2 assetDesc) {
        return loader.resolve(assetDesc.a);
    }
}
