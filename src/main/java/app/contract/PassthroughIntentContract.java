package app.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

/**
 * An [ActivityResultContract] that launches the given intent unchanged and
 * wraps the outcome in an [ActivityResult].
 */
public final class PassthroughIntentContract
        extends ActivityResultContract<Intent, ActivityResult> {

    /**
     * Returns the given intent as the intent to launch.
     *
     * @param context Context to be used to create the intent.
     * @param input The intent to launch.
     */
    @Override
    public Intent createIntent(Context context, Intent input) {
        // The same Intent object is returned and context is unused. Later changes to input also
        // change the returned intent.
        return input;
    }

    /**
     * Wraps the result code and data in an [ActivityResult].
     *
     * @param resultCode Integer result code returned by the child activity
     * through its [Activity.setResult].
     * @param intent An Intent, which can return result data to the caller.
     */
    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        // Neither value is checked. Both are handed to ActivityResult unchanged.
        return new ActivityResult(resultCode, intent);
    }
}
