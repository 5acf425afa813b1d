/*
 * Holds one event's name, origin and timestamp, plus whether it came from a cache and its expiry;
 * every field is final except processed, which starts false and may be set later.
 */
package app.data;

public final class EventRecord {
    public final boolean fromCache;
    public final long expiry;
    public boolean processed;
    public final long timestamp;
    public final String origin;
    public final String name;

    /**
     * Short form used when there is no cache origin: fromCache false and expiry 0L.
     */
    public EventRecord(final String name, final String origin, final long timestamp) {
        this(name, origin, timestamp, false, 0L);
    }

    public EventRecord(final String name, final String origin, final long timestamp, final boolean fromCache, final long expiry) {
        this.name = name;
        this.origin = origin;
        this.timestamp = timestamp;
        this.processed = false;
        this.fromCache = fromCache;
        this.expiry = expiry;
    }
}
