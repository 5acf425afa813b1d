// Stand-in for an object the media engine's graph hands out, under the name the code uses.
package ads;

public final class RateController {
    public final AppComponent component;
    public final int kind;

    public RateController(AppComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }
}
