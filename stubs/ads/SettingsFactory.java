// Stand-in for a provider of the media engine's dependency graph, under the name the code uses.
package ads;

public final class SettingsFactory extends WiredFactory {
    public static final SettingsFactory INSTANCE = new SettingsFactory();

    private SettingsFactory() {
        super(0);
    }

    @Override
    public Object get() {
        return new StreamCache(this, inputs());
    }
}
