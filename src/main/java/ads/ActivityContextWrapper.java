/*
 * Keeps the application context as its own base, while system services still come from the context
 * it was given. setBaseContext, also run by the constructor, records all three contexts.
 * startActivity goes through the activity if there is one, otherwise through the application
 * context as a new task.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;

public final class ActivityContextWrapper extends MutableContextWrapper {
    public Context appContext;
    public Activity activity;
    public Context baseContext;

    public ActivityContextWrapper(Context context) {
        super(context);
        setBaseContext(context);
    }

    @Override
    public final Object getSystemService(String str) {
        // Asks the original context rather than the application-context base, so a service tied to
        // an activity comes from that activity.
        return baseContext.getSystemService(str);
    }

    @Override
    public final void setBaseContext(Context context) {
        this.appContext = context.getApplicationContext();
        this.activity = context instanceof Activity ? (Activity)context : null;
        this.baseContext = context;
        super.setBaseContext(appContext);
    }

    @Override
    public final void startActivity(Intent intent) {
        if (this.activity != null) {
            this.activity.startActivity(intent);
        } else {
            // addFlags keeps any flags the caller already put on the intent.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
        }
    }
}
