// Stand-in for LibGDX's AndroidNet, under the name the launcher uses. No networking is called.
package e3;

public class i_2 {
    public i_2(g8.i_2 app, i2.d_2 config) {
    }
}
