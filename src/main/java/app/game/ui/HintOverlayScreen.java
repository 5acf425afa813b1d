/*
 * An ImageButton for the hint control that shows one of three things: a free-hint count label, a
 * price badge once the count reaches zero, or a lock image that hides both. showCount chooses
 * between the count label and the badge and cross-fades them over 0.2 s, building each one the
 * first time it is needed. showLock and hideLock add and remove the lock, and showCount does
 * nothing while the lock is present. fitCountLabel shrinks the count text to maxCountWidth,
 * measuring it with a pooled GlyphLayout.
 */
package app.game.ui;

import app.assets.Assets;
import app.config.ColorPalette;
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
import com.badlogic.gdx.utils.Align;

public class HintOverlayScreen extends ImageButton {
    public RotateByAction endLabel;
    public RotateByAction highlightLabel;
    /**
     * Read only when the badge is first built, so a later change does not reach a badge that
     * already exists.
     */
    public int price;
    public RotateByAction cueLabel;
    public RotateToAction cueStyle;
    public DelayAction cueGroup;
    /**
     * Null until the first showCount(0) builds it.
     */
    public Group priceBadge;
    public TextureAtlas.AtlasRegion badgeRegion;
    /**
     * Null until the first showCount with a nonzero count builds it. fitCountLabel assumes it is
     * non-null.
     */
    public Label countLabel;
    public BitmapFont font;
    /**
     * 30% of the valueBg region width; for example, 200 gives 60.
     */
    public float maxCountWidth;
    public Image hintBackground;
    public Image lockImage;

    // The names the level screen uses: icon is the button's image (image), which the idle wiggle
    // (GameScreen.wiggleHintRunnable) turns with these actions.
    public Image icon;
    public RotateByAction wiggleLeft, wiggleRight, wiggleBack;
    public RotateToAction wiggleReset;
    public DelayAction wigglePause;

    /**
     * Takes the badge region from labelStyle; icon points to the image field inherited from
     * ImageButton.
     */
    public HintOverlayScreen(ImageButton.ImageButtonStyle keyboardStyle, BitmapFont assets, TextureAtlas.AtlasRegion labelStyle) {
        super(keyboardStyle);
        this.badgeRegion = labelStyle;
        this.font = assets;
        this.maxCountWidth = Assets.valueBg.regionWidth * 0.3f;
        this.icon = image;
    }

    /**
     * Builds the up and down drawables from the two regions and uses Assets.hintBtnCostBg as the
     * badge region.
     */
    public HintOverlayScreen(TextureRegion normalRegion, TextureRegion pressedRegion, BitmapFont assets) {
        super(new TextureRegionDrawable(normalRegion), new TextureRegionDrawable(pressedRegion));
        this.badgeRegion = Assets.hintBtnCostBg;
        this.font = assets;
        this.maxCountWidth = Assets.valueBg.regionWidth * 0.3f;
        this.icon = image;
    }

    /**
     * If the measured width is at least maxCountWidth, the scale becomes maxCountWidth / width;
     * for example, 60 / 80 = 0.75. Otherwise the scale is reset to 0.6.
     */
    public final void fitCountLabel() {
        GlyphLayout fontMetrics = Pools.obtain(GlyphLayout.class);

        fontMetrics.setText(countLabel.style.font,
                countLabel.text);

        float textWidth = fontMetrics.width;

        if (textWidth >= maxCountWidth) {
            float scale = maxCountWidth / textWidth;
            countLabel.setFontScale(scale);
        } else {
            countLabel.setFontScale(0.6f);
        }

        // Paired with Pools.obtain above; keep both on every path through the method.
        Pools.free(fontMetrics);
    }

    /**
     * Hides the count and the badge. The lock is built and added only once: with alignLeft it sits
     * at −10% of its own width, otherwise flush right; for example, width 100 and a lock 30 wide
     * give x = 70.
     */
    public void showLock(boolean alignLeft) {
        if (countLabel != null) {
            countLabel.visible = false;
        }

        if (priceBadge != null) {
            priceBadge.visible = false;
        }

        if (lockImage == null) {
            lockImage = new Image(Assets.rect);
            lockImage.setX(alignLeft
                    ? -lockImage.width * 0.1f
                    : width - lockImage.width);
            lockImage.setY(-height * 0.05f);

            addActor(lockImage);
        }
    }

    /**
     * Brings back only the count label; the badge stays hidden until showCount(0) shows it again.
     */
    public void hideLock() {
        if (lockImage != null) {
            lockImage.remove();
            lockImage = null;
        }

        if (countLabel != null) {
            countLabel.visible = true;
        }
    }

    /**
     * Nothing changes while the overlay is shown; hideLock must run first.
     */
    public void showCount(int count) {
        if (lockImage != null) {
            return;
        }

        if (count == 0) {
            if (countLabel != null && countLabel.visible) {
                // Runs after the 0.2 s fade. It hides the label, sets its text to 0 and refits it,
                // so the next time it appears it starts from known text.
                RunnableAction hideAction = new RunnableAction();
                hideAction.runnable = new Runnable() {
                    @Override
                    public void run() {
                        countLabel.visible = false;
                        countLabel.setText(0);
                        fitCountLabel();
                    }
                };
                countLabel.addAction(new SequenceAction(Actions.fadeOut(0.2f), hideAction));
            }

            if (priceBadge == null) {
                priceBadge = new Group();
                priceBadge.visible = false;

                var imageSprite = new Image(badgeRegion);
                priceBadge.addActor(imageSprite);

                priceBadge.setSize(
                        imageSprite.width,
                        imageSprite.height);

                // Badge text may use half of badgeRegion.regionHeight; wider text shrinks, e.g. 40 / 80 = 0.5.
                float vfWidth = badgeRegion.regionHeight * 0.5f;

                var parameter = new Label.LabelStyle(font, ColorPalette.priceText);
                Label textLabel = new Label("1", parameter);
                textLabel.setAlignment(Align.center, Align.center);
                // Places the text at 56% of the badge width; a badge 100 wide puts it at x = 56.
                textLabel.setX(priceBadge.width * 0.56f);
                priceBadge.addActor(textLabel);

                DeltaScaler.applyScaledDelta(width, priceBadge.width, 0.5f, priceBadge);
                priceBadge.setY(-priceBadge.height * 0.5f);
                addActor(priceBadge);

                // Replaces the placeholder "1" with price, before the width is measured below.
                textLabel.setText(this.price);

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

                // Moves the label down by the glyph height times the share of scale removed, then
                // up by 10% of the badge height. For example, height 20 at scale 0.5 gives −10.
                float offset = (-fontMetrics.height) * (1f - textLabel.fontScaleY);
                textLabel.setY(offset + priceBadge.height * 0.1f);

                Pools.free(fontMetrics);
            }

            // Runs on every zero count, even when the badge is already visible, so a new fadeIn is
            // queued each time.
            priceBadge.visible = true;
            priceBadge.addAction(Actions.fadeIn(0.2f));
        } else {
            // The label starts invisible at alpha 0, so the fadeIn in the else branch below is
            // what brings it in.
            if (countLabel == null) {
                var parameter = new Label.LabelStyle(font, ColorPalette.freeCountText);

                var background = new Sprite(Assets.valueBg);
                background.setColor(ColorPalette.freeCountBackground);

                parameter.background = new SpriteDrawable(background);

                countLabel = new Label("3", parameter);
                countLabel.setFontScale(0.6f);

                countLabel.setAlignment(Align.center, Align.center);
                countLabel.setX(width * 0.65f);
                countLabel.setY(-height * 0.05f);
                countLabel.color.a = 0;

                countLabel.visible = false;
                addActor(countLabel);
            }

            // Text is set before fitCountLabel, because the fit measures the label's current
            // text.
            if (countLabel.visible) {
                countLabel.setText(count);
                fitCountLabel();
            } else {
                // When the label reappears, the badge is hidden only after the label's 0.2 s
                // fade-in ends, while the badge fades out at the same time just below.
                RunnableAction hideGroupAction = new RunnableAction();
                hideGroupAction.runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (priceBadge != null) {
                            priceBadge.visible = false;
                        }
                    }
                };

                countLabel.visible = true;
                countLabel.setText(count);
                fitCountLabel();
                countLabel.addAction(new SequenceAction(Actions.fadeIn(0.2f), hideGroupAction));
            }

            // Only a visible badge is faded. Its visible flag is cleared only by the runnable
            // above, so after the label-update branch the badge stays visible at alpha 0.
            if (priceBadge != null && priceBadge.visible) {
                priceBadge.addAction(Actions.fadeOut(0.2f));
            }

        }
    }
}
