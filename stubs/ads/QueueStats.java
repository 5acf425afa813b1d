// Stand-in for the ad SDK's queue statistics.
package ads;

public final class QueueStats {
    public int expiredCount, pollCount, hitCount;
    public long lastPollTime;
    public final Summary summary = new Summary();

    public static final class Summary {
        public int expiredTotal;
        public boolean taken;
    }
}
