// Stand-in for the media extractor interface, under the name the code uses.
package ads;

public interface q0_2 {
}
