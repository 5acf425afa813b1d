/*
 * Holds whether the current device counts as a test device and which debug geography value was
 * set. Builder.build decides test-device status when it is called. An emulator always qualifies.
 * Otherwise the hashed id of the device must appear in the builder's testDeviceIds list, so ids
 * have to be added before build.
 */
package app.consent;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.consent_sdk.DeviceIds;
import com.google.android.gms.internal.consent_sdk.EmulatorCheck;

import java.util.ArrayList;
import java.util.List;

public class ConsentParams {
    public final boolean testDevice;

    public final int debugGeography;

    public ConsentParams(boolean testDevice, Builder builder) {
        this.testDevice = testDevice;
        this.debugGeography = builder.debugGeography;
    }

    public static class Builder {
        public final Context context;
        public final List<String> testDeviceIds;
        public int debugGeography;

        public Builder(@RecentlyNonNull Context context) {
            this.testDeviceIds = new ArrayList<>();
            // Debug geography stays 0 unless a caller assigns the public field before build copies
            // it.
            this.debugGeography = 0;
            this.context = context.getApplicationContext();
        }

        @RecentlyNonNull
        public app.consent.ConsentParams build() {
            boolean isTestDevice = EmulatorCheck.isEmulator();
            if (!isTestDevice) {
                String deviceId = DeviceIds.hashedId(this.context);
                isTestDevice = this.testDeviceIds.contains(deviceId);
            }
            return new app.consent.ConsentParams(isTestDevice, this);
        }
    }
}
