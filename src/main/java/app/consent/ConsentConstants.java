/*
 * Groups two empty listener interfaces and a three-value consent status enum (unknown, not
 * required, required) under one interface.
 */
package app.consent;

import androidx.annotation.RecentlyNonNull;

public interface ConsentConstants {

    interface ConsentInfoListener {
    }

    interface ConsentFormListener {
    }

    enum ConsentStatus {

        @RecentlyNonNull
        UNKNOWN,

        @RecentlyNonNull
        NOT_REQUIRED,

        @RecentlyNonNull
        REQUIRED;

        ConsentStatus() {
        }
    }
}
