package app.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

/**
 * An [ActivityResultContract] contract for sending an IntentSenderRequest.
 */
public final class SendIntentSenderContract
        extends ActivityResultContract<IntentSenderRequest, ActivityResult> {

    /**
     * Create an intent that carries the given request as an extra.
     *
     * @param context Context to be used to create the intent.
     * @param input Specific input for this contract to be able to create the
     * correct intent.
     */
    @Override
    public Intent createIntent(Context context, IntentSenderRequest input) {
        // The action and the extra key are fixed strings, so whatever reads this intent must use
        // the same two names. Context is unused.
        return new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                .putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST",
                        input);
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
        // The wrapping is the same as in PassthroughIntentContract: the code and data are passed
        // on unchanged.
        return new ActivityResult(resultCode, intent);
    }
}
