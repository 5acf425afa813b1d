// Stand-in for Play services' connection result holder, under the name the code uses.
package c6;

public class c1_2 {
    public final q6.e_2 result;

    public c1_2(q6.e_2 result) {
        this.result = result;
    }

    public q6.e_2 a() {
        return result;
    }
}
