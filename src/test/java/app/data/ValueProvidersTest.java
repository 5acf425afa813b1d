/*
 * Sets values in the shared static FeatureFlags.state and checks that each provider singleton's
 * get returns the value stored under its key. Two of the providers give numbers and the rest give
 * booleans. The state is static, so these values stay in place for any later test in the same JVM.
 */
package app.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import com.google.android.gms.internal.measurement.FeatureFlags;
import com.google.android.gms.measurement.internal.ValueSupplier;

public class ValueProvidersTest {

    @Test
    public void providersReadTheirFlagsOnEveryGet() {
        // 7 and 3 are different, so swapping the two limit keys would fail the checks below.
        FeatureFlags.state.set("measurement.limit", 7L);
        FeatureFlags.state.set("measurement.secondary_limit", 3L);
        // Only primary is false, so a provider reading the wrong key would show up here rather
        // than among the six true flags.
        FeatureFlags.state.set("measurement.primary", false);
        FeatureFlags.state.set("measurement.secondary", true);
        FeatureFlags.state.set("measurement.tertiary", true);
        FeatureFlags.state.set("measurement.auth", true);
        FeatureFlags.state.set("measurement.config", true);
        FeatureFlags.state.set("measurement.storage", true);
        FeatureFlags.state.set("measurement.task_runner", true);

        assertEquals(7, IntValueProvider.INSTANCE.get());
        assertEquals(3, SecondaryIntValueProvider.INSTANCE.get());
        assertEquals(Boolean.FALSE, PrimaryValueProvider.INSTANCE.get());
        // All six of these flags are set to true above, so one loop with one expected value covers
        // them.
        for (ValueSupplier flag : new ValueSupplier[] {SecondaryValueProvider.INSTANCE, TertiaryValueProvider.INSTANCE,
                AuthValueProvider.INSTANCE, ConfigValueProvider.INSTANCE, StorageValueProvider.INSTANCE, TaskRunnerProvider.INSTANCE}) {
            // Each failure message is the provider's simple class name, so a failure says which
            // flag was wrong.
            assertEquals(flag.getClass().getSimpleName(), Boolean.TRUE, flag.get());
        }
    }
}
