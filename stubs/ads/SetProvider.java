// Stand-in for the dependency-injection set provider (Dagger-like), under the name the code uses.
package ads;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SetProvider implements DependencyProvider {
    public static final int DEFAULT_CAPACITY = 0;
    public final List<ValueSource> providers;
    public final List<ValueSource> collectionProviders;

    public SetProvider(List providers, List collectionProviders) {
        this.providers = providers;
        this.collectionProviders = collectionProviders;
    }

    public static com.google.android.gms.internal.ads.j4_2 builder(int individualCount, int collectionCount) {
        return new com.google.android.gms.internal.ads.j4_2(individualCount, collectionCount);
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
