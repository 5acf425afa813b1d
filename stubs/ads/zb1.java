// Stand-in for Play Core's service connection, under the name the code uses.
package ads;

public class zb1 {
    public final ac1 a;

    public zb1(ac1 client) {
        a = client;
    }
}
