// Stand-in for Kotlin's Intrinsics.checkNotNullParameter, under the name the code uses.
package checks;

public final class NullChecks {

    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
