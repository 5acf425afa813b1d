// Stand-in for the ad SDK's adapter settings, under the name the code uses.
package ads;

import java.util.ArrayList;
import java.util.List;

public class WebSettings {
    public final List<String> adapterNames = new ArrayList<>();
}
