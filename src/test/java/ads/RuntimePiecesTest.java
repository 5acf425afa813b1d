/*
 * Unit tests for small runtime pieces. They cover a cache loader that turns a request or a key
 * failure into a result, a queue whose expiry is timed by the shared SDK clock, a serial runner's
 * task that reposts itself, a future that can be completed only once, and a rule checker. The
 * queue test replaces SdkServices.INSTANCE.clock, and the @After hook puts the default clock back.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.android.gms.ads.internal.SdkServices;
import com.google.android.gms.common.util.DefaultClock;

@RunWith(RobolectricTestRunner.class)
public class RuntimePiecesTest {
    /**
     * This is the time the fake clock reports, and the test moves it to either side of an expiry
     * boundary.
     */
    private long now;

    @After
    public void restoreClock() {
        SdkServices.INSTANCE.clock = new DefaultClock();
    }

    @Test
    public void cacheLoaderWrapsRequestOrFallsBackToLegacyKey() {
        CacheOwner owner = new CacheOwner();
        owner.legacyKey = new CacheKeyHolder("legacy");
        CacheRequest request = new CacheRequest();
        request.cacheKey = "key";

        // In mode 1 the loader wraps the request. The result keeps the request and its key, and
        // the owner also keeps the result.
        CacheResult result = (CacheResult) new CacheLoader(owner, 1).apply(request);
        assertSame(request, result.request);
        assertEquals("key", result.key.key);
        assertSame(result, owner.cacheResult);

        CacheKeyException failure = new CacheKeyException("no key");
        // In mode 0, given a key failure, the result has no request and uses the owner's legacy
        // key, and the owner again keeps the result.
        CacheResult fallback = (CacheResult) new CacheLoader(owner, 0).apply(failure);
        assertNull(fallback.request);
        assertSame(owner.legacyKey, fallback.key);
        assertSame(fallback, owner.cacheResult);
    }

    @Test
    public void expiringQueueDropsExpiredHeadsOnly() {
        SdkServices.INSTANCE.clock = new DefaultClock() {
            @Override
            public long currentTimeMillis() {
                return now;
            }
        };
        // The items are stamped 1000 and 1400, and the queue is given 500. At 1499 the old item is
        // 499 old and stays; at 1500 it is 500 old and is dropped. So an age of exactly 500
        // already counts as expired.
        ExpiringQueue queue = new ExpiringQueue(10, 500);
        QueuedItem old = new QueuedItem(1000);
        QueuedItem fresh = new QueuedItem(1400);
        queue.items.add(old);
        queue.items.add(fresh);

        now = 1499;
        assertEquals(2, queue.size());
        now = 1500;
        // Calling size() itself removes the expired head and counts it as expired.
        assertEquals(1, queue.size());
        assertEquals(1, queue.stats.expiredCount);
        assertSame(fresh, queue.poll());
        assertEquals(1, queue.stats.hitCount);
        assertTrue(queue.stats.summary.taken);
        // Polling an empty queue still counts as a poll. That makes two polls, one hit, and a last
        // poll time of 1500.
        assertNull(queue.poll());
        assertEquals(2, queue.stats.pollCount);
        assertEquals(1500, queue.stats.lastPollTime);
    }

    @Test
    public void executorTaskRepostsItselfThenRunsQueue() {
        List<Runnable> posted = new ArrayList<>();
        SerialRunner runner = new SerialRunner(posted::add);
        List<String> ran = new ArrayList<>();
        runner.queue.add(() -> ran.add("a"));
        runner.queue.add(() -> ran.add("b"));

        // A mode-0 task runs nothing; it only posts a mode-1 copy of itself. Running that copy
        // then drains the queue in order.
        new ExecutorTask(runner, 0).run();
        assertTrue(ran.isEmpty());
        assertEquals(1, posted.size());
        assertEquals(1, ((ExecutorTask) posted.get(0)).mode);

        posted.get(0).run();
        assertEquals(List.of("a", "b"), ran);
        assertTrue(runner.queue.isEmpty());
    }

    @Test
    public void valueFutureKeepsFirstSet() throws Exception {
        ValueFuture future = new ValueFuture();
        List<String> heard = new ArrayList<>();
        future.addListener(() -> heard.add("done"), Runnable::run);

        // The listener runs once, when the future completes. After the first value, both setValue
        // and setException return false, and get still returns "first".
        assertTrue(future.setValue("first"));
        assertEquals(List.of("done"), heard);
        assertFalse(future.setValue("second"));
        assertFalse(future.setException(new RuntimeException()));
        assertEquals("first", future.get());

        ValueFuture failed = new ValueFuture();
        assertTrue(failed.setException(new IllegalStateException("boom")));
        try {
            failed.get();
            fail();
        } catch (ExecutionException e) {
            assertEquals("boom", e.getCause().getMessage());
        }

        ValueFuture cancelled = new ValueFuture();
        // Cancelling also completes the future, so a later value is refused.
        assertTrue(cancelled.cancel(false));
        assertTrue(cancelled.isCancelled());
        assertFalse(cancelled.setValue("late"));
    }

    @Test
    public void ruleCheckerAsksTheRule() {
        RuleTarget target = new RuleTarget() { };
        // matches returns whatever the rule's predicate answers for the target.
        assertTrue(RuleChecker.matches(t -> t == target, target));
        assertFalse(RuleChecker.matches(t -> t != target, target));
    }
}
