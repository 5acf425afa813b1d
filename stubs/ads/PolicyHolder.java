// Stand-in for the ad web view policy owner.
package ads;

public interface PolicyHolder {
    ConfigOptions getPolicy();
}
