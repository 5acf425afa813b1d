// Stand-in for the ad SDK's error callback, under the name the code uses.
package ads;

public interface om1 {
    void s(Throwable error);
}
