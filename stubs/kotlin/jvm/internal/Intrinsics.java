// Stand-in for Kotlin's Intrinsics (kotlin-stdlib), only checkNotNullParameter.
package kotlin.jvm.internal;

public final class Intrinsics {

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
