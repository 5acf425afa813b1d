// Stand-in for the ad SDK's ad loader holding a client configuration, under the name the code uses.
package ads;

public class es0 {
    public final Settings d = new Settings();

    public static final class Settings {
        public g4.m3_2 a;
    }
}
