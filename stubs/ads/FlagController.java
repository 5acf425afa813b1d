// Stand-in for an object the ad SDK's media engine graph hands out; it only records what it was built from.
package ads;

public final class FlagController {

    public FlagController(AppComponent component, int kind) {
    }
}
