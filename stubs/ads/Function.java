// Stand-in for the ad SDK's function interface, under the name the code uses.
package ads;

public interface Function {
    Object apply(Object input);
}
