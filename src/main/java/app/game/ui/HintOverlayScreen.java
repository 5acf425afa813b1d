package app.game.ui;

import app.assets.Assets;
import app.game2.ColorPalette;
import gdx.scenes.scene2d.actions.RotateByAction;
import gdx.scenes.scene2d.actions.RotateToAction;
import gdx.scenes.scene2d.actions.SequenceAction;
import gdx.scenes.scene2d.ui.Label;
import animation.TextureRegion;
import gdx.graphics.g2d.TextureAtlas;
import game.screen.DeltaScaler;
import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.actions.Actions;
import gdx.scenes.scene2d.actions.DelayAction;
import gdx.scenes.scene2d.actions.RunnableAction;
import gdx.scenes.scene2d.ui.Image;
import gdx.scenes.scene2d.ui.ImageButton;
import gdx.scenes.scene2d.utils.SpriteDrawable;
import gdx.scenes.scene2d.utils.TextureRegionDrawable;
import gdx.graphics.g2d.BitmapFont;
import gdx.graphics.g2d.GlyphLayout;
import gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.utils.Pools;

public class HintOverlayScreen extends ImageButton {
    public RotateByAction endLabel;
    public RotateByAction highlightLabel;
    public int hintIndex;
    public RotateByAction cueLabel;
    public RotateToAction cueStyle;
    public DelayAction cueGroup;
    public Group hintGroup;
    public TextureAtlas.AtlasRegion labelStyle;
    public Label hintLabel;
    public BitmapFont assets;
    public float hintThreshold;
    public Image hintBackground;
    public Image overlayGroup;

    // The names the level screen uses: icon is the button's image (image), which the idle wiggle
    // (GameScreen.wiggleHintRunnable) turns with these actions.
    public Image icon;
    public RotateByAction wiggleLeft, wiggleRight, wiggleBack;
    public RotateToAction wiggleReset;
    public DelayAction wigglePause;

    public HintOverlayScreen(ImageButton.ImageButtonStyle keyboardStyle, BitmapFont assets, TextureAtlas.AtlasRegion labelStyle) {
        super(keyboardStyle);
        this.labelStyle = labelStyle;
        this.assets = assets;
        // The hint may take up to 30% of the background region's y; with y = 200 that is 60.
        this.hintThreshold = Assets.hintBackgroundRegion.regionWidth * 0.3f;
        this.icon = image;
    }

    public HintOverlayScreen(TextureRegion normalRegion, TextureRegion pressedRegion, BitmapFont assets) {
        super(new TextureRegionDrawable(normalRegion), new TextureRegionDrawable(pressedRegion));
        this.labelStyle = Assets.badgeRegion;
        this.assets = assets;
        this.hintThreshold = Assets.hintBackgroundRegion.regionWidth * 0.3f;
        this.icon = image;
    }

    /** Locks the hint (shows the lock overlay); alignLeft as in setOverlayVisible. */
    public void lock(boolean alignLeft) {
        setOverlayVisible(alignLeft);
    }

    public void unlock() {
        hideOverlay();
    }

    /** Shows the free count on the badge (0 hides it). */
    public void setCount(int count) {
        showHintAt(count);
    }

    public final void fitHintToWidth() {
        GlyphLayout fontMetrics = Pools.obtain(GlyphLayout.class);

        fontMetrics.setText(hintLabel.style.font,
                hintLabel.text);

        float textWidth = fontMetrics.width;

        // Text at least as wide as the threshold shrinks to fit, e.g. 60 / 120 = 0.5; narrower
        // text gets the fixed 0.6 scale.
        if (textWidth >= hintThreshold) {
            float scale = hintThreshold / textWidth;
            hintLabel.setFontScale(scale);
        } else {
            hintLabel.setFontScale(0.6f);
        }

        // Paired with Pools.obtain above; keep both on every path through the method.
        Pools.free(fontMetrics);
    }

    public void setOverlayVisible(boolean alignLeft) {
        if (hintLabel != null) {
            hintLabel.visible = false;
        }

        if (hintGroup != null) {
            hintGroup.visible = false;
        }

        if (overlayGroup == null) {
            overlayGroup = new Image(Assets.overlayRegion);
            // Left alignment pushes the overlay 10% of its width past the left edge; otherwise its
            // right edge meets this actor's, e.g. 400 - 100 = 300.
            overlayGroup.setX(alignLeft
                    ? -overlayGroup.width * 0.1f
                    : width - overlayGroup.width);
            overlayGroup.setY(-height * 0.05f);

            addActor(overlayGroup);
        }
    }

    public void hideOverlay() {
        if (overlayGroup != null) {
            overlayGroup.remove();
            overlayGroup = null;
        }

        if (hintLabel != null) {
            hintLabel.visible = true;
        }
    }

    /**
     * Nothing changes while the overlay is shown; hideOverlay must run first.
     */
    public void showHintAt(int hintIndex) {
        if (overlayGroup != null) {
            return;
        }

        // Index 0 hides the hint label only after its 0.2 s action ends; the callback then clears
        // the text to 0 and refits it.
        if (hintIndex == 0) {
            if (hintLabel != null && hintLabel.visible) {
                RunnableAction hideAction = new RunnableAction();
                hideAction.runnable = new Runnable() {
                    @Override
                    public void run() {
                        hintLabel.visible = false;
                        hintLabel.setText(0);
                        fitHintToWidth();
                    }
                };
                hintLabel.addAction(new SequenceAction(Actions.fadeOut(0.2f), hideAction));
            }

            // The badge group is built once and reused on later calls.
            if (hintGroup == null) {
                hintGroup = new Group();
                hintGroup.visible = false;

                var imageSprite = new Image(labelStyle);
                hintGroup.addActor(imageSprite);

                hintGroup.setSize(
                        imageSprite.width,
                        imageSprite.height);

                // Badge text may use half of labelStyle.z; wider text shrinks, e.g. 40 / 80 = 0.5.
                float vfWidth = labelStyle.regionHeight * 0.5f;

                var parameter = new Label.LabelStyle(assets, ColorPalette.color57);
                Label textLabel = new Label("1", parameter);
                textLabel.setAlignment(1, 1);
                textLabel.setX(hintGroup.width * 0.56f);
                hintGroup.addActor(textLabel);

                DeltaScaler.applyScaledDelta(width, hintGroup.width, 0.5f, hintGroup);
                hintGroup.setY(-hintGroup.height * 0.5f);
                addActor(hintGroup);

                textLabel.setText(this.hintIndex);

                GlyphLayout fontMetrics = Pools.obtain(GlyphLayout.class);
                fontMetrics.setText(
                        textLabel.style.font,
                        textLabel.text
                );

                float textWidth = fontMetrics.width;
                if (textWidth >= vfWidth) {
                    float scale = vfWidth / textWidth;
                    textLabel.setFontScale(scale);
                }

                // Shifts the text down by the space lost to scaling: with x = 80 and b0 = 0.5 the
                // offset is -40.
                float offset = (-fontMetrics.height) * (1f - textLabel.fontScaleY);
                textLabel.setY(offset + hintGroup.height * 0.1f);

                Pools.free(fontMetrics);
            }

            hintGroup.visible = true;
            hintGroup.addAction(Actions.fadeIn(0.2f));
        } else {
            if (hintLabel == null) {
                var parameter = new Label.LabelStyle(assets, ColorPalette.color58);

                var background = new Sprite(Assets.hintBackgroundRegion);
                background.setColor(ColorPalette.color59);

                parameter.background = new SpriteDrawable(background);

                hintLabel = new Label("3", parameter);
                hintLabel.setFontScale(0.6f);

                hintLabel.setAlignment(1, 1);
                hintLabel.setX(width * 0.65f);
                hintLabel.setY(-height * 0.05f);
                hintLabel.color.a = 0;

                hintLabel.visible = false;
                addActor(hintLabel);
            }

            // Text is set before fitHintToWidth, because the fit measures the label's current
            // text.
            if (hintLabel.visible) {
                hintLabel.setText(hintIndex);
                fitHintToWidth();
            } else {
                RunnableAction hideGroupAction = new RunnableAction();
                hideGroupAction.runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (hintGroup != null) {
                            hintGroup.visible = false;
                        }
                    }
                };

                // Shown before its 0.2 s action starts; the badge group is hidden only once that
                // action completes.
                hintLabel.visible = true;
                hintLabel.setText(hintIndex);
                fitHintToWidth();
                hintLabel.addAction(new SequenceAction(Actions.fadeIn(0.2f), hideGroupAction));
            }

            // Runs on every non-zero index, so a visible badge always gets its 0.2 s hide action
            // when the label takes over.
            if (hintGroup != null && hintGroup.visible) {
                hintGroup.addAction(Actions.fadeOut(0.2f));
            }

        }
    }
}
