/*
 * Checks the order DataCollectionArbiter uses to decide dataCollectionEnabled. A stored preference
 * for the app id comes first, then the manifest meta-data entry, and true is the default when
 * neither is set. Each arbiter is built after a change, so each reads the settings in force at
 * that point.
 */
package app.datacollection;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataCollectionArbiterTest {

    /**
     * The same key names the manifest meta-data entry and the stored preference.
     */
    private static final String KEY = "firebase_data_collection_default_enabled";

    @Test
    public void prefsThenManifestThenTrue() {
        Application app = RuntimeEnvironment.getApplication();
        // There is no meta-data and no stored preference yet, so the default true applies.
        assertTrue(new DataCollectionArbiter(app, "1:123:android:abc", null).dataCollectionEnabled);

        Bundle metaData = new Bundle();
        metaData.putBoolean(KEY, false);
        // The shadow package manager is made to return meta-data with the flag off, as if the
        // manifest declared it.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        assertFalse(new DataCollectionArbiter(app, "1:123:android:abc", null).dataCollectionEnabled);

        // The stored preference (kept in device-protected storage, one file per app id) wins.
        app.createDeviceProtectedStorageContext().getSharedPreferences("com.google.firebase.common.prefs:1:123:android:abc", 0)
                .edit().putBoolean(KEY, true).commit();
        // The stored true now beats the manifest's false.
        assertTrue(new DataCollectionArbiter(app, "1:123:android:abc", null).dataCollectionEnabled);
        // Another app id has no preference of its own, so it falls back to the manifest's false.
        assertFalse(new DataCollectionArbiter(app, "other", null).dataCollectionEnabled);
    }
}
