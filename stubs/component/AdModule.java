// Stand-in for the ad SDK's ad module, under the name the code uses.
package component;

public class AdModule {
}
