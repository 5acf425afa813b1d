// Stand-in for the ad SDK's clock, under the name the code uses.
package timing;

public class TimeSource {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public long a() {
        return currentTimeMillis();
    }
}
