/*
 * Modal grid of coloured circles, one per entry of GameConfig.themeColors and three per row, with
 * a single ring marking the current theme. Tapping a circle moves the ring to it, stores its key
 * in selectedTheme and hides the dialog. onHidden then sets ThemeSettings.theme, saves the choice
 * to preferences and runs onClose, unless a theme was already saved and the choice is missing or
 * unchanged. While no theme is set, the exit button is hidden and isDone returns false.
 */
package app.scene;

import gdx.scenes.scene2d.ui.Stack;
import gdx.scenes.scene2d.ui.Table;
import gdx.scenes.scene2d.ui.Value;

import com.badlogic.gdx.utils.Scaling;

import java.util.Map;

import ads.LocalizedStrings;
import app.assets.Assets;
import resources.Keys;
import app.config.ThemeSettings;
import app.data.SaveData;
import game.screen.WordGameScreen;
import app.config.ColorPalette;
import app.config.GameConfig;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.InputEvent;
import gdx.scenes.scene2d.InputListener;
import gdx.scenes.scene2d.actions.Actions;
import gdx.scenes.scene2d.ui.Cell;
import gdx.scenes.scene2d.ui.Image;
import gdx.scenes.scene2d.utils.ChangeListener;
import gdx.Gdx;
import gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Align;
import gdx.graphics.g2d.TextureAtlas;

public class ThemeSelectScreen extends ModalScene {
    public Image selectionRing;
    public Runnable onClose;
    /**
     * The theme in force when the dialog was last shown; it stays null while none has ever been
     * set, and then isDone will not close the dialog.
     */
    public String savedTheme;
    /**
     * Key of the last tapped circle; onHidden compares it with savedTheme.
     */
    public String selectedTheme;
    public Table themeTable = new Table();
    public InputListener themeListener = new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // Shrinks the pressed circle to 90% until touchUp; returning true lets this listener
            // receive the touchUp.
            event.targetActor.setScale(0.9f);
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // The single selectionRing is taken from its old stack and added to the tapped circle's
            // parent, starting at alpha 0.
            Actor actor = event.targetActor;
            actor.setScale(1.0f);
            ThemeSelectScreen.this.selectionRing.remove();
            ThemeSelectScreen.this.selectionRing.color.a = 0.0f;
            actor.parent.addActor(ThemeSelectScreen.this.selectionRing);
            ThemeSelectScreen.this.selectionRing.addAction(Actions.fadeIn(0.2f));
            // Circles carry their theme key in name. When name is null, the tap only moves the ring.
            String theme = actor.name;
            if (theme != null) {
                ThemeSelectScreen themeSelectScreen = ThemeSelectScreen.this;
                themeSelectScreen.selectedTheme = theme;
                themeSelectScreen.stage.root.touchable = 2;
                themeSelectScreen.hide();
            }
        }
    };

    public ThemeSelectScreen(float width, float height, WordGameScreen wordGameScreen, Runnable runnable) {
        super(width, height, wordGameScreen);
        this.onClose = runnable;
        this.root.setSize(width * 0.8f, height * 0.9f);
        TextureAtlas atlas = wordGameScreen.game.assets.get(Keys.UI_ATLAS, TextureAtlas.class);
        this.themeTable.setWidth(this.root.width);
        this.themeTable.setHeight(this.root.height);
        String currentTheme = ThemeSettings.theme;
        if (currentTheme == null) {
            currentTheme = null;
        }
        this.selectionRing = new Image(Assets.themeCircle);
        this.selectionRing.color.set(ColorPalette.selectionRingTint);
        this.selectionRing.setScaling(Scaling.fit);
        int count = 0;
        // Every third circle ends a table row, e.g. seven themes give rows of 3, 3 and 1.
        for (Map.Entry<String, Color> entry : GameConfig.themeColors.entrySet()) {
            String key = entry.getKey();
            Image circle = new Image(atlas.findRegion("theme_circle"));
            circle.setOrigin(Align.center);
            circle.name = key;
            circle.color.set(entry.getValue());
            Stack stack = new Stack();
            circle.setScaling(Scaling.fit);
            stack.addActor(circle);
            circle.addListener(this.themeListener);
            // Only the circle whose key equals the current theme starts with the ring; with no
            // theme set, no circle has it.
            if (key.equals(currentTheme)) {
                stack.addActor(this.selectionRing);
            }
            Cell cell = this.themeTable.add(stack);
            // Each cell is the ring's size, so the circle and ring fill the same box, padded on
            // all sides by 10% of the ring's width.
            cell.size(this.selectionRing.width);
            Value.Fixed size = Value.Fixed.valueOf(this.selectionRing.height);
            cell.minHeight = size;
            cell.prefHeight = size;
            cell.maxHeight = size;
            cell.padBottom = Value.Fixed.valueOf(0.05f * Gdx.graphics.width);
            Value.Fixed padding = Value.Fixed.valueOf(this.selectionRing.width * 0.1f);
            cell.padTop = padding;
            cell.padLeft = padding;
            cell.padBottom = padding;
            cell.padRight = padding;
            count++;
            if (count % 3 == 0) {
                this.themeTable.row();
            }
        }
        this.themeTable.pack();
        // The dialog height becomes the packed table plus 1.2 title heights, replacing the 90%
        // height set before the table was built.
        this.root.setHeight((1.2f * Assets.dialogTitle.regionHeight) + this.themeTable.height);
        addPanelImage();
        this.panelImage.setSize(this.root.width, this.root.height);
        this.root.addActor(this.themeTable);
        this.themeTable.setX((this.root.width - this.themeTable.width) * 0.5f);
        this.themeTable.setY(this.root.height * 0.1f);
        this.themeTable.transform = true;
        this.themeTable.setOrigin(Align.center);
        // The title shows the English literal while no theme is set, and the localized theme
        // string otherwise.
        setTitle(ThemeSettings.getTheme() == null ? "Please Select a Theme" : LocalizedStrings.get("theme"));
        buildExitButton();
        this.exitButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                ThemeSelectScreen themeSelectScreen = ThemeSelectScreen.this;
                themeSelectScreen.stage.root.touchable = 2;
                themeSelectScreen.hide();
            }
        });
        // Without a current theme the exit button is hidden.
        if (ThemeSettings.theme == null) {
            this.exitButton.visible = false;
        }
    }

    @Override
    public boolean isDone() {
        // Returns false and leaves the dialog shown while no theme is saved; otherwise hides it
        // and returns true.
        if (this.savedTheme == null) {
            return false;
        }
        hide();
        return true;
    }

    @Override
    public void onHidden() {
        super.onHidden();
        this.stage.root.touchable = 1;
        remove();
        if (this.savedTheme != null) {
            // With a saved theme, nothing is stored when no circle was tapped or the same theme
            // was tapped again; e.g. saved theme A and tapped theme B stores B and runs onClose.
            if (this.selectedTheme == null || this.savedTheme.equals(this.selectedTheme)) {

                return;
            }
        }
        String theme = this.selectedTheme;
        ThemeSettings.theme = theme;
        // The choice is written to preferences under KEY_SELECTED_THEME and flushed before onClose
        // runs.
        AndroidPreferences preferences = (AndroidPreferences) Gdx.app.getPreferences(SaveData.PREFS);
        preferences.edit();
        preferences.editor.putString("KEY_SELECTED_THEME", theme);
        preferences.flush();
        Runnable runnable = this.onClose;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public void show() {
        super.show();
        String theme = ThemeSettings.theme;
        if (theme != null) {
            // When no theme is set, savedTheme keeps its earlier value.
            this.savedTheme = theme;
        }
    }
}
