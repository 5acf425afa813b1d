/*
 * Checks when ConsentParams.Builder marks a build as a test device. The device settings are fixed
 * first, with a release-keys fingerprint. Such a device counts as a test device only once its own
 * hashed id is in testDeviceIds. An emulator-style fingerprint makes it a test device even with
 * the list empty, and debugGeography is carried through into the params.
 */
package app.consent;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import com.google.android.gms.internal.consent_sdk.DeviceIds;

@RunWith(RobolectricTestRunner.class)
public class ConsentParamsTest {

    @Test
    public void testDeviceByHashedIdOrEmulator() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // A user build signed with release keys, so the fingerprint alone does not mark a test
        // device.
        ShadowBuild.setFingerprint("vendor/device/device:15/AP/1:user/release-keys");
        ShadowBuild.setModel("Phone");
        ShadowBuild.setProduct("device");

        ConsentParams.Builder builder = new ConsentParams.Builder(app);
        builder.debugGeography = 1;
        // The id list is still empty here, so the real-looking device is not a test device.
        assertFalse(builder.build().testDevice);
        // The id added is computed from the same application the builder reads, so the two must
        // match.
        builder.testDeviceIds.add(DeviceIds.hashedId(app));
        ConsentParams params = builder.build();
        assertTrue(params.testDevice);
        assertTrue(params.debugGeography == 1);

        // With the list cleared, only the fingerprint change below can make the result true.
        builder.testDeviceIds.clear();
        ShadowBuild.setFingerprint("generic/sdk_gphone64/emu64:15/AP/1:userdebug/dev-keys");
        assertTrue(builder.build().testDevice);
    }
}
