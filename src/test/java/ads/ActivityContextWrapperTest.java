/*
 * Checks where ActivityContextWrapper sends startActivity. When built from an Activity, the start
 * goes through that activity and the caller's intent and flags are unchanged. When built from the
 * application, the start goes through the application with the new-task flag added. Robolectric
 * records started intents on the shadow of the activity or application, and that record shows
 * where each start went.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityContextWrapperTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startsThroughTheActivityWhenWrappingOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        ActivityContextWrapper wrapper = new ActivityContextWrapper(activity);
        // Even when the wrapper holds an activity, its base context is the application. Window
        // services still come from the activity, as the last assertion checks.
        assertSame(app, wrapper.getBaseContext());

        Intent intent = new Intent("open").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        wrapper.startActivity(intent);

        Intent started = shadowOf(activity).getNextStartedActivity();
        // The activity receives the very same Intent object, and its flags are still only
        // clear-top, so no new-task flag is added on this path.
        assertSame(intent, started);
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags());
        assertSame(activity.getSystemService(Context.WINDOW_SERVICE), wrapper.getSystemService(Context.WINDOW_SERVICE));
    }

    @Test
    public void startsAsANewTaskThroughTheApplicationOtherwise() {
        ActivityContextWrapper wrapper = new ActivityContextWrapper(app);
        // Built from the application, the wrapper holds no activity, so its start has to go
        // through the application.
        assertNull(wrapper.activity);

        wrapper.startActivity(new Intent("open").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

        // The new-task flag joins the caller's flags.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, shadowOf(app).getNextStartedActivity().getFlags());
    }
}
