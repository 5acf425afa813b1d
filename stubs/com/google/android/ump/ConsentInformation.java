// Stand-in for the consent SDK's ConsentInformation (plain: no server is asked). It answers "not required" unless a
// test sets another answer.
package com.google.android.ump;

import android.app.Activity;
import app.consent.ConsentConstants;
import app.consent.ConsentParams;

public final class ConsentInformation {
    private static ConsentConstants.ConsentStatus answer = ConsentConstants.ConsentStatus.NOT_REQUIRED;

    private ConsentInformation() {
    }

    /** The consent status of this user for the given request parameters. */
    public static ConsentConstants.ConsentStatus request(Activity activity, ConsentParams params) {
        return answer;
    }

    /** For tests: the answer of the requests that follow. */
    public static void setAnswer(ConsentConstants.ConsentStatus status) {
        answer = status;
    }
}
