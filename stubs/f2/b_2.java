// Stand-in for LibGDX's AsynchronousAssetLoader, under the name app.concurrent.TaskExecutor uses
// (app.game.PayloadAdapter extends it): createSchema = getDependencies, write = loadAsync (on the loading
// thread), read = loadSync (on the thread that calls the manager's update).
package f2;

public abstract class b_2<T, P extends assets.Type<T>> {
    public final resolvers.Options resolver;

    public b_2(resolvers.Options resolver) {
        this.resolver = resolver;
    }

    public k2.a_2 resolve(String fileName) {
        return resolver.resolve(fileName);
    }

    public abstract g3.a_2 createSchema(String fileName, k2.a_2 file, P params);

    public abstract void write(assets.Encoder manager, String fileName, k2.a_2 file, P params);

    public abstract T read(assets.Encoder manager, String fileName, k2.a_2 file, P params);

    /** getDependencies */
    public g3.a_2 a(String fileName, k2.a_2 file, P params) {
        return createSchema(fileName, file, params);
    }

    /** loadAsync */
    public void c(assets.Encoder manager, String fileName, k2.a_2 file, P params) {
        write(manager, fileName, file, params);
    }
}
