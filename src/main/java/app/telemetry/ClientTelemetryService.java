/*
 * Wraps a remote IBinder as a proxy under the IClientTelemetryService interface descriptor.
 */
package app.telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.base.BinderProxy;

public final class ClientTelemetryService extends BinderProxy {
    public ClientTelemetryService(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
    }
}
