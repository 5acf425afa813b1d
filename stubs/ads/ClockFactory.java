// Stand-in for a provider of the media engine's dependency graph, under the name the code uses.
package ads;

public final class ClockFactory extends WiredFactory {
    public static final ClockFactory INSTANCE = new ClockFactory();

    private ClockFactory() {
        super(0);
    }

    public ClockFactory(int kind) {
        super(kind);
    }

    @Override
    public Object get() {
        return new timing.TimeSource();
    }
}
