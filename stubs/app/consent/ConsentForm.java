// Stand-in for the consent SDK's ConsentForm (plain: no form is shown), under the name the code uses.
package app.consent;

public interface ConsentForm {
    /** Loads the form and hands it to the callback (the stand-in has one form with nothing to show). */
    static void load(android.app.Activity activity, ConsentCallback onLoaded) {
        onLoaded.onComplete(new ConsentForm() {
        });
    }

    /** Shows the form; the stand-in's form is closed at once. */
    default void show(android.app.Activity activity, Runnable onDismissed) {
        if (onDismissed != null) onDismissed.run();
    }
}
