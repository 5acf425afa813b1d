package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.firebase.events.Publisher;
import androidx.core.content.ContextCompat;

/**
 * Reads whether data collection is enabled by default, from the preferences or from the app's
 * manifest metadata.
 */
public class DataCollectionArbiter {

  public final Context context;
  public final SharedPreferences prefs;
  public final Publisher publisher;

  public boolean dataCollectionEnabled;

  public DataCollectionArbiter(
      Context context, String fuuApplicationId, Publisher publisher) {
    // On N+ devices the context is converted before the preferences are opened.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      context = ContextCompat.Api24Impl.createDeviceProtectedStorageContext(context);
    }
    this.context = context;
    // The file name includes the application id, so each id keeps its own setting.
    this.prefs = this.context.getSharedPreferences("com.google.firebase.common.prefs:" + fuuApplicationId,
        Context.MODE_PRIVATE);
    this.publisher = publisher;

    dataCollectionEnabled = getDataCollectionEnabledOption();
  }

  private boolean getDataCollectionEnabledOption() {
    // A stored preference wins over manifest metadata; the true default passed to getBoolean
    // cannot apply, since contains was checked first.
    if (this.prefs.contains("firebase_data_collection_default_enabled")) {
      // If the preference key is set in the preferences, use that.
      return prefs.getBoolean("firebase_data_collection_default_enabled", true);
    } else {
      // Check if the key is set in the application metadata.
      try {
        PackageManager packageManager = this.context.getPackageManager();
        if (packageManager != null) {
          ApplicationInfo appInfo =
              packageManager.getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);

          if (appInfo != null
              && appInfo.metaData != null
              && appInfo.metaData.containsKey("firebase_data_collection_default_enabled")) {
            // Bundle.getBoolean returns false if the metadata value is not a boolean.
            return appInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
          }
        }

      } catch (PackageManager.NameNotFoundException e) {
        // Fall through to the default.
      }
    }

    // Default to true (data collection enabled) if no setting found.
    return true;
  }
}
