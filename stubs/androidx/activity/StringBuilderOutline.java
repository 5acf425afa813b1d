// Stand-in for a shared string-builder helper the build (R8) placed under androidx.activity; not an AndroidX class.
package androidx.activity;

public final class StringBuilderOutline {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
