// Stand-in for an object the ad pipeline's graph hands out, under the name the code uses.
package ads;

public final class RenderComponent {

    public RenderComponent(ParentComponent parent, AdServicesComponent banner, AdRequestParams request, RenderModule module) {
    }
}
