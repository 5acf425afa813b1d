// Stand-in for Play services' app set id info, under the name the code uses.
package w4;

public final class b_2 {
    public final String id;

    public b_2(String id, int scope) {
        this.id = id;
    }
}
