// Stand-in for a module of the media engine's dependency graph, under the name the code uses.
package ads;

public class SelectorSettings {
}
