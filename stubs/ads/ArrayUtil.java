// Stand-in for ExoPlayer-style array search helpers (Util.binarySearchFloor).
package ads;

public final class ArrayUtil {

    /**
     * Index of the last element below value in the sorted array (or equal to it when inclusive;
     * the first of equal elements). -1 when there is none, or 0 if stayInBounds.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        // Last index holding an element below value.
        int low = 0;
        int high = array.length - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (array[mid] < value) {
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        int found = high;
        if (inclusive && found + 1 < array.length && array[found + 1] == value) {
            found++;
        }
        return stayInBounds ? Math.max(0, found) : found;
    }
}
