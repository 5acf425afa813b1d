// Stand-in for LibGDX's Input interface (no members are needed here); AbstractInput implements it.
package gdx;

public interface Input {
}
