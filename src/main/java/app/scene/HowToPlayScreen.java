/*
 * Modal explaining the game with three rows, each a picture beside a wrapped text, under a title
 * and a close button. The dialog is four rows tall, each row 1.4 times the first picture's height,
 * and createRow builds every row at the root's width. The close button sets touchable to 2 and
 * hides the dialog; onHidden sets touchable back to 1, removes the dialog and makes it invisible.
 */
package app.scene;

import ads.LocalizedStrings;
import app.assets.Assets;
import resources.Keys;
import game.screen.WordGameScreen;
import app.config.ColorPalette;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.ui.Image;
import gdx.scenes.scene2d.ui.Label;
import gdx.scenes.scene2d.utils.ChangeListener;
import gdx.graphics.g2d.BitmapFont;
import gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Align;

public class HowToPlayScreen extends ModalScene {
    public float rowHeight;
    public Label.LabelStyle textStyle;

    public HowToPlayScreen(float width, float height, WordGameScreen wordGameScreen) {
        super(width, height, wordGameScreen);
        float rowHeight = Assets.howtoplay1.regionHeight * 1.4f;
        this.rowHeight = rowHeight;
        // Four row heights: three for the rows and the top one left for the title.
        this.root.setSize(width * 0.8f, rowHeight * 4.0f);
        addPanelImage();
        this.textStyle = new Label.LabelStyle(wordGameScreen.game.assets.get(Keys.MAIN_FONT, BitmapFont.class), ColorPalette.popupText);
        setTitle(LocalizedStrings.get("how_to_play"));
        buildExitButton();
        this.exitButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                HowToPlayScreen.this.stage.root.touchable = 2;
                HowToPlayScreen.this.hide();
            }
        });
        // Three rows under the title, from the top down, each a picture with its explanation.
        TextureAtlas.AtlasRegion[] icons = {Assets.howtoplay1, Assets.howtoplay2, Assets.howtoplay3};
        String[] texts = {LocalizedStrings.get("shuffle_tutorial"), LocalizedStrings.get("single_random_hint_tutorial"),
                LocalizedStrings.format("bonus_word_tutorial_2", 50)};
        for (int i = 0; i < icons.length; i++) {
            Group row = createRow(rowHeight, icons[i], texts[i]);
            // Rows are placed at y = 2, 1 and 0 row heights, so the first text sits highest.
            row.setY(rowHeight * (2 - i));
            // Pictures only: touches go through to the close button.
            row.touchable = 2;
            this.root.addActor(row);
        }
    }

    public final Group createRow(float height, TextureAtlas.AtlasRegion region, String text) {
        Group group = new Group();
        group.setSize(this.root.width, height);
        // The margin is 5% of the root width, and the label gets the width left after the image
        // and four margins; e.g. a root 400 wide and an image 80 wide give a margin of 20, a label
        // width of 240 and a label x of 120.
        float margin = this.root.width * 0.05f;
        Image image = new Image(region);
        image.setX(margin);
        image.setY((height - image.height) * 0.5f);
        group.addActor(image);
        Label textLabel = new Label(text, this.textStyle);
        textLabel.wrap = true;
        textLabel.layout();
        textLabel.setWidth((group.width - image.width) - (margin * 4.0f));
        textLabel.setAlignment(Align.bottomLeft, Align.bottomLeft);
        textLabel.setX(image.x + image.width + margin);
        // Centred vertically by its preferred height, which follows the number of wrapped lines.
        textLabel.setY((group.height - textLabel.getPrefHeight()) * 0.5f);
        group.addActor(textLabel);
        group.setOrigin(Align.center);
        return group;
    }

    @Override
    public void onHidden() {
        super.onHidden();
        this.stage.root.touchable = 1;
        remove();
        this.visible = false;
    }
}
