// Stand-in for a shared string-builder helper that the build placed under androidx.activity, under the name the code uses.
package androidx.activity;

public final class e_2 {

    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}
