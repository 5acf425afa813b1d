// Stand-in for the ad web view settings source, under the name the code uses.
package ads;

public interface SettingsProvider {
    PageSettings getPageSettings();
    RendererState getRendererState();
}
