// Stand-in for the ad SDK's ad SDK service registry, under the name the code uses.
package f4;

import com.google.android.gms.ads.internal.overlay.ClickThroughLauncher;
import com.google.android.gms.ads.internal.util.ActivityStarter;

public final class q_2 {
    public static final q_2 C = new q_2();
    public final report.ErrorReporter g = new report.ErrorReporter();
    public final ClickThroughLauncher a = new ClickThroughLauncher();
    public final ActivityStarter c = new ActivityStarter();
}
