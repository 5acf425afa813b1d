// Stand-in for an object the ad SDK's media engine graph hands out; it only records what it was built from.
package ads;

public final class TrackSelectorComponent {

    public TrackSelectorComponent(AppComponent component, SelectorSettings settings) {
    }
}
