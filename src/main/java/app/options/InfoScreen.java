package app.options;

import java.util.Locale;

import ads.Dimens;
import app.config.ColorPalette;
import app.config.GameConfig;
import app.scene.ModalScene;
import game.screen.WordGameScreen;
import resources.Keys;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.ui.TextButton;
import gdx.scenes.scene2d.utils.ChangeListener;
import gdx.scenes.scene2d.utils.NinePatchDrawable;
import gdx.graphics.g2d.BitmapFont;

/**
 * The language chooser: one button per language of GameConfig.localeStyles, labelled with the
 * language's own name (no strings are loaded before a language is chosen). A tap sets the
 * language on the host screen, closes the popup and then runs onClose.
 */
public class InfoScreen extends ModalScene {
    public final Runnable onClose;
    /** The code of the language tapped last, or null. */
    public String chosen;

    public InfoScreen(float width, float height, WordGameScreen host, Runnable onClose) {
        super(width, height, host);
        this.onClose = onClose;
        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle(new NinePatchDrawable(Dimens.btnDialogUp), new NinePatchDrawable(Dimens.btnDialogDown), null,
                host.game.assets.get(Keys.MAIN_FONT, BitmapFont.class));
        style.fontColor = ColorPalette.popupText;
        float buttonWidth = width * 0.6f;
        float gap = Dimens.btnDialogUp.getTotalHeight() * 0.4f;
        float y = gap;
        int count = GameConfig.localeStyles.size();
        String[] codes = GameConfig.localeStyles.keySet().toArray(new String[count]);
        root.setSize(width * 0.7f, gap + count * (Dimens.btnDialogUp.getTotalHeight() + gap));
        addPanelImage();
        // Listed top down in the order of localeStyles.
        for (int i = count - 1; i >= 0; i--) {
            final String code = codes[i];
            Locale locale = new Locale(code);
            String name = locale.getDisplayLanguage(locale);
            TextButton button = new TextButton(name.isEmpty() ? code : name.substring(0, 1).toUpperCase(locale)
                    + name.substring(1), style);
            button.setWidth(buttonWidth);
            button.setPosition((root.width - buttonWidth) * 0.5f, y);
            y += button.height + gap;
            button.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                    choose(code);
                }
            });
            root.addActor(button);
        }
    }

    /** Sets the language, then closes; onClose runs once the popup is hidden. */
    public void choose(String code) {
        chosen = code;
        host.setLanguage(code);
        hide();
    }

    @Override
    public void onClosed() {
        if (chosen != null && onClose != null) {
            onClose.run();
        }
    }
}
