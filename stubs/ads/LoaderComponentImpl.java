// Stand-in for an object the ad SDK's banner graph hands out; it only records what it was built from.
package ads;

public final class LoaderComponentImpl implements LoaderComponent {

    public LoaderComponentImpl(ParentComponent parent, AdServicesComponent banner, AdRequestParams request, LoaderModule module) {
    }
}
