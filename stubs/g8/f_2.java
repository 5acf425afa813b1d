// Stand-in for Play services' connection failure listener, under the name the code uses.
package g8;

public class f_2 implements q6.c_2.a_2 {
    public q6.e_2 result;

    public void a(q6.e_2 result) {
        this.result = result;
    }
}
