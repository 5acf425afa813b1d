// Stand-in for the ad SDK's database callback, under the name the code uses.
package callbacks;

public interface DatabaseFunction {
    Object apply(Object database);
}
