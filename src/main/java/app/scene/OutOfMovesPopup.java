package app.scene;

import resources.Keys;
import game.screen.DeltaScaler;
import app.level.BoardLevel;

import e3.u_2;

import game.screen.GameScreen.OutOfMovesListener;

import ads.LocalizedStrings;
import gdx.scenes.scene2d.Actor;

/**
 * Offers a rewarded video when moves run out. videoWatched records which button closed the popup,
 * and onHidden acts on it.
 */
public class OutOfMovesPopup extends ModalScene {

    public boolean videoWatched;

    public u_2 watchButton;

    public Listener listener;

    public OutOfMovesPopup(float width, float height, game.screen.WordGameScreen parent) {
        super(width, height, parent);
        root.setWidth(width*0.8f);

        String font = Keys.textFont;
        m2.c_2 res = parent.game.assets.d(font, m2.c_2.class);
        e3.h_2.a_2 infoStyle = new e3.h_2.a_2(res, app.game2.ColorPalette.color15);
        // The move count is passed to the format string as the fixed value 5.
        e3.h_2 info = new e3.h_2(LocalizedStrings.format("out_of_moves", 5), infoStyle);
        info.m0(1, 1);
        info.X = true;
        info.q();
        info.setWidth(root.width*0.8f);
        root.setHeight(info.height+ ads.Dimens.videoButtonUp.b()*4f);
        addIcon();
        setTitle(LocalizedStrings.get("bomb_exploding"));

        // Closing with the banner counts as declining.
        buildBanner();
        banner.addListener(new f3.d_2() {
            @Override
            public void b(f3.d_2.a_2 event, Actor targetActor) {
                actorStage.root.touchable = 2;
                videoWatched = false;
                hide();
            }
        });
        DeltaScaler.setScaledX(root.width, info.width, 0.5f, info);
        info.setY(root.height*0.5f);
        root.addActor(info);

        u_2.a_2 style = new u_2.a_2();
        font = Keys.titleFont;
        style.e = parent.game.assets.d(font, m2.c_2.class);
        style.a = new f3.j_2(ads.Dimens.videoButtonUp);
        style.b = new f3.j_2(ads.Dimens.videoButtonDown);

        watchButton = new u_2(LocalizedStrings.get("watch_video"), style);
        watchButton.M0.n0(1f);
        watchButton.setWidth(root.width*0.7f*1.1f);
        watchButton.setX((root.width-watchButton.width)*0.5f);
        watchButton.setY(root.height*0.05f);
        root.addActor(watchButton);
        watchButton.addListener(new f3.d_2() {
            @Override
            public void b(f3.d_2.a_2 event, Actor targetActor) {
                // Попытка показать видеорекламу
                if (host.game.videoAds == null || !((BoardLevel)host.game.videoAds).isVideoAvailable()) {
                    // Only a missing or unavailable video keeps the popup open. In that case a
                    // message is shown instead.
                    host.showMessage(LocalizedStrings.get("no_video"));
                } else {
                    actorStage.root.touchable = 2;
                    videoWatched = true;
                    hide();
                }
            }
        });
    }

    @Override
    public void onShown() {
        actorStage.root.touchable = 1;
    }
    @Override
    public void onHidden() {
        super.onHidden();
        actorStage.root.touchable = 1;
        remove();
        visible = false;
        // The listener must be an OutOfMovesListener, since any other type fails the casts below.
        if(listener != null){
            if(videoWatched){
                // Availability is checked again at close time, because the result from the click
                // may no longer hold after the animation.
                if(!((BoardLevel) ((OutOfMovesListener) listener).outer.game.videoAds).isVideoAvailable()){
                    ((OutOfMovesListener) listener).outer.showMessage(LocalizedStrings.get("no_video"));
                } else {
                    ((BoardLevel) ((OutOfMovesListener) listener).outer.game.videoAds).showRewardedVideo(((OutOfMovesListener) listener).outer.rewardCallback);
                }
            } else {
                ((OutOfMovesListener) listener).outer.onContinueDeclined();
            }
        }
    }

    public interface Listener {}
}
