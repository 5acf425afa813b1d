// Stand-in for LibGDX's Input interface, under the name app.input.KeyStateTracker implements.
package app.input;

public interface f_2 {
}
