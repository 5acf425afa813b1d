package app.ui;

/** One letter of the answer bar; pooled (PoolHolder.comboItems). */
public class ComboItem extends c3.e_2 implements g3.k_2.a_2 {
    public e3.h_2 label;
    public char letter;
    public d3.o_2 scaleAction;

    /** The point the letter grows from (an Align value). */
    public void setFontSize(int align) {
        W(align);
    }

    /** The start scale of the pop-in that scaleAction plays. */
    public void setAlpha(float scale) {
        a0(scale);
    }

    @Override
    public void y() {
        C();
        a0(1.0F);
        L.d = 1.0F;
    }
}
