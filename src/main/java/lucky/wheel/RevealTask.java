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

/**
 * Runs at the end of the grow sequence. It needs overlay, revealGroup, circleBg and blackCircle to
 * exist, builds the reveal pieces on the first run and re-shows them later.
 */
public class RevealTask implements Runnable {
    public final LuckyWheelDialog dialog;
    public RevealTask(LuckyWheelDialog d) { this.dialog = d; }
    @Override public void run() {
        LuckyWheelDialog d = dialog;

        d.blackCircle.addAction(Actions.moveTo(d.blackCircle.x, d.overlay.height, 0.3f, Interpolation.sine));
        d.revealGroup.addAction(Actions.scaleTo(1,1, 0.1f, Interpolation.sine));

        // The particles are built only once, so this count only matters on the first reveal.
        int particles = 25;

        // particles
        if( d.particles == null ) {
            d.particles = new Array<>();
            TextureRegionDrawable particle = new TextureRegionDrawable( Assets.starParticle );
            for( int i = 0; i < particles; ++i ) {
                Image it = new Image(particle, Scaling.stretch, Align.center);
                it.setOrigin(Align.bottom);
                it.setX( d.circleBg.x + (d.circleBg.width-it.width)*0.5f );
                // Particles sit 10% above the black circle's height (circleFraction * 1.1).
                it.setY( d.circleBg.y + d.circleBg.height*d.circleFraction*1.1f );
                d.revealGroup.addActor( it );
                d.particles.add( it );
            }
        }
        for( int i = 0; i < d.particles.size; ++i ) {
            Image p = d.particles.get(i);
            // rx is either 51 or -51, and WobbleTask then alternates between -rx and rx, so each
            // particle swings across its start value.
            float rx = MathUtils.randomBoolean()?51:-51;
            p.setRotation(rx);
            float s = MathUtils.random(1f,1.8f);
            if(p.scaleY != s)p.scaleY=s;

            p.color.a = 0;
            p.visible = true;
            p.addAction( new SequenceAction(
                    Actions.delay(0.1f*i),
                    Actions.alpha(MathUtils.random(0.4f,0.8f),0,null),
                    Actions.run(new WobbleTask(
                            d,
                            p,
                            -rx,rx
                    ))
            ) );
        }

        if( d.shine == null ) {
            d.shine = new Image(Assets.giftGlow);
            d.revealGroup.addActor( d.shine );
        } else d.shine.visible=true;
        d.shine.setY( d.circleBg.y + d.circleBg.height*d.circleFraction );

        if( d.rewardIcon == null ) {
            d.rewardIcon = new Image(d.wheel.highlightedSlotIcons.get(d.wheel.currentReward.type));
            d.revealGroup.addActor( d.rewardIcon );
        } else {
            // On reuse both the drawable and the size are replaced, since each reward type can use
            // a different icon.
            Drawable dr = d.wheel.highlightedSlotIcons.get(d.wheel.currentReward.type);
            d.rewardIcon.setDrawable( dr );
            d.rewardIcon.setSize( dr.getMinWidth(), dr.getMinHeight() );
            d.rewardIcon.visible = true;
        }
        d.rewardIcon.setOrigin(Align.bottom);
        d.rewardIcon.setScale(0);
        DeltaScaler.applyScaledDelta( d.revealGroup.width, d.rewardIcon.width, 0.5f, d.rewardIcon );
        d.rewardIcon.setY( d.revealGroup.height* d.circleFraction);
        d.rewardIcon.addAction( new SequenceAction(
                Actions.delay(0.3f),
                Actions.parallel(
                        Actions.moveTo(d.rewardIcon.x, d.revealGroup.height*0.8f, 0, null),
                        Actions.scaleTo(1, 1, 0.5f, EasingCurves.swingOut)
                )
        ) );

        if( d.rewardLabel == null ) {
            d.labelStyle = new Label.LabelStyle();
            d.labelStyle.font = d.host.game.assets.get( Keys.GAME_FONT, BitmapFont.class );
            Sprite labelBg = new Sprite( Assets.valueBg );
            labelBg.setColor( ColorPalette.labelBackgroundColor );
            d.labelStyle.background = new SpriteDrawable( labelBg );
            d.labelStyle.fontColor = ColorPalette.labelFontColor;
            // The label is created with a single space and gets the reward text below on every
            // reveal.
            d.rewardLabel = new Label( " ", d.labelStyle );
            d.rewardLabel.setAlignment( Align.center, Align.center );
            d.revealGroup.addActor( d.rewardLabel );
        } else d.rewardLabel.visible=true;
        DeltaScaler.applyScaledDelta( d.revealGroup.width, d.rewardLabel.width, 0.5f, d.rewardLabel );
        // The label starts where the icon is. The icon then moves to +0.8 and the label to -0.8 of
        // revealGroup.height.
        d.rewardLabel.setY( d.rewardIcon.y );
        d.rewardLabel.setText( d.wheel.currentReward.label );
        d.rewardLabel.visible=true;
        d.rewardLabel.addAction( Actions.moveTo( d.rewardLabel.x, -d.revealGroup.height*0.8f, 1, EasingCurves.gentleSwingOut ) );

        // RevealTaskFinish is queued on overlay after a delay of 1, separate from the icon and
        // label actions.
        d.overlay.addAction( Actions.sequence(
                Actions.delay(1),
                Actions.run(new RevealTaskFinish(d))
        ) );

        // Ten sparkles are built once and tagged "s", and later reveals reactivate the same ones.
        if( d.sparkles == null ) {
            d.sparkles = new Array<>();
            for(int i = 0; i < 10; ++i) {
                SparkleEffect s = new SparkleEffect(
                        0, d.circleBg.y,
                        d.revealGroup.width, d.revealGroup.height*2
                );
                s.name = "s";
                d.revealGroup.addActor( s );
                d.sparkles.add(s);
            }
        }

        for( SparkleEffect sp : d.sparkles ) {
            sp.active = true;
            sp.visible = true;
        }

        if( !GameSettings.muted )
            d.host.game.assets.get( "sfx/wheel_spin.mp3", Sound.class ).play( 1);

        // The emitter is created once with 100 and only switched on here. The dialog's draw draws its
        // sparks while it stays active.
        if( d.emitter == null ) d.emitter = new SparkleEmitter( d.overlay.width, d.overlay.height, 100 );
        d.emitter.active = true;
    }
}
