/*
 * Shows the dialog for a full extra-words bar and pays its reward. show() zeroes the stored
 * extra-word count, clears the saved words, adds 20 coins to the stored total and fills the bar to
 * 50 of 50. Pressing claim borrows the Hud's coin counter. The counter is moved into this dialog's
 * root at the same spot on screen and animated toward the pointer. Then finishAfterDelay fades it,
 * and finishAction returns it to the Hud at savedX/savedY and hides the dialog. If isDone runs
 * after claim was pressed, it finishes that return path at once.
 */
package app.wordgame.screen;


import app.util.ActionFactory;


import app.feedback.FramedImage;
import app.feedback.SparkleEffect;

import app.config.ColorPalette;

import app.scene.ModalScene;

import game.screen.DeltaScaler;

import ads.Dimens;
import ads.DeviceInfo;
import ads.LocalizedStrings;

import game.hud.Hud;




import game.screen.WordGameScreen;


import app.assets.Assets;


import resources.Keys;

import app.data.SaveData;

import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.actions.SequenceAction;
import gdx.scenes.scene2d.ui.Image;
import gdx.scenes.scene2d.ui.Label;
import gdx.scenes.scene2d.ui.TextButton;
import gdx.scenes.scene2d.utils.ChangeListener;
import gdx.scenes.scene2d.utils.TextureRegionDrawable;
import gdx.Gdx;
import gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.graphics.Color;
import gdx.graphics.g2d.BitmapFont;
import gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Pools;
import com.badlogic.gdx.utils.Align;


public class ExtraWordsCompleteScreen extends ModalScene {

    /**
     * Owner of the coin counter that the claim animation borrows and finishAction gives back.
     */
    public Hud hud;
    public Label countLabel;
    public FramedImage progressBar;
    public Image pointer;
    public TextButton claimButton;

    /**
     * The coin counter's position inside the Hud. The claim listener writes it just before
     * reparenting the counter, and finishAction reads it to put the counter back.
     */
    public float savedX;
    public float savedY;

    public ExtraWordsCompleteScreen(float screenWidth,
            float screenHeight, WordGameScreen context, Hud game) {
        super(screenWidth, screenHeight, context);

        this.hud = game;
        // The dialog takes 80% of the screen on each axis, e.g. 1080 by 1920 gives 864 by 1536.
        float w = screenWidth * 0.8f;
        float h = screenHeight * 0.8f;

        root.setSize(w, h);

        addPanelImage();

        panelImage.color.set(ColorPalette.extraWordsCompletePanel);

        Label.LabelStyle labelStyle = new Label.LabelStyle(
                context.game.assets.get(Keys.MAIN_FONT, BitmapFont.class), ColorPalette.popupText);

        setTitle(LocalizedStrings.get("extra_words_complete"));
        buildExitButton();

        // The exit button is built but starts hidden, so claim is the visible way to leave.
        exitButton.visible = false;

        exitButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor element) {
                // Both the exitButton and the claim set phase 2 before closing. onShown and onHidden
                // set it back to 1.
                stage.root.touchable = 2;
                hide();
            }
        });

        progressBar = new FramedImage(Assets.bonusBarBg,
                Assets.bonusWordsBarTrack);
        progressBar.setOrigin(Align.center);
        // The bar is centred across by (root.width - bar width) / 2 and sits at 40% of the dialog
        // height.
        progressBar.setX((root.width - progressBar.width) * 0.5f);
        progressBar.setY(root.height * 0.4f);
        root.addActor(progressBar);

        countLabel = new Label(LocalizedStrings.get("extra_words_collected"), labelStyle);
        // Stretches the label's starting text to the bar's width; show() repeats this after it
        // replaces the text.
        countLabel.setFontScale(progressBar.width / countLabel.width);
        countLabel.style.fontColor = ColorPalette.extraWordsCountText;
        countLabel.setY(progressBar.y - countLabel.height * 1.3f);
        root.addActor(countLabel);

        TextButton.TextButtonStyle claimStyle = new TextButton.TextButtonStyle();
        claimStyle.font = context.game.assets.get(Keys.MAIN_FONT, BitmapFont.class);
        claimStyle.up = new TextureRegionDrawable(Dimens.CLAIM_UP);
        claimStyle.down = new TextureRegionDrawable(Dimens.CLAIM_DOWN);
        claimStyle.disabled = new TextureRegionDrawable(Dimens.CLAIM_DISABLED);

        claimButton = new TextButton(LocalizedStrings.get("claim"), claimStyle);
        claimButton.setWidth(progressBar.width);
        claimButton.setOrigin(Align.center);
        claimButton.setX((root.width - claimButton.width) * 0.5f);
        claimButton.setY(height * 0.03f);
        claimButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor element) {
                if (claimButton.visible) {
                    stage.root.touchable = 2;
                    // The disabled flag doubles as the record that claim was taken, and isDone
                    // reads it to choose how to close.
                    claimButton.isDisabled = true;
                    Actor board = game.coinCounter;
                    // Remember where the counter sits in the Hud so finishAction can put it back.
                    savedX = board.x;
                    savedY = board.y;
                    Group root = ExtraWordsCompleteScreen.this.root;
                    Vector2 boardPoint = new Vector2();
                    // Converts the counter's bottom-left corner, (0,0) in its own space, into root
                    // coordinates. After reparenting, the counter then appears at the same spot on
                    // screen.
                    board.localToActorCoordinates(root, boardPoint);
                    game.coinCounter.remove();
                    game.coinCounter.setPosition(boardPoint.x, boardPoint.y);
                    // Added last, the counter draws above every other child of root while it
                    // flies.
                    root.addActor(board);
                    // Fly the board towards the pointer, then fade it out.
                    Vector2 pointerPoint = new Vector2(pointer.originX, pointer.originY);
                    // The target is the pointer's origin in the board's own coordinates, since
                    // animateAdd is called on the board.
                    pointer.localToActorCoordinates(game.coinCounter, pointerPoint);
                    // 20 is the same reward that show() already added to the stored coins;
                    // finishAfterDelay is passed along with the target point.
                    game.coinCounter.animateAdd(20, pointerPoint.x, pointerPoint.y, finishAfterDelay);
                }
            }
        });
        root.addActor(claimButton);

        Image header = new Image(Assets.extraWordsUp);
        header.setOrigin(Align.center);
        DeltaScaler.applyScaledDelta(root.width, header.width, 0.5f, header);
        // Centres the header vertically between the claim button's top and the label's bottom. For
        // example, a button top of 200, a label y of 600 and a header 100 high give (600 - 200 -
        // 100) / 2 + 200 = 350.
        header.setY((countLabel.y -
                (claimButton.y + claimButton.height) -
                header.height) * 0.5f + (claimButton.y + claimButton.height));
        root.addActor(header);

        Image coin = new Image(Assets.coinBig);
        coin.setOrigin(Align.center);
        // The coin and the reward text sit at 7% and 46% across the header, each centred on the
        // header's height.
        coin.setX(header.x + header.width * 0.07f);
        coin.setY(header.y + (header.height - coin.height) * 0.5f);
        root.addActor(coin);

        Label.LabelStyle whiteLabelStyle = new Label.LabelStyle(labelStyle);
        whiteLabelStyle.fontColor = Color.WHITE;

        Label textLabel = new Label("+20", whiteLabelStyle);

        Group coinGroup = new Group();
        coinGroup.addActor(textLabel);
        coinGroup.setSize(textLabel.width, textLabel.height);
        coinGroup.setOrigin(Align.center);
        coinGroup.setX(header.x + header.width * 0.46f);
        coinGroup.setY(header.y + (header.height - coinGroup.height) * 0.5f);
        root.addActor(coinGroup);

        pointer = new Image(Assets.arrow);
        pointer.setOrigin(Align.center);
        DeltaScaler.applyScaledDelta(root.width, pointer.width, 0.5f, pointer);
        // Centres the pointer vertically between the bar's top and panel.y, using the same
        // midpoint formula as the header.
        pointer.setY(
                (panel.y - (progressBar.y + progressBar.height) - pointer.height) * 0.5f +
                        (progressBar.y + progressBar.height));
        root.addActor(pointer);

        Image glow = new Image(Assets.glow);
        glow.setOrigin(Align.center);
        glow.setX(pointer.x + glow.width * 0.08f);
        glow.setY(pointer.y + glow.height * 0.08f);
        root.addActor(glow);

        // The sparkle area is the glow rectangle shifted by root's position as it stands during
        // construction.
        float gX = root.x + glow.x;
        float gY = root.y + glow.y;

        // Five sparkles are created inactive and tagged "s" so the delayed action below can find
        // them.
        for (int i = 0; i < 5; ++i) {
            SparkleEffect p = new SparkleEffect(gX, gY, glow.width, glow.height);
            p.name = "s";
            root.addActor(p);
            p.active = false;
        }

        // Start the sparkles one second after the dialog is built.
        claimButton.addAction(ActionFactory.pairSequence(ActionFactory.delayAction(1.0f),
                ActionFactory.runnableAction(new Runnable() {
            @Override
            public void run() {
                // Only direct children of root are scanned, so the sparkles must stay attached to
                // root itself.
                for (Actor actor : root.children) {
                    if (actor.name != null && actor.name.equals("s")) {
                        ((SparkleEffect) actor).active = true;
                    }
                }
            }
        })));
    }

    /**
     * Fades the borrowed coin counter out over 0.1 seconds, then runs finishAction. As a field
     * initializer it is assigned before the constructor body runs, so the claim listener sees it
     * set.
     */
    public Runnable finishAfterDelay = new Runnable() {

        @Override
        public void run() {
            hud.coinCounter.addAction(new SequenceAction(
                    ActionFactory.fadeOut(0.1f),
                    ActionFactory.runnableAction(finishAction)));
        }
    };

    /**
     * Puts the counter back into the Hud at savedX/savedY and restores full alpha in case the fade
     * lowered it. It then turns off the counter's clicking and hides the dialog; isDone also calls
     * it directly.
     */
    public Runnable finishAction = new Runnable() {

        @Override
        public void run() {
            hud.coinCounter.remove();
            hud.coinCounter.setPosition(savedX, savedY);
            hud.coinCounter.color.a = 1;
            hud.addActor(hud.coinCounter);
            hud.coinCounter.setClickable(false);
            hide();
        }
    };

    @Override
    public void onShown() {
        stage.root.touchable = 1;
    }

    @Override
    public void act(float deltaSeconds) {
        super.act(deltaSeconds);

        if (visible && pointer != null && pointer.visible) {
            // Turns 0.5 degrees per act call, not scaled by deltaSeconds, so 60 calls a second
            // give 30 degrees a second.
            pointer.setRotation(pointer.rotation + 0.5f);
        }
    }

    @Override
    public void show() {
        super.show();

        // The stored count goes back to 0 and is flushed so the reset is written before the reward
        // is added.
        String key = SaveData.keyFor("KEY_EXTRA_WORD_COUNT");
        AndroidPreferences edit = (AndroidPreferences) Gdx.app.getPreferences(SaveData.PREFS);
        edit.putInteger(key, 0);
        edit.flush();

        SaveData.clearExtraWords();

        // Coins are credited here when the dialog opens; the claim animation only shows the gain.
        int coins = DeviceInfo.getCoins();

        DeviceInfo.setCoins(coins + 20);

        // Fill the bar completely.
        progressBar.fillBounds.width = progressBar.frameRegion.regionWidth * 1.0f;

        // Fixed at 50 of 50, since the bar is full.
        String text = LocalizedStrings.format("extra_words_collected", 50, 50);
        countLabel.setText(text);

        // Measures the text unscaled with a pooled layout and uses that as the label width. It
        // then scales the label so the text spans the bar: text 400 wide on a bar 600 wide gives a
        // scale of 1.5.
        GlyphLayout layout = Pools.obtain(GlyphLayout.class);
        layout.setText(countLabel.style.font, text);
        countLabel.setWidth(layout.width);
        countLabel.setFontScale(progressBar.width / countLabel.width);
        Pools.free(layout);

        // Centres the label using its scaled width, width times fontScaleX.
        countLabel.setX((root.width - countLabel.width * countLabel.fontScaleX) * 0.5f);
        // Re-enabled on each show, so isDone treats the dialog as unclaimed until the button is
        // pressed.
        claimButton.isDisabled = false;
    }

    @Override
    public boolean isDone() {
        // Claim was already pressed, so the counter may still be inside this dialog. Its display
        // is reset to the stored total, which already includes the 20, and finishAction returns it
        // and hides.
        if (claimButton.isDisabled) {
            hud.coinCounter.setClickable(true);
            hud.coinCounter.setCoins(DeviceInfo.getCoins());
            finishAction.run();
            return true;
        }

        // Unclaimed: just hide. Both paths report done.
        hide();
        return true;
    }

    @Override
    public void onHidden() {
        super.onHidden();
        // Resets touch as onShown does, then detaches the dialog from its parent.
        stage.root.touchable = 1;
        remove();
    }
}
