// Stand-in for LibGDX's AndroidApplicationConfiguration: only the two settings the launcher uses.
package gdx.backends.android;

import gdx.backends.android.surfaceview.ResolutionStrategy;

public class AndroidApplicationConfiguration {
    /** null = fill the parent */
    public ResolutionStrategy resolutionStrategy;
    public boolean useImmersiveMode;
}
