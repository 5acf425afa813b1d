// Stand-in for shared factories of the ad SDK's banner dependency graph (one IndexedInstanceFactory).
package ads;

public final class SharedFactories {
    public static final IndexedInstanceFactory DEFAULT = new IndexedInstanceFactory(0);
}
