/*
 * Holds one letter, its label and its scale action; reset gives a reused item full scale and
 * opacity.
 */
package app.ui;

import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.actions.ScaleToAction;
import gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Pool;

/** One letter of the answer bar; pooled (PoolHolder.comboItems). */
public class ComboItem extends Group implements Pool.Poolable {
    public Label label;
    public char letter;
    public ScaleToAction scaleAction;

    @Override
    public void reset() {
        // Clearing actions first keeps a running scale action from undoing the reset below.
        clearActions();
        setScale(1.0F);
        color.a = 1.0F;
    }
}
