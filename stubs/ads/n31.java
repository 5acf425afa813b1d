// Stand-in for an ad SDK event source holding an optional listener, under the name the code uses.
package ads;

public class n31 {
    public ww x;

    public void c() {
    }
}
