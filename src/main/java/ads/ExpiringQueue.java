/*
 * Holds QueuedItem entries in insertion order and drops them lazily once they are timeoutMs old,
 * counting expirations, polls and hits in a QueueStats. size and poll evict first, so neither sees
 * an expired item.
 */
package ads;

import java.util.LinkedList;

import com.google.android.gms.ads.internal.SdkServices;

public final class ExpiringQueue {
    public final int capacity;
    public final int timeoutMs;
    public final QueueStats stats;
    public final LinkedList items = new LinkedList<>();

    public ExpiringQueue(int capacity, int timeoutMs) {
        this.capacity = capacity;
        this.timeoutMs = timeoutMs;
        this.stats = new QueueStats();
    }

    // Drops items from the head that are older than the timeout.
    public final void evictExpired() {
        while (!items.isEmpty()) {
            QueuedItem head = (QueuedItem) items.getFirst();
            // Stops at the first item younger than timeoutMs, and items behind it are not checked:
            // with a 1000 ms timeout, a head created 999 ms ago ends the loop.
            if (SdkServices.INSTANCE.clock.currentTimeMillis() - head.createdAt < timeoutMs) {
                break;
            }

            stats.expiredCount++;
            stats.summary.expiredTotal++;
            items.remove();
        }
    }

    public final int size() {
        evictExpired();
        return items.size();
    }

    public final QueuedItem poll() {
        // The poll time and count are recorded before eviction, so a poll on an empty queue still
        // counts.
        stats.lastPollTime = SdkServices.INSTANCE.clock.currentTimeMillis();
        stats.pollCount++;

        evictExpired();
        if (items.isEmpty()) {
            return null;
        }

        QueuedItem op = (QueuedItem) items.remove();
        if (op != null) {
            stats.hitCount++;
            stats.summary.taken = true;
        }
        return op;
    }
}
