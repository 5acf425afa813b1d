// Stand-in for the Dagger-style set provider (a SetProvider).
package ads;

import java.util.List;

public final class ProviderSet extends SetProvider {

    public ProviderSet(List providers, List collectionProviders) {
        super(providers, collectionProviders);
    }
}
