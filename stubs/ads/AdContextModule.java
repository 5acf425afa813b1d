// Stand-in for a module of the ad pipeline's dependency graph, under the name the code uses.
package ads;

public class AdContextModule {
}
