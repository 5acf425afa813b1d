// Stand-in for Play services' ConnectionCallbacks (play-services-base), under the name the code uses.
package d5;

public interface c_2 {
}
