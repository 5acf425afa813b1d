// Stand-in for LibGDX's Disposable, under the name the game uses.
package g3;

public interface d_2 {
    /** dispose */
    void f();
}
