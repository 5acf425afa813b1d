// Stand-in for the measurement SDK's service task, under the name the code uses.
package l6;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.MeasurementServiceClient;

public final class i5_2 implements Runnable {

    public i5_2(MeasurementServiceClient client, g6_2 appInfo, Bundle bundle) {
    }

    @Override
    public void run() {
    }
}
