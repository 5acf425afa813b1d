// Stand-in for protobuf's ExtensionRegistryLite; the Tink messages have no extensions, and both constants hold the
// one empty registry.
package ads;

public final class ExtensionRegistryLite {
    public static final ExtensionRegistryLite EMPTY_REGISTRY_LITE = new ExtensionRegistryLite();
    public static final ExtensionRegistryLite EMPTY_REGISTRY = EMPTY_REGISTRY_LITE;
}
