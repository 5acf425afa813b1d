// Stand-in for an object the ad pipeline's graph hands out, under the name the code uses.
package ads;

public enum ClientDefaults {
    INSTANCE
}
