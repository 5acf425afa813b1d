// Stand-in for LibGDX's Gdx globals, under the name the screens use. The Android backend fills them.
package e;

public class m_2 {
    public static app.input.PlatformBridge a;
    public static i2.k_2 b;
    public static i2.t_2 c;
    public static app.input.f_2 input;
    public static app.input.FileResolver files;
}
