// Stand-in for Play services' connection result, under the name the code uses.
package q6;

public final class e_2 {
    public e_2(int code) {
    }
}
