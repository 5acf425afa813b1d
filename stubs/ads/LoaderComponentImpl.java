// Stand-in for an object the ad pipeline's graph hands out, under the name the code uses.
package ads;

public final class LoaderComponentImpl implements LoaderComponent {

    public LoaderComponentImpl(ParentComponent parent, AdServicesComponent banner, AdRequestParams request, LoaderModule module) {
    }
}
