/*
 * A message popup with one confirm button. Pressing it changes stage input and starts the hide
 * animation. When the animation ends, onHidden restores input, runs the optional onDismiss
 * callback, and removes the popup from the host by sceneId. Root is 70% of the popup width on
 * mobile and 80% elsewhere.
 */
package app.scene;

import resources.Keys;
import game.screen.DeltaScaler;

import gdx.scenes.scene2d.ui.TextButton;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.ui.Label;
import gdx.scenes.scene2d.utils.ChangeListener;
import gdx.scenes.scene2d.utils.NinePatchDrawable;
import gdx.graphics.g2d.BitmapFont;
import app.config.ColorPalette;
import com.badlogic.gdx.utils.Align;

public class ResultPopup extends ModalScene {

    public TextButton confirmButton;

    /**
     * May be null, in which case dismissal only removes the popup.
     */
    public Runnable onDismiss;

    public ResultPopup(float width, float height, game.screen.WordGameScreen parent, String infoTitle, String mainText, String confirmText, Runnable dismiss) {
        super(width, height, parent);
        onDismiss = dismiss;
        boolean isMobile = ads.DeviceInfo.isMobile();
        // For a popup 1000 wide, root is 700 on mobile and 800 otherwise.
        root.setWidth(isMobile?width*0.7f:width*0.8f);

        String font = Keys.MAIN_FONT;
        BitmapFont res = parent.game.assets.get(font, BitmapFont.class);
        Label.LabelStyle infoStyle = new Label.LabelStyle(res, ColorPalette.popupText);
        Label info = new Label(mainText, infoStyle);
        info.wrap = true;
        info.layout();
        info.setWidth(root.width*0.8f);
        info.setAlignment(Align.center, Align.center);
        // Root height is the text height plus 4.5 times buttonUp.getTotalHeight().
        root.setHeight(info.height+ ads.Dimens.btnDialogUp.getTotalHeight()*4.5f);
        // addPanelImage and setTitle read root's size, so they must come after setHeight.
        addPanelImage();
        // The first call builds the title panel from root's current width and height.
        setTitle(infoTitle);

        // Centres the text horizontally within root; it sits at half of root's height.
        DeltaScaler.applyScaledDelta(root.width, info.width, 0.5f, info);
        info.setY(root.height*0.5f);
        root.addActor(info);

        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        font = Keys.MAIN_FONT;
        style.font = parent.game.assets.get(font, BitmapFont.class);
        style.up = new NinePatchDrawable(ads.Dimens.btnDialogUp);
        style.down = new NinePatchDrawable(ads.Dimens.btnDialogDown);

        confirmButton = new TextButton(confirmText, style);
        confirmButton.label.setFontScale(1f);
        confirmButton.setWidth(root.width*0.7f);
        // Centred: root 800 gives a 560-wide button at x = 120.
        confirmButton.setX((root.width-confirmButton.width)*0.5f);
        // The bottom offset uses the popup's own height, not root's.
        confirmButton.setY(this.height*0.03f);
        root.addActor(confirmButton);
        confirmButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor targetActor) {
                // Sets the stage root's touchable to 2 before hiding; onHidden sets it back to 1.
                stage.root.touchable = 2;
                hide();
            }
        });
    }

    @Override
    public void onShown() {
        stage.root.touchable = 1;
    }

    @Override
    public void onHidden() {
        super.onHidden();
        stage.root.touchable = 1;
        // Runs after super.onHidden, so a GameScreen host has already resumed and onClosed has
        // run.
        if(onDismiss!= null) {
            onDismiss.run();
        }
        // Removal uses the sceneId that register() set.
        host.removePopup(sceneId);
    }
}
