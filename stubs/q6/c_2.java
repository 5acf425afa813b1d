// Stand-in for Play services' connection callbacks holder, under the name the code uses.
package q6;

public final class c_2 {
    public interface a_2 {
    }
}
