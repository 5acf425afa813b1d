// Stand-in for an object the media engine's graph hands out, under the name the code uses.
package ads;

public final class RenderController extends WiredValue {
    public RenderController(WiredFactory maker, Object[] inputs) {
        super(maker, inputs);
    }
}
