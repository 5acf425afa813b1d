// Stand-in for the ad SDK's script runner, under the name the code uses.
package ads;

public class f71 {
    public final Engine c = new Engine();

    public static class Engine {
        public final java.util.List<String> scripts = new java.util.ArrayList<>();

        public void h(String script) {
            scripts.add(script);
        }
    }
}
