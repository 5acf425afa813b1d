// Stand-in for the ad web view JavaScript callback (no members are used), under the name the code uses.
package ads;

public interface JsCallback {
}
