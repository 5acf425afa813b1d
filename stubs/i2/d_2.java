// Stand-in for LibGDX's AndroidApplicationConfiguration, under the name the launcher uses.
package i2;

public class d_2 {
    /** resolutionStrategy (null = fill the parent) */
    public j2.d_2 a;
    /** useImmersiveMode */
    public boolean b;
}
