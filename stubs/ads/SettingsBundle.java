// Stand-in for the ad SDK's settings bundle.
package ads;

public class SettingsBundle {
    public Object state;
}
