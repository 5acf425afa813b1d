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

import f5.s_2;
import f5.t_2;
import p6.i_2;
import serialization.ParcelReader;

@RunWith(RobolectricTestRunner.class)
public class ClientTelemetryClientTest {

    private static final String DESCRIPTOR = "com.google.android.gms.common.internal.service.IClientTelemetryService";

    @Test
    public void sendTelemetryDataReachesTheServiceBinder() {
        Application app = RuntimeEnvironment.getApplication();
        List<Integer> received = new ArrayList<>();
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(DESCRIPTOR);
                assertEquals(1, data.readInt());
                int end = ParcelReader.readObjectEnd(data);
                received.add(code);
                received.add(ParcelReader.readInt(data, data.readInt()));
                ParcelReader.checkEnd(data, end);
                return true;
            }
        };
        Intent start = new Intent("com.google.android.gms.common.telemetry.service.START").setPackage("com.google.android.gms");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(start,
                new ComponentName("com.google.android.gms", "TelemetryService"), service);

        i_2<Void> task = new ClientTelemetryClient(app, new t_2("games")).sendTelemetryData(new s_2(7));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(task.m());
        assertEquals(List.of(1, 7), received);
    }

    @Test
    public void serviceClientMakesTheBinderProxy() {
        ClientTelemetryServiceClient client = (ClientTelemetryServiceClient) new ClientTelemetryApiBuilder()
                .b(RuntimeEnvironment.getApplication(), Looper.getMainLooper(), new f5.c_2(), new t_2(null), null, null);
        assertTrue(client.o(new Binder()) instanceof ClientTelemetryService);
    }
}
