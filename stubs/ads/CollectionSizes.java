// Stand-in for the Dagger-style hash-map capacity helper.
package ads;

public final class CollectionSizes {
    // A capacity that holds the expected number of entries without a rehash.
    public static int mapCapacity(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f);
    }
}
