// Stand-in for the consent SDK's ConsentForm (plain: the form is an empty dialog); load stands for
// UserMessagingPlatform.loadConsentForm.
package com.google.android.ump;

import app.consent.ConsentCallback;

public interface ConsentForm {
    /** Loads the form and hands it to the callback. */
    static void load(android.app.Activity activity, ConsentCallback onLoaded) {
        onLoaded.onComplete(new ConsentForm() {
        });
    }

    /** Shows the form as an empty dialog; onDismissed runs when it is closed. */
    default void show(android.app.Activity activity, Runnable onDismissed) {
        android.app.Dialog form = new android.app.Dialog(activity);
        if (onDismissed != null) form.setOnDismissListener(dialog -> onDismissed.run());
        form.show();
    }
}
