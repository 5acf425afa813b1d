// Stand-in for the ad SDK's queued item.
package ads;

public class QueuedItem {
    public final long createdAt;

    public QueuedItem(long createdAt) {
        this.createdAt = createdAt;
    }
}
