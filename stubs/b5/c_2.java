// Stand-in for Play services' Feature (a named, versioned service feature), under the name the code uses.
package b5;

public final class c_2 {

    public c_2(String name, long version) {
    }
}
