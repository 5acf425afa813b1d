// Stand-in for LibGDX's TextButton, under the name the game uses: M0 = its label.
package e3;

public class u_2 extends b_2 {
    public h_2 M0;

    public u_2(String text, a_2 style) {
        setTextStyle(style);
        M0 = new h_2(text, new h_2.a_2(style.e, style.f));
        M0.m0(1, 1);
        A0(M0).expand().fill();
        setSize(e(), k());
    }

    private void setTextStyle(a_2 style) {
        o0(style);
        if (M0 != null) {
            h_2.a_2 labelStyle = M0.O;
            labelStyle.a = style.e;
            labelStyle.b = style.f;
            M0.o0(labelStyle);
        }
    }

    // Stand-in for LibGDX's TextButton.TextButtonStyle: e = font, f = font colour.
    public static class a_2 extends b_2.a_2 {
        public m2.c_2 e;
        public l2.a_2 f;

        public a_2() {
        }

        public a_2(f3.g_2 up, f3.g_2 down, f3.g_2 checked, m2.c_2 font) {
            super(up, down, checked);
            e = font;
        }
    }
}
