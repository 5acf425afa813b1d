// Stand-in for protobuf's ExtensionRegistryLite; the Tink messages have no extensions, and EMPTY_REGISTRY_LITE is the
// one empty registry.
package ads;

public final class ExtensionRegistryLite {
    public static final ExtensionRegistryLite EMPTY_REGISTRY_LITE = new ExtensionRegistryLite();
}
