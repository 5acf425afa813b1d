// Stand-in for the small helper object AndroidLauncher keeps in g8.i_2.G; only built.
package v9;

public class c0_2 {
    public c0_2(int value) {
    }
}
