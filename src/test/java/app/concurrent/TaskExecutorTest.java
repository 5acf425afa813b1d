package app.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.input.FileResolver.FileType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TaskExecutorTest {

    private final List<String> steps = new ArrayList<>();

    /** A loader that records its steps and reports the given dependencies. */
    private f2.b_2<String, assets.Type<String>> loader(final g3.a_2 dependencies) {
        return new f2.b_2<String, assets.Type<String>>(name -> new k2.a_2(new File(name), FileType.Absolute)) {
            @Override
            public g3.a_2 createSchema(String fileName, k2.a_2 file, assets.Type<String> params) {
                steps.add("deps " + fileName + " on " + Thread.currentThread().getName());
                return dependencies;
            }

            @Override
            public void write(assets.Encoder manager, String fileName, k2.a_2 file, assets.Type<String> params) {
                steps.add("async " + fileName);
            }

            @Override
            public String read(assets.Encoder manager, String fileName, k2.a_2 file, assets.Type<String> params) {
                return fileName;
            }
        };
    }

    private e2.c_2 task(TaskExecutor executor, g3.a_2 dependencies) {
        assets.Encoder manager = new assets.Encoder(name -> new k2.a_2(new File(name), FileType.Absolute));
        return new e2.c_2(manager, new e2.a_2("level.json", String.class, null), loader(dependencies), executor);
    }

    @Test
    public void runsTheDependencyAndAsyncStepsOnItsThread() {
        TaskExecutor executor = new TaskExecutor(1, "loader");
        e2.c_2 task = task(executor, null);

        assertNull(executor.submit(task).get());

        assertEquals(List.of("deps level.json on loader", "async level.json"), steps);
        assertTrue(task.f);
        executor.f();
    }

    @Test
    public void stopsAfterReportingDependencies() {
        TaskExecutor executor = new TaskExecutor(1, "loader");
        g3.a_2 deps = new g3.a_2();
        deps.e(new e2.a_2("page.png", l2.k_2.class, null));
        e2.c_2 task = task(executor, deps);

        executor.submit(task).get();

        assertEquals(List.of("deps level.json on loader"), steps);
        assertFalse(task.f);
        executor.f();
    }

    @Test
    public void rejectsTasksAfterDispose() {
        TaskExecutor executor = new TaskExecutor(1, "loader");
        executor.f();
        try {
            executor.submit(task(executor, null));
            fail();
        } catch (g3.g_2 expected) {
            assertEquals("Cannot run tasks on an executor that has been shutdown (disposed)", expected.getMessage());
        }
    }
}
