// Stand-in for an object the ad SDK's banner graph hands out; it only records what it was built from.
package ads;

public final class RenderComponent {

    public RenderComponent(ParentComponent parent, AdServicesComponent banner, AdRequestParams request, RenderModule module) {
    }
}
