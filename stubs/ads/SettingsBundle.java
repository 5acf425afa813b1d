// Stand-in for the ad SDK's settings bundle, under the name the code uses.
package ads;

public class SettingsBundle {
    public Object state;
}
