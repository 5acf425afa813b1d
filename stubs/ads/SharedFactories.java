// Stand-in for shared providers of the ad pipeline's dependency graph, under the name the code uses.
package ads;

public final class SharedFactories {
    public static final IndexedInstanceFactory DEFAULT = new IndexedInstanceFactory(0);
}
