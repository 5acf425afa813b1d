/*
 * Checks the telemetry client's path to its bound service without Google Play services being
 * present. A fake Binder is registered with Robolectric as the service bound for the telemetry
 * START intent. It decodes each incoming Parcel and records the transaction code and the telemetry
 * value. The second test checks that the API builder's client turns a raw binder into a
 * ClientTelemetryService proxy.
 */
package app.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.ClientSettings;

@RunWith(RobolectricTestRunner.class)
public class ClientTelemetryClientTest {

    /**
     * The interface token the proxy writes first; enforceInterface on the service side throws if
     * the Parcel carries a different token.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.common.internal.service.IClientTelemetryService";

    @Test
    public void sendTelemetryDataReachesTheServiceBinder() {
        Application app = RuntimeEnvironment.getApplication();
        List<Integer> received = new ArrayList<>();
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The Parcel is read in the order the proxy writes it: the interface token, an int
                // 1 before the parcelable, then a SafeParcelable object header whose end position
                // validateObjectHeader returns.
                data.enforceInterface(DESCRIPTOR);
                assertEquals(1, data.readInt());
                int end = SafeParcelReader.validateObjectHeader(data);
                received.add(code);
                // The inner data.readInt() reads the field header, which SafeParcelReader.readInt
                // uses to read the field's int value. The value is recorded after the code, giving
                // [code, value].
                received.add(SafeParcelReader.readInt(data, data.readInt()));
                // Fails if the object holds anything after the one int field, so an extra field
                // written by the client would be caught here.
                SafeParcelReader.ensureAtEnd(data, end);
                return true;
            }
        };
        // Robolectric connects a bindService call for this exact intent (action plus package) to
        // the fake binder, under the given component name.
        Intent start = new Intent("com.google.android.gms.common.telemetry.service.START").setPackage("com.google.android.gms");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(start,
                new ComponentName("com.google.android.gms", "TelemetryService"), service);

        Task<Void> task = new ClientTelemetryClient(app, new TelemetryLoggingOptions("games")).sendTelemetryData(new TelemetryData(7));
        // Running the queued main-looper work delivers the service connection and the transaction,
        // so the Task is complete before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(task.isSuccessful());
        // Transaction code 1 with the value 7 passed to TelemetryData.
        assertEquals(List.of(1, 7), received);
    }

    @Test
    public void serviceClientMakesTheBinderProxy() {
        // Only createServiceInterface is checked, so the builder is given default ClientSettings,
        // options with a null API name, and null for the last two arguments.
        ClientTelemetryServiceClient client = (ClientTelemetryServiceClient) new ClientTelemetryApiBuilder()
                .buildClient(RuntimeEnvironment.getApplication(), Looper.getMainLooper(), new ClientSettings(), new TelemetryLoggingOptions(null), null, null);
        assertTrue(client.createServiceInterface(new Binder()) instanceof ClientTelemetryService);
    }
}
