/*
 * Modal offering free hints for watching a video: a video icon, a wrapped invitation label, a cost
 * badge and a watch button, stacked in a panel whose height is summed from those parts. The watch
 * button sets watched and hides the dialog. onHidden runs the onWatch callback only when watched
 * is true, so closing through the exit button or isDone never runs it. show() clears watched after
 * the base show. Every close path shown sets touchable to 2 before hiding, and onHidden sets it
 * back to 1.
 */
package app.scene;

import gdx.scenes.scene2d.ui.TextButton;

import ads.Dimens;
import ads.LocalizedStrings;
import app.assets.Assets;
import resources.Keys;
import game.screen.WordGameScreen;
import app.config.ColorPalette;
import game.screen.DeltaScaler;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.ui.Image;
import gdx.scenes.scene2d.ui.Label;
import gdx.scenes.scene2d.utils.ChangeListener;
import gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Align;
import gdx.graphics.g2d.BitmapFont;

public class FreeHintsScreen extends ModalScene {
    public Image videoIcon;
    public Group costGroup;
    public float scale = 1.0f;
    public Runnable onWatch;
    public TextButton watchButton;
    /**
     * Set only by the watch button; onHidden reads it to decide whether onWatch runs.
     */
    public boolean watched;

    @Override
    public void onShown() {
        this.stage.root.touchable = 1;
    }

    public FreeHintsScreen(float width, float height, WordGameScreen wordGameScreen, Runnable runnable) {
        super(width, height, wordGameScreen);
        // The width is 70% of the screen; the height is set later, because the label's wrapped
        // height is part of it.
        this.root.setWidth(width * 0.7f);
        BitmapFont mainFont = wordGameScreen.game.assets.get(Keys.MAIN_FONT, BitmapFont.class);
        Label.LabelStyle labelStyle = new Label.LabelStyle(mainFont, ColorPalette.popupText);
        Label textLabel = new Label(LocalizedStrings.format("ad_invite", 50), labelStyle);
        textLabel.setAlignment(Align.center, Align.center);
        textLabel.wrap = true;
        textLabel.layout();
        textLabel.setWidth(this.root.width * 0.8f);
        float labelWidth = textLabel.width;
        float rootWidth = this.root.width;
        if (labelWidth > 0.8f * rootWidth) {
            textLabel.setFontScale((rootWidth * 0.8f) / labelWidth);
        }
        // The height adds 2.2 video icon heights, the dialog button's nine-patch height, the label
        // height and the cost badge height.
        this.root.setHeight((Assets.icVideo.regionHeight * 2.2f) + (Dimens.btnDialogUp.getTotalHeight() + textLabel.height) + Assets.hintBtnCostBg.regionHeight);
        addPanelImage();
        this.onWatch = runnable;
        setTitle(LocalizedStrings.get("free_hints"));
        buildExitButton();
        this.exitButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                FreeHintsScreen.this.stage.root.touchable = 2;
                FreeHintsScreen.this.hide();
            }
        });
        this.videoIcon = new Image(Assets.icVideo);
        this.videoIcon.setOrigin(Align.center);
        DeltaScaler.applyScaledDelta(this.root.width, this.videoIcon.width, 0.5f, this.videoIcon);
        // The icon's bottom sits 35% of the way up the space left below its own height.
        this.videoIcon.setY((this.root.height - this.videoIcon.height) * 0.35f);
        this.root.addActor(this.videoIcon);
        DeltaScaler.applyScaledDelta(this.root.width, textLabel.width, 0.5f, textLabel);
        float panelY = this.panel.y;
        float iconTop = this.videoIcon.y + this.videoIcon.height;
        // The label is centred in the gap between the icon's top and panel.y.
        textLabel.setY((((panelY - iconTop) - textLabel.height) * 0.5f) + iconTop);
        this.root.addActor(textLabel);
        TextButton.TextButtonStyle buttonStyle = new TextButton.TextButtonStyle();
        buttonStyle.font = wordGameScreen.game.assets.get(Keys.MAIN_FONT, BitmapFont.class);
        buttonStyle.fontColor = ColorPalette.watchButtonText;
        buttonStyle.up = new NinePatchDrawable(Dimens.btnDialogUp);
        buttonStyle.down = new NinePatchDrawable(Dimens.btnDialogDown);
        this.watchButton = new TextButton(LocalizedStrings.get("watch"), buttonStyle);
        this.watchButton.label.setFontScale(1.0f);
        this.watchButton.label.setFontScale(1.2f);
        this.watchButton.setWidth(this.root.width * 0.8f);
        this.watchButton.setOrigin(Align.center);
        this.watchButton.setX((this.root.width - this.watchButton.width) * 0.5f);
        // With scale at 1.0 the correction term is zero, so the button sits 3% of the dialog
        // height above its bottom.
        this.watchButton.setY((this.height * 0.03f) - (((1.0f - this.scale) * this.watchButton.height) * 0.5f));
        this.root.addActor(this.watchButton);
        this.watchButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                FreeHintsScreen.this.stage.root.touchable = 2;
                FreeHintsScreen.this.watched = true;
                FreeHintsScreen.this.hide();
            }
        });
        Image badge = new Image(Assets.hintBtnCostBg);
        BitmapFont costFont = wordGameScreen.game.assets.get(Keys.MAIN_FONT, BitmapFont.class);
        Label.LabelStyle costStyle = new Label.LabelStyle(costFont, Color.WHITE);
        Label costLabel = new Label("50", costStyle);
        costLabel.setFontScale(1.1f);
        costLabel.setAlignment(Align.center, Align.center);
        this.costGroup = new Group();
        this.costGroup.addActor(badge);
        this.costGroup.addActor(costLabel);
        this.costGroup.setSize(badge.width, badge.height);
        this.costGroup.setOrigin(Align.center);
        // The cost badge starts at scale 0, so it draws at no size until something scales it up.
        this.costGroup.setScale(0.0f);
        float badgeWidth = badge.width;
        float textStart = 0.298f * badgeWidth;
        // The label is centred in the part of the badge to the right of its first 29.8%; e.g. a
        // badge 100 wide and a label 30 wide give x = (100 - 29.8 - 30) / 2 + 29.8 = 49.9.
        costLabel.setX((((badgeWidth - textStart) - costLabel.width) * 0.5f) + textStart);
        costLabel.setY((this.costGroup.height - costLabel.height) * 0.5f);
        float gap = this.videoIcon.y - (this.watchButton.y + this.watchButton.height);
        this.costGroup.setX((this.root.width - (this.costGroup.width * costLabel.fontScaleX)) * 0.5f);
        // The badge is centred vertically in the gap between the watch button's top and the icon's
        // bottom.
        this.costGroup.setY(((gap * 0.5f) + (this.watchButton.y + this.watchButton.height)) - (this.costGroup.height * 0.5f));
        this.root.addActor(this.costGroup);

    }

    @Override
    public void onHidden() {
        super.onHidden();
        this.stage.root.touchable = 1;
        remove();
        // onWatch runs after the dialog is removed, and only for a close through the watch button.
        if (this.watched) {
            this.onWatch.run();
        }
    }

    @Override
    public void show() {
        super.show();
        // Cleared after super.show(), so an earlier watch cannot trigger the callback on the next
        // close.
        this.watched = false;
    }

    @Override
    public boolean isDone() {
        // Clears watched before hiding, so this close never runs onWatch, then reports true.
        this.watched = false;
        hide();
        return true;
    }
}
