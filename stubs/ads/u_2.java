// Stand-in for the ad SDK's ad event sink, under the name the code uses.
package ads;

public interface u_2 {
    void b(o82 event);
}
