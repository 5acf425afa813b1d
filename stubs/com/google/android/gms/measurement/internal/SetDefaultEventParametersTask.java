// Stand-in for the measurement SDK's service task that hands the stored default event parameters to the service
// (plain: does nothing).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;


public final class SetDefaultEventParametersTask implements Runnable {

    public SetDefaultEventParametersTask(MeasurementServiceClient client, AppMetadata appInfo, Bundle bundle) {
    }

    @Override
    public void run() {
    }
}
