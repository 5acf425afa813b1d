// Stand-in for the ad web view policy options (only passed around here), under the name the code uses.
package ads;

public class ConfigOptions {
}
