// Stand-in for an object the ad SDK's banner graph hands out; it only records what it was built from.
package ads;

public interface LoaderComponent {
}
