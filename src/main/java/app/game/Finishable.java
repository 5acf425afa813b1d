/*
 * Contract for objects that report through isDone() whether they have finished.
 */
package app.game;

public interface Finishable {
    boolean isDone();
}
