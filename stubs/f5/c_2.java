// Stand-in for Play services' ClientSettings (play-services-base), under the name the code uses.
package f5;

public final class c_2 {
}
