/*
 * Modal dialog that shows the lucky wheel with a spin button and an exit button, and runs the
 * whole reward flow after a spin. The first spin, or any spin when rewarded ads are missing or
 * disabled, calls spin directly; other spins show a video, and videoCallback spins on success.
 * spin winds the wheel back and hands off to WheelSpinTask. When the turn ends, LuckyWheel runs
 * showRewardTask, which fades in a dark overlay, grows revealGroup and then runs RevealTask. A tap
 * on the overlay through collectListener adds the reward to the saved counts and the HUD, fades
 * out and runs OverlayHideTask. The reveal actors are built on the first reward and reused
 * afterwards, and exitButton.isDisabled is the flag isDone reads to decide whether to close.
 */
package lucky.wheel;

import gdx.scenes.scene2d.actions.RunnableAction;
import gdx.scenes.scene2d.actions.SequenceAction;

import ads.DeviceInfo;
import ads.Dimens;
import ads.LocalizedStrings;

import app.assets.Assets;

import app.config.ColorPalette;
import app.data.SaveData;

import app.feedback.SparkleEffect;

import game.screen.GameScreen;
import game.screen.DeltaScaler;
import game.screen.WordGameScreen;



import particles.Spark;
import particles.SparkleEmitter;

import resources.Keys;

import app.scene.ModalScene;

import game.core.RewardCallback;
import gdx.scenes.scene2d.Action;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.InputEvent;
import gdx.scenes.scene2d.InputListener;
import gdx.scenes.scene2d.actions.Actions;
import gdx.scenes.scene2d.ui.Image;
import gdx.scenes.scene2d.ui.Label;
import gdx.scenes.scene2d.ui.TextButton;
import gdx.scenes.scene2d.utils.ChangeListener;
import gdx.scenes.scene2d.utils.NinePatchDrawable;
import gdx.Gdx;
import gdx.Preferences;
import gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.graphics.Color;
import gdx.graphics.g2d.Batch;
import gdx.graphics.g2d.BitmapFont;
import gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import gdx.utils.Array;
import com.badlogic.gdx.utils.Pools;
import com.badlogic.gdx.utils.Align;

public class LuckyWheelDialog extends ModalScene {
    public TextButton spinButton;
    public LuckyWheel wheel;
    /**
     * Starts at 3, and each spin lowers it by one. The value 3 means no spin has happened yet,
     * which both the spin button and close check.
     */
    public int spinsLeft;

    public LuckyWheelDialog( float w, float h, WordGameScreen wordGame ) {
        super( w, h, wordGame );

        // The board stays hidden while the dialog is open, and onClosed shows it again for a
        // GameScreen.
        if( wordGame instanceof GameScreen ) ((GameScreen)wordGame).hideBoard();

        // Room for the big coin icon, 1.5 times its height, is added to the button height to size
        // root.
        float d = Assets.coinBig.regionHeight * 1.5f;
        root.setSize( w * 0.8f, Dimens.btnDialogUp.getTotalHeight()+d );

        createBackground();
        setTitle( LocalizedStrings.get( "lucky_wheel_dialog_title" ) );
        buildExitButton();

        exitButton.setScale( 1 );
        exitButton.addListener(new ChangeListener()
        {
            @Override public void changed(ChangeListener.ChangeEvent event, Actor actor)
            {
                // Sets the same root touchable value that spin and collectListener set, before
                // closing. onClosed later sets the host's root to 1.
                stage.root.touchable = 2;
                close();
            }
        });

        // Field initializers run before the constructor body, so showRewardTask is already
        // assigned here even though it is declared further down.
        wheel = new LuckyWheel( showRewardTask, wordGame.game.assets );
        wheel.setX( (root.width-wheel.width) * 0.5f );
        wheel.setY( (root.height-wheel.height) * 0.5f );
        wheel.setOrigin( Align.center );
        root.addActor( wheel );

        // Set after the wheel is built, and before any listener can fire.
        spinsLeft = 3;

        TextButton.TextButtonStyle bst = new TextButton.TextButtonStyle();
        bst.font = wordGame.game.assets.get( Keys.MAIN_FONT, BitmapFont.class );
        bst.fontColor = ColorPalette.buttonFontColor;
        bst.up = new NinePatchDrawable( Dimens.btnDialogUp );
        bst.down = new NinePatchDrawable( Dimens.btnDialogDown );
        // The checked state uses the disabled nine-patch.
        bst.checked = new NinePatchDrawable( Dimens.btnDialogDisabled );
        spinButton = new TextButton( LocalizedStrings.get( "spin_btn_label" ), bst );
        spinButton.label.setFontScale(0.9f);
        spinButton.setWidth( wheel.width*0.9f );
        spinButton.setX( (root.width-spinButton.width) * 0.5f );
        // The y position comes from the dialog's height, not root's, at 3 percent of it.
        spinButton.setY( height*0.03f );
        spinButton.setOrigin(Align.center);
        root.addActor(spinButton);
        spinButton.addListener(new ChangeListener()
        {
            @Override public void changed(ChangeListener.ChangeEvent event, Actor actor)
            {
                // the first spin is free, further spins need a rewarded video
                if( spinsLeft == 3
                || host.game.rewardedAds == null || !host.game.rewardedAds.rewardedEnabled
                ) {
                    spin();
                }
                else {
                    // With no video ready, exitButton.isDisabled is cleared, so the next isDone() call
                    // closes the dialog.
                    if( !host.game.rewardedAds.isReady() ) {
                        host.showMessage(LocalizedStrings.get( "no_video" ));
                        exitButton.isDisabled = false;
                        return;
                    }

                    // The result arrives in videoCallback, which spins only when success is true.
                    host.game.rewardedAds.show(videoCallback);
                }
            }
        });
    }

    @Override public void createBackground() {
        super.createBackground();
        background.color.set( ColorPalette.backgroundColor );
    }

    /**
     * After the dialog itself is drawn, the emitter's sparks are drawn on top while it is active.
     * Afterwards the batch colour is reset to full alpha.
     */
    @Override public void draw(Batch batch, float alpha) {
        super.draw( batch, alpha );

        Color c = color;
        if( emitter != null && emitter.active ) {

            // The batch alpha follows the overlay's, so the sparks fade in and out with the dim
            // layer.
            if( overlay != null ) {
                batch.setColor(
                        c.r, c.g, c.b,
                        overlay.getColor().a );
            }

            if( emitter.active ) {
                // Each spark that has not fallen is moved and updated once per draw call, so its
                // speed is per frame, not per second.
                for( int i = 0; i < emitter.sparks.length; ++i ) { Spark spark = emitter.sparks[i];
                    if (spark.fallen) continue;
                    else {
                        spark.setX( spark.posX );
                        spark.setY( spark.posY );
                        spark.setRotation( spark.angle );
                        spark.setSize( spark.pieceWidth, spark.pieceHeight );
                        spark.setScale( spark.scaleX, spark.flip );

                        // spark.drift loses 7.5% per draw before new jitter is added, e.g. 2.0 becomes
                        // 1.85.
                        spark.drift -= 0.075f * spark.drift;

                        // spark.fallSpeed grows by 0.5 per draw and never exceeds emitter.maxSpeed.
                        spark.fallSpeed = Math.min( spark.fallSpeed + 0.5f, emitter.maxSpeed );

                        // Adds random jitter in [-1, 1] to the drift that was just damped.
                        spark.drift += MathUtils.randomBoolean() ? MathUtils.random() : -MathUtils.random();
                        spark.posX += spark.drift;
                        spark.posY -= spark.fallSpeed;

                        // spark left the bottom edge
                        if( spark.posY <= -spark.height ) { spark.fallen = true; continue; }
                        // spark.posX wraps back to 0 once it passes emitter.width.
                        if( spark.posX > emitter.width ) spark.posX = 0;

                        // flip is cos(posY * 0.05 / density): a positive value picks the front
                        // colour, otherwise the back. On the next draw, flip becomes the spark's y
                        // scale, so the spark appears to turn over as it falls.
                        spark.setColor( (spark.flip = MathUtils.cos( spark.posY * 0.05f / Gdx.graphics.density )) > 0f ? spark.colors.front : spark.colors.back );
                        spark.setScale(1f, spark.scaleY );

                        Color x = spark.color;
                        // The spark takes the batch's current alpha, which was set from the
                        // overlay above.
                        spark.setColor( x.r, x.g, x.b, ((SpriteBatch)batch).color.a );
                        spark.draw(batch);
                    }
                }
            }
        }

        // Restores alpha 1 so actors drawn after the dialog are not faded.
        batch.setColor( c.r, c.g, c.b, 1 );
    }

    /**
     * Called for a free spin and from videoCallback. Setting exitButton.isDisabled keeps isDone() from
     * closing the dialog while the wheel turns.
     */
    public final void spin() {
        stage.root.touchable = 2;

        // The count is lowered before anything else reads it, so the spin button's free-spin test
        // fails from the second press on.
        --spinsLeft;
        saveSpinTime();

        exitButton.isDisabled = true;
        spinButton.isDisabled = true;

        // Winds back 25 degrees over 0.3 s before WheelSpinTask runs. That task reads the rotation
        // after the wind-up to compute the real turn.
        Action windUp = Actions.rotateBy( -25.0f, 0.3f );
        RunnableAction act = new RunnableAction();
        act.runnable = new WheelSpinTask( wheel );
        wheel.wheelGroup.addAction( new SequenceAction( windUp, act ) );
    }

    /**
     * Stores the current time in milliseconds under KEY_LAST_WHEEL_SPIN_TIME in the SaveData.PREFS
     * preferences. spin calls it on every spin, and close calls it when no spin happened.
     */
    public final void saveSpinTime() {
        Preferences prefs = Gdx.app.getPreferences( SaveData.PREFS );
        long time = System.currentTimeMillis();
        ((AndroidPreferences)prefs).edit();
        ((AndroidPreferences)prefs).editor.putLong( "KEY_LAST_WHEEL_SPIN_TIME", time );
        // Writes go through the AndroidPreferences editor, and flush persists them.
        prefs.flush();
    }

    /**
     * Always returns true. When exitButton.isDisabled is false it also closes the dialog first.
     */
    @Override public boolean isDone() {
        if( exitButton.isDisabled ) return true;
        else {
            close();
            return true;
        }
    }

    @Override public void onClosed() {
        // overlayColor is freed after the parent's close handling.
        super.onClosed();
        // overlayColor came from Pools.obtain in showRewardTask and is passed to Pools.free here. It
        // stays null if no spin ever finished.
        if( overlayColor != null ) Pools.free( overlayColor );

        // Gives the host's root the touchable value 1, after earlier steps had set this dialog's
        // root to 2.
        host.stage.root.touchable = 1;

        visible = false;

        if( host instanceof GameScreen )
            ((GameScreen)host).showBoard();

        // The host is told about the close, with closeCallback passed along.
        host.onDialogClosed( closeCallback );
    }

    @Override public void close() {
        // Closing without spinning still records the time, so opening and closing the dialog
        // counts the same as a spin for the saved time.
        if( spinsLeft == 3 ) saveSpinTime();
        super.close();
    }

    // reward reveal objects, created once and reused
    public Group overlay, revealGroup, extraGroup;
    public Image rewardIcon, circleBg, blackCircle;
    public Array<Image> particles;
    /**
     * RevealTask uses this too, for the star rays, the glow and the reward icon's start height.
     */
    public float circleFraction = 0.4f; // fraction of the circle height
    public Array<SparkleEffect> sparkles;
    public Image shine;
    public SparkleEmitter emitter;
    public Label.LabelStyle labelStyle;
    public Label rewardLabel, extraLabel;
    public Image extraImage;
    /**
     * Obtained from the pool only the first time the overlay is built.
     */
    public Color overlayColor;
    public RewardCallback videoCallback = new RewardCallback()
    {
        @Override public void onResult(boolean success) {
            // A failed or skipped video does nothing, so spinsLeft and the buttons stay as they
            // were.
            if( success ) spin();
        }
    };
    /**
     * The first run builds the overlay, and later runs reuse it after removing the collect tap.
     * Each run then fades the overlay in over 0.2 s before growing the reward group.
     */
    public Runnable showRewardTask = new Runnable()
    {
        @Override public void run() {
            if( overlay == null ) {
                // dim
                overlay = new Group();
                overlay.setSize( width, height );
                overlay.setScale( 1.3f );
                // With scale 1.3 the overlay is wider than the dialog, so it is shifted back. For
                // width W, x = (W - 1.3W) * 0.5 = -0.15W, which centres it.
                overlay.setX( (width-overlay.width*overlay.scaleX) * 0.5f );
                overlay.setY( (height-overlay.height*overlay.scaleY) * 0.5f );
                // The overlay starts fully transparent so that fadeIn below has something to fade
                // from.
                overlay.getColor().a = 0;
                addActor(overlay);

                Image bg = new Image(Assets.rect);
                bg.setWidth( overlay.width ); bg.setHeight( overlay.height );
                overlayColor = Pools.obtain(Color.class);
                // The colour is black at 80 percent alpha.
                overlayColor.set( 0, 0, 0, 0.8f );
                bg.color.set( overlayColor );
                overlay.addActor( bg );
            }
            else {
                // The collect tap is taken off until RevealTaskFinish arms it again.
                if( collectListener == null ) {
                    throw new IllegalArgumentException("listener cannot be null.");
                }
                overlay.listeners.removeValue( collectListener, true );
            }

            overlay.addAction( new SequenceAction(
                    Actions.fadeIn(0.2f),
                    Actions.run(new Runnable() { @Override public void run() { // grow the centre item
                        // group holding the item to be grown
                        if( revealGroup == null ) {
                            revealGroup = new Group();
                            overlay.addActor( revealGroup );
                        } else {
                            // On later reveals, the overlay is shown again and set straight to
                            // full alpha.
                            overlay.visible = true;
                            overlay.getColor().a = 1;
                        }

                        // revealGroup starts at 0.2 of overlay.height, and the moveTo action below moves it
                        // to (overlay.height - revealGroup.height) * 0.5.
                        float width0 = 0.2f;
                        // circleBg is created once, and revealGroup takes its size then.
                        if( circleBg == null ) {
                            circleBg = new Image(Assets.themeCircle);
                            revealGroup.setSize( circleBg.width, circleBg.height );
                            DeltaScaler.applyScaledDelta( overlay.width, revealGroup.width, 0.5f, revealGroup );
                            revealGroup.addActor( circleBg );
                        }
                        revealGroup.setY( overlay.height*width0 );

                        if( blackCircle == null ) {
                            blackCircle = new Image(Assets.themeCircle);
                            DeltaScaler.applyScaledDelta( circleBg.width, blackCircle.width, 0.5f, blackCircle );
                            revealGroup.addActor( blackCircle );
                        }
                        // Reset on every reveal, because RevealTask moves blackCircle up to
                        // overlay.height.
                        blackCircle.setY( circleBg.height * circleFraction );

                        final float ts = 0.15f;
                        final Interpolation ti = Interpolation.sine;

                        // Waits 0.3 s, squashes to (1, 0.7) in 0.2 s, then in 0.15 s moves to the
                        // vertical centre while stretching to (1, 1.5), waits 0.1 s and runs
                        // RevealTask, about 0.75 s in all.
                        revealGroup.addAction( new SequenceAction(
                                Actions.delay(0.3f),
                                Actions.scaleTo(1.0f, 0.7f, 0.2f),
                                Actions.parallel(
                                        Actions.moveTo(revealGroup.x, (overlay.height-revealGroup.height)*0.5f, ts, ti),
                                        Actions.scaleTo(1, 1.5f, ts, ti)
                                ),
                                Actions.delay(0.1f),
                                Actions.run(new RevealTask(LuckyWheelDialog.this)) // reveal the reward
                        ) );
                    }
                })
            ) );
        }
    };
    public InputListener collectListener = new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) { return true; }
        @Override public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // Blocks further input on the dialog's root while the reward is collected.
            stage.root.touchable = 2;

            int coins = 0;
            int mrr = 0;
            int srr = 0;
            int fr = 0;
            int rr = 0;

            // Only the counter for the picked type gets the amount, and the others stay 0. For
            // example, ROCKET_REVEAL with amount 2 sets rr = 2, and only the rocket count is
            // saved.
            RewardType rt = wheel.currentReward.type;
            if( rt == RewardType.COINS ) {
                coins = wheel.currentReward.amount;
            } else if( rt == RewardType.SINGLE_RANDOM_REVEAL ) {
                srr = wheel.currentReward.amount;
            } else if( rt == RewardType.FINGER_REVEAL ) {
                fr = wheel.currentReward.amount;
            } else if( rt == RewardType.MULTI_RANDOM_REVEAL ) {
                mrr = wheel.currentReward.amount;
            } else if( rt == RewardType.ROCKET_REVEAL ) {
                rr = wheel.currentReward.amount;
            }

            if( coins > 0 ) {
                // Each total is saved through DeviceInfo before the on-screen counter shows the
                // same value. The coins counter is skipped when hudBar is null.
                int total = DeviceInfo.getCoins()+coins;
                DeviceInfo.setCoins( total );
                if( host.hudBar != null ) host.hudBar.coinCounter.setCoins( total );
            }

            // Every hint type below follows the same pattern: read the saved count, add the
            // amount, save it, then show it on the matching host button.
            if( srr > 0 ) {
                int total = DeviceInfo.getSingleRevealCount()+srr;
                DeviceInfo.setSingleRevealCount( total );
                host.showFreeCount( host.singleHintButton, total );
            }

            if( mrr > 0 ) {
                int total = DeviceInfo.getMultiRevealCount()+mrr;
                DeviceInfo.setMultiRevealCount( total );
                host.showFreeCount( host.multiHintButton, total );
            }
            if( fr > 0 ) {
                int total = DeviceInfo.getFingerRevealCount()+fr;
                DeviceInfo.setFingerRevealCount( total );
                host.showFreeCount( host.fingerHintButton, total );
            }
            if( rr > 0 ) {
                int total = DeviceInfo.getRocketCount()+rr;
                DeviceInfo.setRocketCount( total );
                host.showFreeCount( host.rocketButton, total );
            }


            // Fades the overlay out over 0.3 s, then runs OverlayHideTask.
            overlay.addAction( Actions.sequence(
                    Actions.fadeOut(0.3f),
                    Actions.run(new OverlayHideTask( LuckyWheelDialog.this ))
            ) );
        }
    };
}
