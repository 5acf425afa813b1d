/*
 * Abstract base whose only member is a public, mutable OverlayHandler field named delegate.
 */
package app.input;

public abstract class BaseHolder {

    public OverlayHandler delegate;

}
