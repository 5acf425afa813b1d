// Stand-in for the ad SDK's ad error parcel, under the name the code uses.
package g4;

public class n2_2 {
    public n2_2(int code) {
    }
}
