// Stand-in for the ad SDK's client singleton holding the flag reader, under the name the code uses.
package g4;

import ads.li;

public class q_2 {
    public static final q_2 d = new q_2();
    public final li c = new li();
}
