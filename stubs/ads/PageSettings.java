// Stand-in for the ad web view page settings (only passed around here), under the name the code uses.
package ads;

public class PageSettings {
}
