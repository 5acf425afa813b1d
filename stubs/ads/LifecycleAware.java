// Stand-in for the ad web view reporter owner, under the name the code uses.
package ads;

import report.ReporterInfo;

public interface LifecycleAware {
    ReporterInfo getReporterInfo();
}
