// Stand-in for the ad web view policy options; they are only passed around here.
package ads;

public class ConfigOptions {
}
