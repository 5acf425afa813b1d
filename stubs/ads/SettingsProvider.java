// Stand-in for the ad web view settings source.
package ads;

public interface SettingsProvider {
    PageSettings getPageSettings();
    RendererState getRendererState();
}
