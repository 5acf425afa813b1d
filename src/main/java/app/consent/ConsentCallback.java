/*
 * Single-method callback interface that hands its implementer a non-null ConsentForm.
 */
package app.consent;

import androidx.annotation.RecentlyNonNull;
import com.google.android.ump.ConsentForm;

public interface ConsentCallback {

    void onComplete(@RecentlyNonNull ConsentForm consentForm);
}
