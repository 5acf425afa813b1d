// Stand-in for an overload marker, under the name the code uses.
package e;

public final class l_2 {
}
