// Stand-in for the media player's event parameters (ExoPlayer-like), under the name the code uses.
package g4;

public class r3_2 {
}
