// Stand-in for the ad SDK's launch-intent info of an ad click, under the name the code uses.
package i4;

public class h_2 {
    // Whether the click-through should start from the ad's activity.
    public boolean C;
    public Object B;
}
