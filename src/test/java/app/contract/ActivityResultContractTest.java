/*
 * Checks the two activity-result contracts for launching an Intent and an IntentSender and for
 * wrapping what comes back. PassthroughIntentContract hands back the Intent it is given and never
 * offers a synchronous result. The sender contract wraps its request in an Intent under a fixed
 * action and extra key. Each parseResult keeps the result code and the data Intent, null included.
 */
package app.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultContractTest {

    @Test
    public void contractsBuildIntentsAndWrapResults() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_VIEW);
        Intent data = new Intent().putExtra("k", 1);

        PassthroughIntentContract passthrough = new PassthroughIntentContract();
        // The contract returns the very same Intent object, not a copy.
        assertSame(launch, passthrough.createIntent(app, launch));
        // A null synchronous result means the caller must actually launch the Intent.
        assertNull(passthrough.getSynchronousResult(app, launch));
        ActivityResult result = passthrough.parseResult(Activity.RESULT_OK, data);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        assertSame(data, result.getData());

        // FLAG_IMMUTABLE is passed to build the PendingIntent whose IntentSender goes into the
        // request.
        IntentSenderRequest request = new IntentSenderRequest(
                PendingIntent.getActivity(app, 0, launch, PendingIntent.FLAG_IMMUTABLE).getIntentSender());
        SendIntentSenderContract sender = new SendIntentSenderContract();
        Intent intent = sender.createIntent(app, request);
        // The action and extra key are matched as literal strings, so whatever receives this
        // Intent must use the same names.
        assertEquals("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST", intent.getAction());
        assertSame(request, intent.getParcelableExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", IntentSenderRequest.class));
        // A canceled result with no data must keep the null and not swap in an empty Intent.
        ActivityResult canceled = sender.parseResult(Activity.RESULT_CANCELED, null);
        assertEquals(Activity.RESULT_CANCELED, canceled.getResultCode());
        assertNull(canceled.getData());
    }
}
