/*
 * Shared Closeable whose close() does nothing, for wherever a Closeable is required.
 */
package app.io;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {

    public final static NoOpCloseable instance = new NoOpCloseable();

    @Override
    public void close() {
    }
}
