// Stand-in for the ad web view policy owner, under the name the code uses.
package ads;

public interface PolicyHolder {
    ConfigOptions getPolicy();
}
