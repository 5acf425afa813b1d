// Stand-in for a firebase one-method callback interface, under the name the code uses.
package r7;

public interface b_2 {

    void a(a_2 result);
}
