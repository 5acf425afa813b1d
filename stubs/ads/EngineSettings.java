// Stand-in for the ad SDK's JS engine settings, under the name the code uses.
package ads;

public class EngineSettings {
}
