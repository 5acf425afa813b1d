/*
 * A two-button question popup. Pressing either button stores that button's label text in
 * selectedText and starts the hide animation. When the animation ends, onHidden restores stage
 * input, passes selectedText to the callback if one is set, and removes the popup from the host by
 * sceneId. Because selectedText starts as option2, closing without a button press reports option2.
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

public class ChoicePopup extends ModalScene {

    public TextButton firstButton, secondButton;

    public Callback callback;

    public String selectedText;

    public TextButton.TextButtonStyle buttonStyle;

    public ChangeListener choiceListener;

    public ChoicePopup(float width, float height, game.screen.WordGameScreen parent, String infoTitle, String mainText, String option1, String option2) {
        super(width, height, parent);
        buttonStyle = new TextButton.TextButtonStyle();
        choiceListener = new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor targetActor) {
                // Sets the stage root's touchable to 2 before hiding; onHidden sets it back to 1.
                stage.root.touchable = 2;
                // The result is the pressed button's own label text, so two options with the same
                // text cannot be told apart by the callback.
                selectedText = ((TextButton)targetActor).label.text.toString();
                hide();
            }
        };

        // Only the width holds; the height is replaced below once the wrapped text has been
        // measured.
        root.setSize(width*0.7f, height*0.6f);

        String font = Keys.MAIN_FONT;
        BitmapFont res = parent.game.assets.get(font, BitmapFont.class);
        Label.LabelStyle infoStyle = new Label.LabelStyle(res, ColorPalette.popupText);
        Label info = new Label(mainText, infoStyle);
        info.setFontScale(0.8f);
        info.wrap = true;
        info.layout();
        info.setWidth(root.width*0.8f);
        info.setAlignment(Align.center, Align.center);
        // Height is the text height plus 3.5 button patch heights: text 100 high with a 40-high
        // patch gives 100 + 140 = 240.
        root.setHeight(info.height+ ads.Dimens.btnDialogUp.getTotalHeight()*3.5f);
        // Has to come after setHeight, because the panel image takes root's size at this point.
        addPanelImage();
        setTitle(infoTitle);

        DeltaScaler.applyScaledDelta(root.width, info.width, 0.5f, info);
        info.setY(root.height*0.5f);

        font = Keys.MAIN_FONT;
        buttonStyle.font = parent.game.assets.get(font, BitmapFont.class);
        buttonStyle.up = new NinePatchDrawable(ads.Dimens.btnDialogUp);
        buttonStyle.down = new NinePatchDrawable(ads.Dimens.btnDialogDown);

        root.addActor(info);
        float buttonWidth = root.width*0.4f;

        float centerX = root.width*0.5f;
        firstButton = createButton(option1);
        firstButton.setWidth(buttonWidth);
        // Centres each scaled button in its own half of root. With root 500 wide, button width 200
        // and scale 0.85, x = (250 - 170) * 0.5 = 40; the second button gets the same offset plus
        // 250.
        firstButton.setX((centerX-firstButton.scaleX*buttonWidth)*0.5f);
        firstButton.setY(this.height*0.03f);
        root.addActor(firstButton);

        secondButton = createButton(option2);
        secondButton.setWidth(buttonWidth);
        secondButton.setX((centerX-secondButton.scaleX*buttonWidth)*0.5f+centerX);
        secondButton.setY(firstButton.y);
        root.addActor(secondButton);

        firstButton.addListener(choiceListener);
        secondButton.addListener(choiceListener);
        // Default result if the popup is closed without either button.
        selectedText = option2;
    }

    public final TextButton createButton(String text) {
        TextButton button = new TextButton(text, buttonStyle);
        button.transform = true;
        button.setScale(0.85f);
        button.label.setFontScale(1f);
        return button;
    }



    @Override
    public void onHidden() {
        super.onHidden();
        stage.root.touchable = 1;
        if(callback != null){
            // The callback is assigned after construction, and no answer is delivered when it is
            // left null.
            callback.onChoice(selectedText);
        }
        // sceneId stays -1 unless register was called.
        host.removePopup(sceneId);
    }

    public interface Callback {
        public void onChoice(String text);
    }
}
