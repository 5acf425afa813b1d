// Stand-in for a Dagger-style factory of the ad SDK's media engine dependency graph (AppComponent): hands out the
// application context of its module.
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
