// Stand-in for the ad SDK's ad event, under the name the code uses.
package ads;

public class o82 {
}
