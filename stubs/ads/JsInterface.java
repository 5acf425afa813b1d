// Stand-in for the ad web view JavaScript interface (no members are used).
package ads;

public interface JsInterface {
}
