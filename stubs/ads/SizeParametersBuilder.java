// Stand-in for a Tink parameters builder given two sizes, default sizes and a variant; it keeps nothing and builds
// itself.
package ads;

public final class SizeParametersBuilder {
    public ParametersVariant variant;

    public SizeParametersBuilder(int size) {
    }

    public void setFirstSize(int value) {
    }

    public void setSecondSize(int value) {
    }

    public void useDefaultSizes() {
    }

    public SizeParametersBuilder build() {
        return this;
    }
}
