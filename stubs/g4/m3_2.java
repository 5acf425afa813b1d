// Stand-in for the ad SDK's web view client configuration, under the name the code uses.
package g4;

public class m3_2 {
}
