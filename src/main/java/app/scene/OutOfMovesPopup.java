/*
 * A popup offering a rewarded video to continue after running out of moves. The exit button
 * records a refusal, and the watch button records a choice to watch only when an ad is ready. Both
 * then hide the popup. After the animation, onHidden either shows the ad with the listener's
 * rewardCallback or calls onContinueDeclined.
 */
package app.scene;

import resources.Keys;
import game.screen.DeltaScaler;

import gdx.scenes.scene2d.ui.TextButton;

import game.screen.GameScreen.OutOfMovesListener;

import ads.LocalizedStrings;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.ui.Label;
import gdx.scenes.scene2d.utils.ChangeListener;
import gdx.scenes.scene2d.utils.NinePatchDrawable;
import gdx.graphics.g2d.BitmapFont;
import app.config.ColorPalette;
import com.badlogic.gdx.utils.Align;

public class OutOfMovesPopup extends ModalScene {

    /**
     * True only after the watch button was pressed while an ad was ready; it records the choice,
     * not that the video played.
     */
    public boolean videoWatched;

    public TextButton watchButton;

    public Listener listener;

    public OutOfMovesPopup(float width, float height, game.screen.WordGameScreen parent) {
        super(width, height, parent);
        // Width is fixed here; the height is set below from the text.
        root.setWidth(width*0.8f);

        String font = Keys.MAIN_FONT;
        BitmapFont res = parent.game.assets.get(font, BitmapFont.class);
        Label.LabelStyle infoStyle = new Label.LabelStyle(res, ColorPalette.popupText);
        // The message is formatted with 5 as its argument.
        Label info = new Label(LocalizedStrings.format("out_of_moves", 5), infoStyle);
        info.setAlignment(Align.center, Align.center);
        info.wrap = true;
        info.layout();
        info.setWidth(root.width*0.8f);
        // Height is the text height plus four play-button patch heights.
        root.setHeight(info.height+ ads.Dimens.playRUp.getTotalHeight()*4f);
        addPanelImage();
        setTitle(LocalizedStrings.get("bomb_exploding"));

        // Closing with the exitButton counts as declining.
        buildExitButton();
        exitButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor targetActor) {
                stage.root.touchable = 2;
                videoWatched = false;
                hide();
            }
        });
        DeltaScaler.applyScaledDelta(root.width, info.width, 0.5f, info);
        info.setY(root.height*0.5f);
        root.addActor(info);

        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        font = Keys.MAIN_FONT;
        style.font = parent.game.assets.get(font, BitmapFont.class);
        style.up = new NinePatchDrawable(ads.Dimens.playRUp);
        style.down = new NinePatchDrawable(ads.Dimens.playRDown);

        watchButton = new TextButton(LocalizedStrings.get("watch_video"), style);
        watchButton.label.setFontScale(1f);
        // 77% of root width: for root 500, the button is 385 wide and x = (500 - 385) * 0.5 =
        // 57.5.
        watchButton.setWidth(root.width*0.7f*1.1f);
        watchButton.setX((root.width-watchButton.width)*0.5f);
        watchButton.setY(root.height*0.05f);
        root.addActor(watchButton);
        watchButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor targetActor) {
                // Readiness is checked again in onHidden, because the hide animation runs between
                // the press and the ad call.
                if (host.game.rewardedAds == null || !host.game.rewardedAds.isReady()) {
                    // Only a missing or unavailable video keeps the popup open. In that case a
                    // message is shown instead.
                    host.showMessage(LocalizedStrings.get("no_video"));
                } else {
                    stage.root.touchable = 2;
                    videoWatched = true;
                    hide();
                }
            }
        });
    }

    @Override
    public void onShown() {
        // Runs after the grow animation, restoring the touchable value the buttons changed.
        stage.root.touchable = 1;
    }
    @Override
    public void onHidden() {
        super.onHidden();
        stage.root.touchable = 1;
        // Detaches this popup from its parent actor instead of calling host.removePopup.
        remove();
        visible = false;
        // With no listener, neither outcome is delivered.
        if(listener != null){
            if(videoWatched){
                // The listener is cast to OutOfMovesListener, so any other Listener implementation
                // fails here with a ClassCastException.
                if(!((OutOfMovesListener) listener).outer.game.rewardedAds.isReady()){
                    ((OutOfMovesListener) listener).outer.showMessage(LocalizedStrings.get("no_video"));
                } else {
                    ((OutOfMovesListener) listener).outer.game.rewardedAds.show(((OutOfMovesListener) listener).outer.rewardCallback);
                }
            } else {
                ((OutOfMovesListener) listener).outer.onContinueDeclined();
            }
        }
    }

    /**
     * Declares no methods; onHidden reaches the game screen through the OutOfMovesListener cast.
     */
    public interface Listener {}
}
