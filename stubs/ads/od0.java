// Stand-in for an ad SDK listener, under the name the code uses.
package ads;

public interface od0 {
    void f();
}
