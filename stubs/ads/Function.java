// Stand-in for the ad SDK's function interface.
package ads;

public interface Function {
    Object apply(Object input);
}
