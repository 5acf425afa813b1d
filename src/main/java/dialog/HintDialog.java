/*
 * Hint variant of the dialog: the message panel sits centred below the highlighted target, and a
 * single TextButton sits below the panel. highlightTarget must run before setMessage, which reads
 * target and overlayOffset, and setMessage must run before addButton, which reads textPanel's y.
 */
package dialog;

import ads.Dimens;
import app.config.ColorPalette;
import resources.Keys;
import game.screen.DeltaScaler;
import game.screen.WordGameScreen;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.ui.TextButton;
import gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.graphics.Color;
import gdx.graphics.g2d.BitmapFont;
import gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.utils.Pools;

public class HintDialog extends BaseDialog {
    public TextButton okButton;
    public Color pressedColor;

    public HintDialog(WordGameScreen screen) {
        super(screen);
        // Near 1, so the highlight hugs the target's width.
        widthScale = 1.005f;
    }

    @Override
    public void setMessage(String message) {
        super.setMessage(message);
        DeltaScaler.applyScaledDelta(screen.stage.viewport.worldWidth, textPanel.width, 0.5f, textPanel);
        Actor group = textPanel;
        // Places the panel below the target's stage y by one scaled target height plus 1.1 panel
        // heights: offset y 500, target height 60 at scale 1 and panel height 100 give y 330.
        group.setY(overlayOffset.y - target.height * target.scaleY - group.height * 1.1f);
    }

    public void addButton(String hint) {
        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        style.font = screen.game.assets.get(Keys.MAIN_FONT, BitmapFont.class);
        style.fontColor = ColorPalette.buttonFontColor;
        Color base = ColorPalette.buttonBackground;
        NinePatch fill = Dimens.flatBtn;
        // Tints the shared Dimens.flatBtn patch itself, which becomes the up drawable; the down
        // drawable is a new patch tinted darker.
        fill.color.set(base);
        NinePatch border = new NinePatch(Dimens.flatBtn, Dimens.flatBtn.color);
        // Taken from Pools and returned in remove(). Its colour is 90% of the button background.
        pressedColor = Pools.obtain(Color.class);
        pressedColor.set(base.r * 0.9f, base.g * 0.9f, base.b * 0.9f, 1.0f);
        border.color.set(pressedColor);
        style.up = new NinePatchDrawable(fill);
        style.down = new NinePatchDrawable(border);
        okButton = new TextButton(hint, style);
        // Pads both width and height by 30% of the natural width: a 100 by 50 button becomes 130
        // by 80.
        float pad = okButton.width * 0.3f;
        okButton.setWidth(okButton.width + pad);
        Actor panel = okButton;
        panel.setHeight(panel.height + pad);
        // Centred horizontally, with its bottom 1.5 button heights below the panel's y.
        panel.setX((screen.stage.viewport.worldWidth - panel.width) * 0.5f);
        panel.setY(textPanel.y - panel.height * 1.5f);
        addActor(okButton);
    }

    @Override
    public boolean remove() {
        // Null when addButton never ran.
        if (pressedColor != null) {
            Pools.free(pressedColor);
        }
        return super.remove();
    }
}
