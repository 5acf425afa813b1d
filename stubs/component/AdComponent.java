// Stand-in for the ad SDK's ad component, under the name the code uses.
package component;

public interface AdComponent {
}
