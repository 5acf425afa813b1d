// Stand-in for firebase-components' event Publisher, under the name the code uses.
package r7;

public interface c_2 {
}
