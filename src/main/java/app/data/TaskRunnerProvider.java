package app.data;

/**
 * Singleton; each get() fetches the current value from the registry handle.
 */
public final class TaskRunnerProvider implements app.data.ValueSupplier {

    public static final app.data.TaskRunnerProvider INSTANCE = new app.data.TaskRunnerProvider();

    @Override
    public final Object get() {
        // Reading this field makes sure FeatureFlags is initialized.
        FlagState state = FeatureFlags.state;
        return ((flags.TaskHandle) flags.TaskRegistry.instance.handle.get()).value();
    }
}
