package app.wheel;

/** Screen pixels per world unit, filled by resources.Keys.init(). */
public class Metrics {
    public static final Metrics instance = new Metrics();

    public float unit = 1.0F;
}
