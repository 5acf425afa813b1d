package app.scene;

import app.game.Finishable;
import resources.Keys;
import app.feedback.PanelBackground;

import com.badlogic.gdx.utils.Scaling;

import game.screen.DeltaScaler;
import gdx.scenes.scene2d.Action;
import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.actions.RunnableAction;
import gdx.scenes.scene2d.actions.SequenceAction;
import gdx.scenes.scene2d.ui.Button;
import gdx.scenes.scene2d.ui.Image;
import gdx.scenes.scene2d.ui.ImageButton;
import gdx.scenes.scene2d.ui.Label;
import gdx.scenes.scene2d.utils.NinePatchDrawable;
import gdx.scenes.scene2d.utils.TextureRegionDrawable;
import app.tween.EasingCurves;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Align;
import gdx.graphics.g2d.BitmapFont;
import app.config.ColorPalette;

/**
 * Popup base class. A PanelBackground of the same size sits behind root, which holds the panelImage,
 * title panel and buttons. show() and hide() animate root and keep the host's screen stack in
 * step.
 */
public class ModalScene extends Group implements Finishable {

    public game.screen.WordGameScreen host;

    public Group root;

    public float scaleFactor = 0.6f;

    public Image panelImage;

    public app.feedback.PanelBackground background;

    public Group panel;

    public Image badge;

    public Label title;

    public Label.LabelStyle titleStyle;

    public Button exitButton;

    public int sceneId = -1;

    /** Handed to the host once the popup is closed. */
    public Runnable closeCallback;

    public ModalScene(float width, float height, game.screen.WordGameScreen parent) {
        setSize(width, height);
        host = parent;
        // Read after setSize, so the background takes the size just set.
        float bgWidth = this.width, bgHeight = this.height;
        background = new PanelBackground(bgWidth, bgHeight);
        addActor(background);
        root = new Group();
        addActor(root);
    }

    public void createBackground() {
        addPanelImage();
    }

    public void close() {
        hide();
    }

    /** Runs after the hide animation, from onHidden. */
    public void onClosed() {
    }

    public void buildExitButton(){
        ImageButton.ImageButtonStyle config = new ImageButton.ImageButtonStyle();
        config.up = new TextureRegionDrawable(app.assets.Assets.closeButtonUp);
        config.down = new TextureRegionDrawable(app.assets.Assets.closeButtonDown);
        config.checked = new TextureRegionDrawable(app.assets.Assets.closeButtonDown);
        exitButton = new ImageButton(config);
        exitButton.setOrigin(Align.center);
        exitButton.transform = true;
        // Puts the close button near root's top-right corner with a gap of 5% of its own size. For
        // example, a 40-wide exitButton leaves 2.
        exitButton.setX(root.width - exitButton.width*1.05f);
        exitButton.setY(root.height - exitButton.height*1.05f);
        root.addActor(exitButton);
    }

    public void addPanelImage() {
        panelImage = new Image(new NinePatchDrawable(ads.Dimens.dialogBg), Scaling.stretch,Align.center);
        panelImage.setSize(root.width, root.height);
        panelImage.color.set(ColorPalette.popupPanel);
        root.addActor(panelImage);
    }

    public void setTitle(String text) {
        // The badge and title panel are built only once. Later calls only replace the text.
        if(title == null){
            badge = new Image(app.assets.Assets.dialogTitle);
            panel = new Group();
            panel.setSize(badge.width, badge.height);
            panel.addActor(badge);
            panel.setOrigin(Align.center);
            DeltaScaler.applyScaledDelta(root.width, panel.width, 0.5f, panel);
            BitmapFont res = host.game.assets.get(Keys.MAIN_FONT, BitmapFont.class);

            titleStyle = new Label.LabelStyle(res, ColorPalette.popupTitleText);
            title = new Label(text, titleStyle);
            title.setFontScale(1f);
            title.setAlignment(Align.center, Align.center);
            title.setWidth(panel.width*0.8f);
            title.wrap = true;
            title.layout();
            title.color.set(Color.BLACK);
            // Text taller than 65% of the panel is scaled down. With a panel 100 high and getPrefHeight() at
            // 80, the scale becomes 65/80, about 0.81.
            if(title.getPrefHeight() > panel.height*0.65f){
                title.setFontScale(panel.height*0.65f/title.getPrefHeight());
            }
            DeltaScaler.applyScaledDelta(panel.width, title.width, 0.5f, title);
            title.setY(panel.height*0.1f);
            panel.addActor(title);

            panel.setY(root.height - panel.height*0.83f);
            root.addActor(panel);
        }
        else {
            title.setText(text);
        }
        // Runs on both paths, so the badge colour is reapplied on every call.
        badge.color.set(ColorPalette.popupTitleBadge);
    }

    public void show() {
        // show() pushes onto the stack and hide() pops it, so the calls must stay paired.
        host.screenStack.push(this);
        if(host instanceof game.screen.GameScreen){
            ((game.screen.GameScreen)host).pauseForPopup();
        }
        visible = true;
        root.setOrigin(Align.center);
        DeltaScaler.applyScaledDelta(width, root.width, 0.5f, root);
        root.setY((height-root.height)*0.5f);
        root.setScale(scaleFactor);
        // Restores full alpha on the background, which the last hide faded out.
        background.color.a = 1;
        root.clearActions();
        RunnableAction showAction = app.util.ActionFactory.runnableAction(new ShownTask(this));
        root.addAction(new SequenceAction(app.util.ActionFactory.scaleToAction(1f, 1f,.4f, EasingCurves.swingOut), showAction));
    }

    public void hide() {
        // The pop is skipped when the stack is null or empty.
        if(host.screenStack != null && host.screenStack.size()>0) {
            host.screenStack.pop();
        }

        root.clearActions();
        RunnableAction hideAction = app.util.ActionFactory.runnableAction(new FadeOutTask(this));
        // After the root action, FadeOutTask fades the background, then onHidden runs.
        root.addAction(new SequenceAction(app.util.ActionFactory.scaleToAction(0f, 0f,.6f, EasingCurves.anticipate), hideAction));
    }

    public void onShown() {}

    /** Closes at once, without the animation: off the screen stack, hidden, then onHidden. */
    public void closeImmediately() {
        if (host.screenStack != null && host.screenStack.size() > 0) {
            host.screenStack.pop();
        }
        root.clearActions();
        background.color.a = 0;
        onHidden();
    }

    /** Asks for an icon kind (4 bomb, 5 question); the art has one title badge for every kind. */
    public void setIcon(int kind) {
    }

    // Fades out briefly, then runs HiddenTask.
    public class FadeOutAction extends SequenceAction {

        /**
         * Captured so that HiddenTask can reach the enclosing modal.
         */
        final ModalScene outer = ModalScene.this;

        public FadeOutAction(ShownTask shown) {
            Action fadeOutAction = app.util.ActionFactory.fadeOut(0.1f);
            actions.add(fadeOutAction);
            // A child gets the target only if actor is already set at construction.
            if(actor != null){
                fadeOutAction.setActor(actor);
            }
            RunnableAction hiddenAction = new RunnableAction();
            hiddenAction.runnable = new HiddenTask(this, ModalScene.this);
            actions.add(hiddenAction);
            if(actor != null){
                hiddenAction.setActor(actor);
            }
        }

    }

    public void onHidden() {
        // Clears the visible flag that show() set.
        visible = false;
        if(host instanceof game.screen.GameScreen){
            ((game.screen.GameScreen)host).resumeAfterPopup();
        }
        onClosed();
    }

    /**
     * Stored under newId, which becomes sceneId.
     */
    public void register(int newId) {
        sceneId = newId;
        host.activePopups.put(newId, this);
    }

    @Override
    public boolean isDone() {
        // Finishing starts the hide animation and always reports done at once.
        hide();
        return true;
    }
}
