package app.consent;

import androidx.annotation.RecentlyNonNull;

/**
 * Called once with the finished consent form, which is declared non-null.
 */
public interface ConsentCallback {

    void onComplete(@RecentlyNonNull ConsentForm consentForm);
}
