// Stand-in for an object the media engine's graph hands out, under the name the code uses.
package ads;

public final class TrackSelectorComponent {

    public TrackSelectorComponent(AppComponent component, SelectorSettings settings) {
    }
}
