// Stand-in for the ad SDK's version number.
package ads;

public final class VersionNumber {
    public final int major, minor, micro;

    public VersionNumber(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + micro;
    }
}
