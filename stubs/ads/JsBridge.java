// Stand-in for the ad web view JavaScript bridge; it is only passed around here.
package ads;

public class JsBridge {
}
