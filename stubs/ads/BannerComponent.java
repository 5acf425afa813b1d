// Stand-in for the ad SDK's banner component interface.
package ads;

public abstract class BannerComponent {
    public abstract LoaderComponent createLoaderComponent(AdRequestParams request, LoaderModule module);

    public abstract RenderComponent createRenderComponent(AdRequestParams request, RenderModule module);

    public abstract AdLoader adLoader();

    public abstract ListenerRegistry listenerRegistry();
}
