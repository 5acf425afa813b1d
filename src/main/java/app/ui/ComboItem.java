package app.ui;

import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.actions.ScaleToAction;
import gdx.scenes.scene2d.ui.Label;

/** One letter of the answer bar; pooled (PoolHolder.comboItems). */
public class ComboItem extends Group implements g3.k_2.a_2 {
    public Label label;
    public char letter;
    public ScaleToAction scaleAction;

    /** The point the letter grows from (an Align value). */
    public void setFontSize(int align) {
        setOrigin(align);
    }

    /** The start scale of the pop-in that scaleAction plays. */
    public void setAlpha(float scale) {
        setScale(scale);
    }

    @Override
    public void y() {
        clearActions();
        setScale(1.0F);
        color.d = 1.0F;
    }
}
