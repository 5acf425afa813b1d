// Stand-in for the ad SDK's ad web view client, under the name the code uses.
package ads;

public interface j30 {
    void n4(g4.m3_2 config);
}
