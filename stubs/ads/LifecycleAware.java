// Stand-in for the ad web view reporter owner.
package ads;

import com.google.android.gms.internal.ads.ReporterInfo;

public interface LifecycleAware {
    ReporterInfo getReporterInfo();
}
