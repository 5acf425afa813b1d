/*
 * Runs once revealGroup has finished growing and shows what the wheel picked. It moves the black
 * circle off upwards, starts 25 star rays that fade in one after another and then wobble and blink
 * through WobbleTask, and shows a glow. It pops in the big icon for wheel.currentReward.type and
 * slides a label with the reward text away from it. It also starts the sparkle effects, the sound
 * and the spark emitter. Each actor is created on the first reveal and made visible and
 * repositioned on later ones, and after one second RevealTaskFinish is scheduled on the overlay.
 */
package lucky.wheel;

import gdx.scenes.scene2d.actions.SequenceAction;

import app.game.ui.GameSettings;

import app.assets.Assets;

import app.config.ColorPalette;


import app.feedback.SparkleEffect;

import game.screen.DeltaScaler;

import particles.SparkleEmitter;

import resources.Keys;

import gdx.scenes.scene2d.actions.Actions;
import gdx.scenes.scene2d.ui.Image;
import gdx.scenes.scene2d.ui.Label;
import gdx.scenes.scene2d.utils.Drawable;
import gdx.scenes.scene2d.utils.SpriteDrawable;
import gdx.scenes.scene2d.utils.TextureRegionDrawable;
import app.playback.Sound;
import app.tween.EasingCurves;
import gdx.graphics.g2d.BitmapFont;
import gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import gdx.utils.Array;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.Align;

public class RevealTask implements Runnable {
    public final LuckyWheelDialog dialog;
    public RevealTask(LuckyWheelDialog d) { this.dialog = d; }
    @Override public void run() {
        // In 0.3 s the black circle moves up to overlay.height, while revealGroup returns from its
        // (1, 1.5) stretch to scale 1 in 0.1 s.
        dialog.blackCircle.addAction(Actions.moveTo(dialog.blackCircle.x, dialog.overlay.height, 0.3f, Interpolation.sine));
        dialog.revealGroup.addAction(Actions.scaleTo(1,1, 0.1f, Interpolation.sine));

        // Used only when the rays are first created. Later reveals reuse the same list.
        int particles = 25;

        // particles
        if( dialog.particles == null ) {
            dialog.particles = new Array<>();
            TextureRegionDrawable particle = new TextureRegionDrawable( Assets.starParticle );
            for( int i = 0; i < particles; ++i ) {
                Image it = new Image(particle, Scaling.stretch, Align.center);
                // With the origin at the bottom, rotation fans each ray around its base, which
                // sits just above circleFraction (0.4 times 1.1) of circleBg's height.
                it.setOrigin(Align.bottom);
                it.setX( dialog.circleBg.x + (dialog.circleBg.width-it.width)*0.5f );
                it.setY( dialog.circleBg.y + dialog.circleBg.height*dialog.circleFraction*1.1f );
                dialog.revealGroup.addActor( it );
                dialog.particles.add( it );
            }
        }
        for( int i = 0; i < dialog.particles.size; ++i ) {
            Image p = dialog.particles.get(i);
            // Each ray starts at +51 or -51 degrees. WobbleTask swings it to the opposite angle
            // and back, so a ray starting at 51 moves to -51 and returns.
            float rx = MathUtils.randomBoolean()?51:-51;
            p.setRotation(rx);
            float s = MathUtils.random(1f,1.8f);
            // A random y stretch between 1 and 1.8 gives the rays different lengths.
            if(p.scaleY != s)p.scaleY=s;

            p.color.a = 0;
            p.visible = true;
            // Ray i waits 0.1 * i s, so the 25th ray starts at 2.4 s. It then jumps at once
            // (duration 0) to an alpha between 0.4 and 0.8 before wobbling.
            p.addAction( new SequenceAction(
                    Actions.delay(0.1f*i),
                    Actions.alpha(MathUtils.random(0.4f,0.8f),0,null),
                    Actions.run(new WobbleTask(
                            dialog,
                            p,
                            -rx,rx
                    ))
            ) );
        }

        if( dialog.shine == null ) {
            dialog.shine = new Image(Assets.giftGlow);
            dialog.revealGroup.addActor( dialog.shine );
        } else dialog.shine.visible=true;
        dialog.shine.setY( dialog.circleBg.y + dialog.circleBg.height*dialog.circleFraction );

        if( dialog.rewardIcon == null ) {
            dialog.rewardIcon = new Image(dialog.wheel.highlightedSlotIcons.get(dialog.wheel.currentReward.type));
            dialog.revealGroup.addActor( dialog.rewardIcon );
        } else {
            Drawable dr = dialog.wheel.highlightedSlotIcons.get(dialog.wheel.currentReward.type);
            dialog.rewardIcon.setDrawable( dr );
            // The size is set to the new drawable's minimum size, because the reused image may
            // hold an icon of a different size.
            dialog.rewardIcon.setSize( dr.getMinWidth(), dr.getMinHeight() );
            dialog.rewardIcon.visible = true;
        }
        dialog.rewardIcon.setOrigin(Align.bottom);
        // The icon starts at scale 0 from its base. After 0.3 s it jumps to 0.8 of revealGroup's
        // height and grows to scale 1 over 0.5 s with swingOut.
        dialog.rewardIcon.setScale(0);
        DeltaScaler.applyScaledDelta( dialog.revealGroup.width, dialog.rewardIcon.width, 0.5f, dialog.rewardIcon );
        dialog.rewardIcon.setY( dialog.revealGroup.height* dialog.circleFraction);
        dialog.rewardIcon.addAction( new SequenceAction(
                Actions.delay(0.3f),
                Actions.parallel(
                        Actions.moveTo(dialog.rewardIcon.x, dialog.revealGroup.height*0.8f, 0, null),
                        Actions.scaleTo(1, 1, 0.5f, EasingCurves.swingOut)
                )
        ) );

        if( dialog.rewardLabel == null ) {
            // The style is built once together with the label, using the game font and a tinted
            // value background.
            dialog.labelStyle = new Label.LabelStyle();
            dialog.labelStyle.font = dialog.host.game.assets.get( Keys.GAME_FONT, BitmapFont.class );
            Sprite labelBg = new Sprite( Assets.valueBg );
            labelBg.setColor( ColorPalette.labelBackgroundColor );
            dialog.labelStyle.background = new SpriteDrawable( labelBg );
            dialog.labelStyle.fontColor = ColorPalette.labelFontColor;
            dialog.rewardLabel = new Label( " ", dialog.labelStyle );
            dialog.rewardLabel.setAlignment( Align.center, Align.center );
            dialog.revealGroup.addActor( dialog.rewardLabel );
        } else dialog.rewardLabel.visible=true;
        DeltaScaler.applyScaledDelta( dialog.revealGroup.width, dialog.rewardLabel.width, 0.5f, dialog.rewardLabel );
        // The label starts where the icon is. The icon then moves to +0.8 and the label to -0.8 of
        // revealGroup.height.
        dialog.rewardLabel.setY( dialog.rewardIcon.y );
        // The text comes from the picked slot's label field.
        dialog.rewardLabel.setText( dialog.wheel.currentReward.label );
        dialog.rewardLabel.visible=true;
        dialog.rewardLabel.addAction( Actions.moveTo( dialog.rewardLabel.x, -dialog.revealGroup.height*0.8f, 1, EasingCurves.gentleSwingOut ) );

        // Scheduled on the overlay, one second after this run starts.
        dialog.overlay.addAction( Actions.sequence(
                Actions.delay(1),
                Actions.run(new RevealTaskFinish(dialog))
        ) );

        // Ten sparkle effects are made once. They span revealGroup's width and twice its height,
        // starting at circleBg's y.
        if( dialog.sparkles == null ) {
            dialog.sparkles = new Array<>();
            for(int i = 0; i < 10; ++i) {
                SparkleEffect s = new SparkleEffect(
                        0, dialog.circleBg.y,
                        dialog.revealGroup.width, dialog.revealGroup.height*2
                );
                s.name = "s";
                dialog.revealGroup.addActor( s );
                dialog.sparkles.add(s);
            }
        }

        for( SparkleEffect sp : dialog.sparkles ) {
            sp.active = true;
            sp.visible = true;
        }

        // The sound plays at full volume only when GameSettings.muted is false, and is fetched
        // from the asset manager by its path.
        if( !GameSettings.muted )
            dialog.host.game.assets.get( "sfx/wheel_spin.mp3", Sound.class ).play( 1);

        // The emitter is created once with 100 and only switched on here. The dialog's draw draws its
        // sparks while it stays active.
        if( dialog.emitter == null ) dialog.emitter = new SparkleEmitter( dialog.overlay.width, dialog.overlay.height, 100 );
        dialog.emitter.active = true;
    }
}
