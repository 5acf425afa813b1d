// Stand-in for the ad SDK's SDK constants.
package ads;

import com.google.android.gms.internal.ads.Parser;

public final class SdkConstants {
    public static final Parser PARSER = new Parser(0);
}
