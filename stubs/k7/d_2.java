// Stand-in for Crashlytics' settings provider, under the name the code uses.
package k7;

public interface d_2 {
}
