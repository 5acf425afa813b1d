package app.concurrent;

import com.google.android.gms.internal.common.ObjectHolder;

import gdx.assets.loaders.AsynchronousAssetLoader;

import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import gdx.assets.AssetLoadingTask;

/**
 * Runs request loads on a fixed-size pool of daemon threads.
 */
public class AsyncExecutor implements Disposable {

    public final ExecutorService executor;

    /**
     * Daemon threads never keep the process alive on their own, and every worker gets the same
     * threadName.
     */
    public AsyncExecutor(int threadCount, final String threadName) {
        executor = Executors.newFixedThreadPool(threadCount,
            new ThreadFactory() {

                @Override
                public Thread newThread(Runnable runnable) {
                    Thread thread = new Thread(runnable, threadName);
                    thread.setDaemon(true);
                    return thread;
                }
            });
    }

    public <T> ObjectHolder submit(final AssetLoadingTask request) {
        // After dispose() has run, this fails with GdxRuntimeException instead of the pool's own rejection.
        if (executor.isShutdown()) {
            throw new GdxRuntimeException("Cannot run tasks on an executor that has been shutdown (disposed)");
        }

        final Future<T> future = executor.submit(new Callable<T>() {

            @Override
            public T call() {
                AssetLoadingTask r = request;

                // When r.cancel is set, the task does nothing and still completes with null.
                if (!r.cancel) {
                    final AsynchronousAssetLoader loader = r.loader;

                    // A non-null result from the first loader call is delivered and ends the task;
                    // when r.dependenciesLoaded is set or that result is null, the second call runs and
                    // r.asyncDone is set.
                    if(!r.dependenciesLoaded) {
                        r.dependencies = loader.getDependencies(r.assetDesc.fileName, r.resolve(r.loader, r.assetDesc), r.assetDesc.params);
                        if (r.dependencies != null) {
                            r.removeDuplicates(r.dependencies);
                            r.manager.injectDependencies(r.assetDesc.fileName, r.dependencies);
                            return null;
                        }
                    }

                    loader.loadAsync(r.manager, r.assetDesc.fileName, r.resolve(r.loader, r.assetDesc), r.assetDesc.params);
                    r.asyncDone = true;
                }

                return null;
            }
        });
        return new ObjectHolder(future);
    }

    @Override
    public void dispose() {
        // Queued tasks still run; this blocks until all of them finish, with no practical time
        // limit.
        executor.shutdown();
        try {
            executor.awaitTermination(Long.MAX_VALUE, TimeUnit.SECONDS);
        } catch (InterruptedException ex) {
            throw new GdxRuntimeException("Couldn't shutdown loading thread", ex);
        }
    }

}
