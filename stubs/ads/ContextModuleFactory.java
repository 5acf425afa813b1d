// Stand-in for a provider of the media engine's dependency graph, under the name the code uses.
package ads;

import android.content.Context;

// Hands out the application context of its module.
public final class ContextModuleFactory extends WiredFactory {
    public ContextModuleFactory(AdsModule module) {
        super(0, module);
    }

    public Context context() {
        return ((AdsModule) sources[0]).context;
    }

    @Override
    public Object get() {
        return context();
    }
}
