// Stand-in for an ad SDK pending task (only cast to), under the name the code uses.
package ads;

public interface PendingTask {
}
