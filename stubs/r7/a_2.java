// Stand-in for the firebase callback result type, under the name the code uses.
package r7;

public final class a_2 {
}
