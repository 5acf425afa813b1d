// Stand-in for the measurement SDK's initialization parameters (only the consent bundle).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class InitializationParams {
    public final Bundle consent;

    public InitializationParams(Bundle consent) {
        this.consent = consent;
    }
}
