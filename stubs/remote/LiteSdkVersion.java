// Stand-in for the ad SDK's lite SDK version, under the name the code uses.
package remote;

public final class LiteSdkVersion {
    public final int version;

    public LiteSdkVersion(int version) {
        this.version = version;
    }
}
