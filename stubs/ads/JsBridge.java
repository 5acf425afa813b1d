// Stand-in for the ad web view JavaScript bridge (only passed around here), under the name the code uses.
package ads;

public class JsBridge {
}
