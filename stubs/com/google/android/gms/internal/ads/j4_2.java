// Stand-in for the dependency-injection set provider builder (Dagger-like), under the name the code uses.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

import ads.SetProvider;

public class j4_2 {
    public final List providers;
    public final List collectionProviders;

    public j4_2(int individualCount, int collectionCount) {
        providers = new ArrayList(individualCount);
        collectionProviders = new ArrayList(collectionCount);
    }

    // Adds a provider of one element.
    public void e(Object provider) {
        providers.add(provider);
    }

    // Adds a provider of a collection of elements.
    public void b(Object provider) {
        collectionProviders.add(provider);
    }

    public SetProvider g() {
        return new SetProvider(providers, collectionProviders);
    }
}
