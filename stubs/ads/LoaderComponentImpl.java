// Stand-in for an object the ad pipeline's graph hands out, under the name the code uses.
package ads;

public final class LoaderComponentImpl implements LoaderComponent {
    public final ParentComponent parent;
    public final AdServicesComponent banner;

    public LoaderComponentImpl(ParentComponent parent, AdServicesComponent banner, AdRequestParams request, LoaderModule module) {
        this.parent = parent;
        this.banner = banner;
    }
}
