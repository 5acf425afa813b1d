// Stand-in for the Dagger-style set provider builder sized for one single-element provider (a SetProviderBuilder).
package ads;

import com.google.android.gms.internal.ads.SetProviderBuilder;

public final class ProviderSetBuilder extends SetProviderBuilder {
    public ProviderSetBuilder() {
        super(1, 0);
    }

}
