/*
 * Runs an AssetLoadingTask on an AsyncExecutor with a single thread named loader, using a stub
 * loader that writes each step it takes to a shared list. With no dependencies, the task finds its
 * dependencies on the executor's thread, runs loadAsync and sets asyncDone. When dependencies are
 * reported, it stops after the first step. Once the executor is disposed, submit throws instead of
 * queueing the task.
 */
package app.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.input.Files.FileType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import gdx.assets.AssetLoadingTask;
import gdx.assets.AssetManager;
import gdx.assets.loaders.AsynchronousAssetLoader;
import gdx.files.FileHandle;
import gdx.graphics.Texture;
import gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class AsyncExecutorTest {

    /**
     * JUnit makes a new instance for each test method, so this list starts empty in every test;
     * the loader thread adds to it and the test reads it.
     */
    private final List<String> steps = new ArrayList<>();

    /** A loader that records its steps and reports the given dependencies. */
    private AsynchronousAssetLoader<String, AssetLoaderParameters<String>> loader(final Array dependencies) {
        // The resolver only builds absolute handles; no step of this loader opens the file.
        return new AsynchronousAssetLoader<String, AssetLoaderParameters<String>>(name -> new FileHandle(new File(name), FileType.Absolute)) {
            @Override
            public Array getDependencies(String fileName, FileHandle file, AssetLoaderParameters<String> params) {
                // The thread's name is recorded so the test can show the step ran on the executor
                // and not on the caller.
                steps.add("deps " + fileName + " on " + Thread.currentThread().getName());
                return dependencies;
            }

            @Override
            public void loadAsync(AssetManager manager, String fileName, FileHandle file, AssetLoaderParameters<String> params) {
                steps.add("async " + fileName);
            }

            @Override
            public String loadSync(AssetManager manager, String fileName, FileHandle file, AssetLoaderParameters<String> params) {
                return fileName;
            }
        };
    }

    private AssetLoadingTask task(AsyncExecutor executor, Array dependencies) {
        AssetManager manager = new AssetManager(name -> new FileHandle(new File(name), FileType.Absolute));
        // The descriptor's file name, level.json, is what the loader writes into each step.
        return new AssetLoadingTask(manager, new AssetDescriptor("level.json", String.class, null), loader(dependencies), executor);
    }

    @Test
    public void runsTheDependencyAndAsyncStepsOnItsThread() {
        AsyncExecutor executor = new AsyncExecutor(1, "loader");
        AssetLoadingTask task = task(executor, null);

        // The steps are read only after get returns, so the recorded order below must already be
        // complete.
        assertNull(executor.submit(task).get());

        assertEquals(List.of("deps level.json on loader", "async level.json"), steps);
        assertTrue(task.asyncDone);
        executor.dispose();
    }

    @Test
    public void stopsAfterReportingDependencies() {
        AsyncExecutor executor = new AsyncExecutor(1, "loader");
        Array deps = new Array();
        // A single dependency is enough to stop the task before loadAsync.
        deps.add(new AssetDescriptor("page.png", Texture.class, null));
        AssetLoadingTask task = task(executor, deps);

        executor.submit(task).get();

        assertEquals(List.of("deps level.json on loader"), steps);
        // The loader was never asked for its async step, so the flag stays false.
        assertFalse(task.asyncDone);
        executor.dispose();
    }

    @Test
    public void rejectsTasksAfterDispose() {
        AsyncExecutor executor = new AsyncExecutor(1, "loader");
        executor.dispose();
        try {
            // A throwaway task is enough here, because submit must fail before it runs anything.
            executor.submit(task(executor, null));
            fail();
        } catch (GdxRuntimeException expected) {
            // The message is matched in full, so changing its wording would break this test.
            assertEquals("Cannot run tasks on an executor that has been shutdown (disposed)", expected.getMessage());
        }
    }
}
