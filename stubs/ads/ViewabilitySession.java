// Stand-in for the ad SDK's viewability measurement session (OMID-style ad session); it records the last friendly
// obstruction it was told about.
package ads;

import android.view.View;

import com.google.android.gms.internal.ads.FriendlyObstructionPurpose;

public class ViewabilitySession {
    public View view;
    public FriendlyObstructionPurpose purpose;
    public String reason;

    public void addFriendlyObstruction(View view, FriendlyObstructionPurpose purpose, String reason) {
        this.view = view;
        this.purpose = purpose;
        this.reason = reason;
    }

}
