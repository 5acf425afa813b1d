// Stand-in for the Dagger-style set provider.
package ads;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import com.google.android.gms.internal.ads.SetProviderBuilder;

public class SetProvider implements DependencyProvider {
    public final List<ValueSource> providers;
    public final List<ValueSource> collectionProviders;

    public SetProvider(List providers, List collectionProviders) {
        this.providers = providers;
        this.collectionProviders = collectionProviders;
    }

    public static SetProviderBuilder builder(int individualCount, int collectionCount) {
        return new SetProviderBuilder(individualCount, collectionCount);
    }

    // One element per individual provider; a collection provider adds all its elements (a single
    // value is added as one element).
    @Override
    public Set<Object> get() {
        Set<Object> set = new LinkedHashSet<>();
        for (ValueSource p : providers) {
            set.add(p.get());
        }
        for (ValueSource p : collectionProviders) {
            Object value = p.get();
            if (value instanceof Collection) {
                set.addAll((Collection<?>) value);
            } else {
                set.add(value);
            }
        }
        return Collections.unmodifiableSet(set);
    }
}
