// Stand-in for the ad SDK's adapter entry.
package ads;

public final class AdapterEntry {
    public final String name;
    public final VersionNumber version, sdkVersion;

    public AdapterEntry(String name, VersionNumber version, VersionNumber sdkVersion) {
        this.name = name;
        this.version = version;
        this.sdkVersion = sdkVersion;
    }
}
