// Stand-in for an object the ad SDK's media engine graph hands out; it only records what it was built from.
package ads;

public final class MetadataStore extends WiredValue {
    public MetadataStore(WiredFactory maker, Object[] inputs) {
        super(maker, inputs);
    }
}
