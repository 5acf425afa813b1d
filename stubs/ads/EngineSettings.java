// Stand-in for the ad SDK's JS engine settings.
package ads;

public class EngineSettings {
}
