// Stand-in for Play services' OnConnectionFailedListener (play-services-base), under the name the code uses.
package d5;

public interface h_2 {
}
