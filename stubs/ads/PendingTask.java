// Stand-in for an ad SDK pending task (only cast to).
package ads;

public interface PendingTask {
}
