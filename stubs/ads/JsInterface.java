// Stand-in for the ad web view JavaScript interface (no members are used), under the name the code uses.
package ads;

public interface JsInterface {
}
