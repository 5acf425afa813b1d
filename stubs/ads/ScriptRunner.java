// Stand-in for the ad SDK's script runner; its engine only records the scripts it is given.
package ads;

public class ScriptRunner {
    public final Engine engine = new Engine();

    public static class Engine {
        public final java.util.List<String> scripts = new java.util.ArrayList<>();

        public void evaluate(String script) {
            scripts.add(script);
        }
    }
}
