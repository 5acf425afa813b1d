// Stand-in for a module of the ad pipeline's dependency graph, under the name the code uses.
package options;

public class OptionsModule {
}
