// Stand-in for the ad web view JavaScript callback (no members are used).
package ads;

public interface JsCallback {
}
