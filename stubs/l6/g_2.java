// Stand-in for the measurement SDK's consent settings, under the name the code uses.
package l6;

import android.os.Bundle;

import java.util.Objects;

import com.google.android.gms.measurement.internal.ConsentType;

public final class g_2 {
    public static final g_2 b = new g_2(null, null);
    public final Boolean adStorage, analyticsStorage;

    public g_2(Boolean adStorage, Boolean analyticsStorage) {
        this.adStorage = adStorage;
        this.analyticsStorage = analyticsStorage;
    }

    // Reads "granted"/"denied" for ad_storage and analytics_storage.
    public static g_2 a(Bundle bundle) {
        return new g_2(read(bundle.getString("ad_storage")), read(bundle.getString("analytics_storage")));
    }

    private static Boolean read(String value) {
        return "granted".equals(value) ? Boolean.TRUE : "denied".equals(value) ? Boolean.FALSE : null;
    }

    // Unset counts as granted.
    public boolean f(ConsentType type) {
        Boolean value = type == ConsentType.AD_STORAGE ? adStorage : analyticsStorage;
        return value == null || value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && Objects.equals(adStorage, ((g_2) other).adStorage)
                && Objects.equals(analyticsStorage, ((g_2) other).analyticsStorage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(adStorage, analyticsStorage);
    }
}
