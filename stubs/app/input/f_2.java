// Stand-in for LibGDX's Input interface, under the name app.input.KeyStateTracker implements.
package app.input;

public interface f_2 {
    void setInputProcessor(InputListener processor);

    InputListener getInputProcessor();

    void setCatchKey(int keycode, boolean catchKey);

    boolean isKeyPressed(int keycode);
}
