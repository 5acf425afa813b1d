// Stand-in for the dependency-injection set provider (a SetProvider) (Dagger-like), under the name the code uses.
package ads;

import java.util.List;

public final class ProviderSet extends SetProvider {
    public static final int SIZE = 0;

    public ProviderSet(List providers, List collectionProviders) {
        super(providers, collectionProviders);
    }
}
