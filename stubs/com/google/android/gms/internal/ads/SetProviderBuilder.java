// Stand-in for the dependency-injection set provider builder (Dagger SetFactory.Builder style): providers of single
// elements, providers of collections, then the SetProvider.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

import ads.SetProvider;

public class SetProviderBuilder {
    public final List providers;
    public final List collectionProviders;

    public SetProviderBuilder(int individualCount, int collectionCount) {
        providers = new ArrayList(individualCount);
        collectionProviders = new ArrayList(collectionCount);
    }

    // Adds a provider of one element.
    public void addProvider(Object provider) {
        providers.add(provider);
    }

    // Adds a provider of a collection of elements.
    public void addCollectionProvider(Object provider) {
        collectionProviders.add(provider);
    }

    public SetProvider build() {
        return new SetProvider(providers, collectionProviders);
    }
}
