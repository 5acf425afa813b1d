package ads;

import android.os.Build;

import app.data.SaveData;
import gdx.scenes.scene2d.Action;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.actions.Actions;
import gdx.Preferences;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.utils.Align;
import app.tween.EasingCurves;

/**
 * The game's device and wallet helper. The SDK files read only the platform version from it.
 */
public final class DeviceInfo {

    public static final int sdkVersion = Build.VERSION.SDK_INT;

    // The wallet: coins and the free uses of each hint, kept in the game's preferences.

    /** Coins a new player starts with. */
    static final int START_COINS = 200;

    static int read(String key, int defValue) {
        return SaveData.prefs().getInteger(key, defValue);
    }

    static void write(String key, int value) {
        Preferences prefs = SaveData.prefs();
        prefs.putInteger(key, value);
        prefs.flush();
    }

    public static int getCoins() {
        return read("KEY_COINS", START_COINS);
    }

    public static void setCoins(int coins) {
        write("KEY_COINS", coins);
    }

    public static int getSingleRevealCount() {
        return read("KEY_SINGLE_REVEALS", 0);
    }

    public static void setSingleRevealCount(int count) {
        write("KEY_SINGLE_REVEALS", count);
    }

    public static int getMultiRevealCount() {
        return read("KEY_MULTI_REVEALS", 0);
    }

    public static void setMultiRevealCount(int count) {
        write("KEY_MULTI_REVEALS", count);
    }

    public static int getFingerRevealCount() {
        return read("KEY_FINGER_REVEALS", 0);
    }

    public static void setFingerRevealCount(int count) {
        write("KEY_FINGER_REVEALS", count);
    }

    public static int getRocketCount() {
        return read("KEY_ROCKET_REVEALS", 0);
    }

    public static void setRocketCount(int count) {
        write("KEY_ROCKET_REVEALS", count);
    }

    // Device class

    /** A screen at least 600 dp wide on its short side. */
    public static boolean isTablet() {
        return android.content.res.Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isMobile() {
        return !isTablet();
    }

    // Pop animations: an actor grows in from its centre, or shrinks away, after a delay.

    static final float POP_TIME = 0.3F;

    /** Shows actor by scaling it up from nothing after delay, then runs done (may be null). */
    public static void popIn(Actor actor, float delay, Runnable done) {
        animateIn(actor, delay, 0.0F, done);
    }

    public static void animateIn(Actor actor, float delay, float extraDelay, Runnable done) {
        if (actor == null) {
            return;
        }
        actor.setOrigin(Align.center);
        actor.setScale(0.0F);
        actor.visible = true;
        Action grow = Actions.sequence(Actions.delay(delay + extraDelay), Actions.scaleTo(1.0F, 1.0F, POP_TIME, EasingCurves.gentleSwingOut));
        actor.addAction(done == null ? grow : Actions.sequence(grow, Actions.run(done)));
    }

    /** Shrinks actor away after delay + extraDelay and hides it, then runs done (may be null). */
    public static void animateOut(final Actor actor, float delay, float extraDelay, final Runnable done) {
        if (actor == null) {
            return;
        }
        actor.setOrigin(Align.center);
        Action shrink = Actions.sequence(Actions.delay(delay + extraDelay), Actions.scaleTo(0.0F, 0.0F, POP_TIME, Interpolation.pow2));
        actor.addAction(Actions.sequence(shrink, Actions.run(new Runnable() {
            @Override
            public void run() {
                actor.visible = false;
                if (done != null) {
                    done.run();
                }
            }
        })));
    }
}
