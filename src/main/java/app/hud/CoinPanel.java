/*
 * Shows the coin total beside a coin icon and animates changes to it. The constructor sizes the
 * group to its background, centres the icon vertically at the left edge and starts the label at
 * DeviceInfo.getCoins(). setCoins alone changes the label text and layout; countUp calls it each
 * frame of a 0.5 s action, and animateAdd flies a coin to the icon before calling countUp. busy
 * stays true from the start of either animation until countUp's action ends.
 */
package app.hud;

import ads.DeviceInfo;
import app.data.SaveData;
import resources.Keys;
import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.actions.Actions;
import gdx.scenes.scene2d.actions.TemporalAction;
import gdx.scenes.scene2d.ui.Image;
import gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.graphics.Color;
import gdx.graphics.g2d.BitmapFont;
import gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;

/** The coin counter of the top bar: a coin icon and the wallet total, counting up as coins arrive. */
public class CoinPanel extends Group {
    public final Image background;
    public final Image coinIcon;
    public final Label label;
    public boolean busy;
    /**
     * The number on the label now; countUp starts from it, so a count begun during another count
     * continues from the shown value.
     */
    public int shown;

    public CoinPanel() {
        TextureAtlas ui = SaveData.assets.get(Keys.UI_ATLAS, TextureAtlas.class);
        background = new Image(ui.findRegion("coin_view_bg"));
        coinIcon = new Image(ui.findRegion("coin_view_coin"));
        setSize(background.width, background.height);
        addActor(background);
        coinIcon.setPosition(0.0F, (height - coinIcon.height) * 0.5F);
        addActor(coinIcon);
        label = new Label("", new Label.LabelStyle(SaveData.assets.get(Keys.GAME_FONT, BitmapFont.class), Color.WHITE));
        addActor(label);
        setCoins(DeviceInfo.getCoins());
    }

    public void setCoins(int coins) {
        shown = coins;
        label.setText(Integer.toString(coins));
        label.setSize(label.getPrefWidth(), label.getPrefHeight());
        // Centres the label in the width right of the icon, e.g. width 200, icon 60, label 40
        // gives x = 60 + (200 - 60 - 40) * 0.5 = 110.
        label.setPosition(coinIcon.width + (width - coinIcon.width - label.width) * 0.5F, (height - label.height) * 0.5F);
    }

    /** Counts the shown total up (or down) to target over 0.5 s, then runs done. */
    public void countUp(final int target, final Runnable done) {
        final int from = shown;
        busy = true;
        addAction(new TemporalAction(0.5F) {
            @Override
            public void update(float percent) {
                // E.g. from 100 to 150 at percent 0.5 shows 100 + round(25) = 125; a target below
                // from counts down the same way.
                setCoins(from + Math.round((target - from) * percent));
            }

            @Override
            public void end() {
                busy = false;
                if (done != null) {
                    done.run();
                }
            }
        });
    }

    /** Flies a coin from (x, y), in this panel's coordinates, to the icon, then counts up to the wallet. */
    public void animateAdd(int amount, float x, float y, final Runnable done) {
        busy = true;
        TextureAtlas ui = SaveData.assets.get(Keys.UI_ATLAS, TextureAtlas.class);
        final Image coin = new Image(ui.findRegion("coin_small"));
        coin.setPosition(x - coin.width * 0.5F, y - coin.height * 0.5F);
        addActor(coin);
        coin.addAction(Actions.sequence(Actions.moveTo(coinIcon.x + (coinIcon.width - coin.width) * 0.5F, coinIcon.y + (coinIcon.height - coin.height) * 0.5F,
                0.6F, Interpolation.sine), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        coin.remove();
                        // The target is read when the coin lands, so the label ends on the wallet
                        // total at that moment.
                        countUp(DeviceInfo.getCoins(), done);
                    }
                })));
    }

    public void setClickable(boolean clickable) {
        touchable = clickable ? 1 : 2;
    }

}
