// Stand-in for the ad web view page settings; they are only passed around here.
package ads;

public class PageSettings {
}
