// Stand-in for LibGDX's ImageButton, under the name the game uses: M0 = its image, which shows the style's
// image for the button's state.
package e3;

public class f_2 extends b_2 {
    public e_2 M0;
    public a_2 imageStyle;

    public f_2(a_2 style) {
        M0 = new e_2();
        M0.m0(g3.o_2.e);
        A0(M0);
        setImageStyle(style);
        setSize(e(), k());
    }

    public f_2(f3.g_2 imageUp, f3.g_2 imageDown) {
        this(new a_2(null, null, null, imageUp, imageDown, null));
    }

    private void setImageStyle(a_2 style) {
        imageStyle = style;
        o0(style);
        updateImage();
    }

    /** Shows the image for the current state. */
    protected void updateImage() {
        if (M0 == null || imageStyle == null) return;
        f3.g_2 drawable = null;
        if (K0 && imageStyle.imageDisabled != null) drawable = imageStyle.imageDisabled;
        else if (isPressed() && imageStyle.imageDown != null) drawable = imageStyle.imageDown;
        else if (isChecked && imageStyle.imageChecked != null) drawable = imageStyle.imageChecked;
        else if (imageStyle.imageUp != null) drawable = imageStyle.imageUp;
        M0.l0(drawable);
    }

    @Override
    public void draw(m2.b_2 batch, float parentAlpha) {
        updateImage();
        super.draw(batch, parentAlpha);
    }

    // Stand-in for LibGDX's ImageButton.ImageButtonStyle: the button's backgrounds plus the images.
    public static class a_2 extends b_2.a_2 {
        public f3.g_2 imageUp, imageDown, imageChecked, imageDisabled;

        public a_2() {
        }

        public a_2(f3.g_2 up, f3.g_2 down, f3.g_2 checked, f3.g_2 imageUp, f3.g_2 imageDown, f3.g_2 imageChecked) {
            super(up, down, checked);
            this.imageUp = imageUp;
            this.imageDown = imageDown;
            this.imageChecked = imageChecked;
        }
    }
}
