// Stand-in for an object the ad pipeline's graph hands out, under the name the code uses.
package ads;

public final class RenderComponent {
    public final ParentComponent parent;
    public final AdServicesComponent banner;
    public final AdRequestParams request;
    public final RenderModule module;

    public RenderComponent(ParentComponent parent, AdServicesComponent banner, AdRequestParams request, RenderModule module) {
        this.parent = parent;
        this.banner = banner;
        this.request = request;
        this.module = module;
    }
}
