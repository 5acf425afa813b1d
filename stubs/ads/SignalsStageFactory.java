// Stand-in for a provider of the ad pipeline's dependency graph, under the name the code uses.
package ads;

public final class SignalsStageFactory extends WiredFactory {
    public static final SignalsStageFactory INSTANCE = new SignalsStageFactory();

    private SignalsStageFactory() {
        super(0);
    }
}
