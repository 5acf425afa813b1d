/*
 * Shows progress toward 50 extra words and lists the words found so far. show() reads the stored
 * count and fills the bar in proportion. It then rebuilds SaveData.extraWords from stored word ids
 * and joins them one per line into wordsLabel. onShown may open a tutorial HintDialog pointing at
 * the bar, but only while a tutorial is pending and its shown flag is unset. HintCloseCallback and
 * HintClickListener each hold this screen and reach the hint's button through tutorialHint.
 */
package app.wordgame.screen;


import gdx.scenes.scene2d.ui.ScrollPane;

import app.feedback.FramedImage;

import app.config.ColorPalette;

import app.scene.ModalScene;



import ads.Dimens;
import ads.LocalizedStrings;

import com.badlogic.gdx.utils.JsonValue;


import dialog.HintDialog;



import game.screen.DeltaScaler;
import game.screen.GameScreen;
import game.screen.WordGameScreen;


import app.assets.Assets;

import resources.Keys;

import app.data.SaveData;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.ui.Image;
import gdx.scenes.scene2d.ui.Label;
import gdx.scenes.scene2d.ui.Table;
import gdx.scenes.scene2d.utils.ChangeListener;
import gdx.scenes.scene2d.utils.SpriteDrawable;
import gdx.Gdx;
import gdx.backends.android.AndroidPreferences;
import gdx.graphics.g2d.BitmapFont;
import gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.Vector2;
import gdx.utils.Array;
import com.badlogic.gdx.utils.Pools;
import com.badlogic.gdx.utils.StringBuilder;
import com.badlogic.gdx.utils.Align;



public class ExtraWordsIncompleteScreen extends ModalScene {

    public FramedImage progressBar;
    public Label collectedLabel;
    public Label wordsLabel;
    /**
     * The context as a GameScreen; the tutorial uses its activeDialog slot and its
     * closeTutorialRunnable.
     */
    public GameScreen gameScreen;
    /**
     * Set in onShown and read by the tutorial's listeners to disable its button.
     */
    public HintDialog tutorialHint;

    public ExtraWordsIncompleteScreen(float screenWidth,
            float screenHeight, WordGameScreen context) {
        super(screenWidth, screenHeight, context);

        // Precondition: the context passed in must be a GameScreen, or this cast throws
        // ClassCastException.
        gameScreen = (GameScreen) context;

        float w = screenWidth * 0.8f;
        float h = screenHeight * 0.8f;

        root.setSize(w, h);

        addPanelImage();

        String fontName = Keys.MAIN_FONT;

        Label.LabelStyle labelStyle = new Label.LabelStyle(
                context.game.assets.get(Keys.MAIN_FONT, BitmapFont.class), ColorPalette.popupText);

        setTitle(LocalizedStrings.get("extra_words_incomplete"));
        buildExitButton();

        exitButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor element) {
                stage.root.touchable = 2;
                hide();
            }
        });

        Image bonusIcon = new Image(Assets.dialogTitle);
        bonusIcon.setOrigin(Align.center);
        DeltaScaler.applyScaledDelta(root.width, bonusIcon.width, 0.5f, bonusIcon);
        // The icon sits 1.3 of its heights below panel.y.
        bonusIcon.setY(panel.y - bonusIcon.height * 1.3f);
        root.addActor(bonusIcon);

        Actor trophyIcon = new Image(Assets.cup);

        Group trophyGroup = new Group();
        trophyGroup.setSize(trophyIcon.width, trophyIcon.height);
        trophyGroup.setOrigin(Align.center);
        trophyGroup.addActor(trophyIcon);
        DeltaScaler.applyScaledDelta(bonusIcon.x, trophyGroup.width, 0.5f, trophyGroup);
        trophyGroup.setY(bonusIcon.y + (bonusIcon.height - trophyGroup.height) * 0.5f);

        Label.LabelStyle tStyle = new Label.LabelStyle(
                context.game.assets.get(Keys.SMALL_FONT, BitmapFont.class),
                ColorPalette.trophyRewardText);

        Label textLabel = new Label("+" + Integer.toString(20), tStyle);
        textLabel.setAlignment(Align.center, Align.center);
        DeltaScaler.applyScaledDelta(trophyGroup.width, textLabel.width, 0.5f, textLabel);
        textLabel.setY(trophyGroup.height * 0.15f);

        trophyGroup.addActor(textLabel);
        // The origin was set to the centre, so the 20 degree tilt turns the trophy and its +20
        // label about their middle.
        trophyGroup.setRotation(20.0f);

        root.addActor(trophyGroup);

        // Counter in progress bar.
        progressBar = new FramedImage(Assets.bonusBarBg,
                Assets.bonusWordsBarTrack);

        progressBar.setOrigin(Align.center);
        progressBar.setX((root.width - progressBar.width) * 0.5f);

        // The bar width is kept as tw and reused as the word box's width.
        float tw = progressBar.width;
        // The bar sits 1.5 bar heights below the icon.
        progressBar.setY(bonusIcon.y - progressBar.height * 1.5f);
        root.addActor(progressBar);

        collectedLabel = new Label(LocalizedStrings.get("extra_words_collected"), labelStyle);
        // Scales the starting text to the bar's width; show() redoes this for the real text.
        collectedLabel.setFontScale(progressBar.width / collectedLabel.width);
        collectedLabel.setY(progressBar.y - collectedLabel.height * 1.3f);
        root.addActor(collectedLabel);

        Actor board = new Image(Dimens.roundRectShadow);
        board.color.set(ColorPalette.extraWordsBoxTint);
        Group group = new Group();
        group.addActor(board);
        group.setWidth(tw);
        // The box takes 85% of the space under the label and is centred in it. For example, a
        // label y of 400 gives a height of 340 and a y of (400 - 340) / 2 = 30.
        group.setHeight(collectedLabel.y * 0.85f);
        group.setOrigin(Align.center);
        DeltaScaler.applyScaledDelta(root.width, group.width, 0.5f, group);
        group.setY((collectedLabel.y - group.height) * 0.5f);
        root.addActor(group);

        // The background is stretched to the box only once the group's size is set.
        board.setSize(group.width, group.height);

        Label.LabelStyle style = new Label.LabelStyle();
        style.font = context.game.assets.get(fontName, BitmapFont.class);
        style.fontColor = ColorPalette.extraWordsHeading;

        Label inThisLevel = new Label(
                LocalizedStrings.get("extra_words_in_this_level"), style);
        inThisLevel.setFontScale(0.8f);
        inThisLevel.setAlignment(Align.center, Align.center);
        // A fixed width with wrapping lets a long heading break onto several lines. layout()
        // computes those lines before the table measures the label.
        inThisLevel.setWidth(group.width * 0.9f);
        inThisLevel.wrap = true;
        inThisLevel.layout();

        Table table = new Table();
        table.setWidth(group.width * 0.9f);
        table.add(inThisLevel).width(group.width * 0.9f);
        // pack() sizes the table to the heading. The table is then centred across and placed 5% of
        // its own height below the top of the box.
        table.pack();
        table.setX((group.width - table.width) * 0.5f);
        table.setY(group.height - table.height * 1.05f);
        group.addActor(table);

        Label.LabelStyle wordsStyle = new Label.LabelStyle(
                context.game.assets.get(fontName, BitmapFont.class), ColorPalette.extraWordsList);

        // Placeholder text; show() fills in the words.
        wordsLabel = new Label(" ", wordsStyle);
        wordsLabel.setAlignment(Align.center, Align.center);
        wordsLabel.wrap = true;
        wordsLabel.layout();

        float availableWidth = group.width;

        // Runs once, with the placeholder text. When the label is wider than the box, it shrinks
        // the font so the label fits 90% of the box width.
        if (wordsLabel.width > availableWidth) {
            wordsLabel.setFontScale(group.width * 0.9f / wordsLabel.width);
        }

        ScrollPane.ScrollPaneStyle slideStyle = new ScrollPane.ScrollPaneStyle();
        slideStyle.background = new SpriteDrawable(Assets.TOOLTIP_FRAME);
        ScrollPane scroll = new ScrollPane(wordsLabel, slideStyle);
        // Scrolling is off and both visual amounts are 0, so the pane only frames the word list at
        // its start.
        scroll.setScrollEnabled(false);
        // The pane fills 90% of the height below the heading table and is lifted 3% of the box
        // height off the box's bottom.
        scroll.setSize(group.width, table.y * 0.9f);
        scroll.setY(group.height * 0.03f);
        scroll.visualAmountX = 0;
        scroll.visualAmountY = 0;
        group.addActor(scroll);
    }

    @Override
    public void onShown() {
        stage.root.touchable = 1;

        // The tutorial opens only while one is pending and its preference flag is still false.
        if (SaveData.isTutorialPending()) {
            AndroidPreferences prefs = (AndroidPreferences) Gdx.app.getPreferences(SaveData.PREFS);
            // Reads the underlying sharedPrefs directly by key, defaulting to false.
            boolean seen = prefs.sharedPrefs.getBoolean("KEY_BONUS_WORDS_TUTORIAL_SHOWN2", false);

            if (!seen) {
                gameScreen.activeDialog = new HintDialog(host);
                host.stage.root.addActor(gameScreen.activeDialog);

                gameScreen.activeDialog.widthScale = 1.05f;
                gameScreen.activeDialog.heightScale = 1.4f;

                // Invisible actor over the progress bar for the tutorial to point at.
                Actor highlight = new Actor();

                highlight.setSize(progressBar.width, progressBar.height);
                highlight.setPosition(progressBar.x, progressBar.y);

                root.addActor(highlight);

                gameScreen.activeDialog.highlightTarget(highlight, 1);

                gameScreen.activeDialog.setMessage(
                        LocalizedStrings.format("bonus_word_tutorial_2", 50));

                // The bar's origin is converted into the dialog's coordinates. The text panel then
                // sits below the bar by its own height plus the bar's height.
                Vector2 point = new Vector2();

                progressBar.localToActorCoordinates(gameScreen.activeDialog, point);

                gameScreen.activeDialog.textPanel.setY(
                        point.y - gameScreen.activeDialog.textPanel.height - progressBar.height);

                // Kept as a HintDialog so both listeners can reach okButton.
                tutorialHint = (HintDialog) gameScreen.activeDialog;
                tutorialHint.addButton(LocalizedStrings.get("got_it"));
                gameScreen.activeDialog.fadeIn(null);
                // Closing the hint and pressing its button both disable the button and record the
                // tutorial as shown.
                tutorialHint.closeListener = new HintCloseCallback(this);
                tutorialHint.okButton.addListener(new HintClickListener(this));
            }
        }
    }

    @Override
    public void show() {
        super.show();

        int count = SaveData.getExtraWordCount();

        // The bar fills count / 50 of the frame width. The float cast keeps 20 words at 0.4
        // instead of integer 0.
        progressBar.fillBounds.width = progressBar.frameRegion.regionWidth * ((float) count / 50);

        String message = LocalizedStrings.format("extra_words_collected", count, 50);
        collectedLabel.setText(message);

        // The same measure-then-scale step as in the constructor, with the pooled layout returned
        // afterwards.
        GlyphLayout layout = Pools.obtain(GlyphLayout.class);
        layout.setText(collectedLabel.style.font, message);
        collectedLabel.setWidth(layout.width);
        collectedLabel.setFontScale(progressBar.width / collectedLabel.width);
        Pools.free(layout);

        // Centred by the scaled width.
        collectedLabel.setX((root.width - collectedLabel.width * collectedLabel.fontScaleX) * 0.5f);

        if (wordsLabel != null) {
            String wordsKey = SaveData.keyFor("KEY_EXTRA_WORDS");
            JsonValue words = SaveData.parseWords(wordsKey);
            // The shared list is emptied before refilling so that repeated shows don't duplicate
            // words.
            SaveData.extraWords.clear();

            for (int i = 0; i < words.size; ++i) {
                // Words are stored as integer ids and looked up in SaveData.wordIds.
                int key = words.get(i).asInt();
                String word = SaveData.wordIds.get(key);
                SaveData.extraWords.add(word);
            }

            Array<String> collected = SaveData.extraWords;
            // The separator starts empty and becomes a newline after the first word, so the words
            // land one per line with no leading break. An empty list gives empty text.
            String separator = "";

            StringBuilder text = new StringBuilder();

            for (int i = 0; i < collected.size; ++i) {
                text.append(separator);
                text.append(collected.get(i));

                if (separator.isEmpty()) {
                    separator = "\n";
                }
            }

            wordsLabel.setText(text.toString());
        }
    }

    @Override
    public void onHidden() {
        super.onHidden();
        // Resets touch as onShown does, then detaches the dialog.
        stage.root.touchable = 1;
        remove();
    }
}
