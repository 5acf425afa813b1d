package lucky.wheel;

import d3.p_2;

import app.game.ui.GameSettings;

import app.assets.Assets;

import app.game2.ColorPalette;


import app.feedback.SparkleEffect;

import game.screen.DeltaScaler;

import particles.SparkleEmitter;

import resources.Keys;

import app.ufo.LayoutUtils;

/**
 * Runs at the end of the grow sequence. It needs overlay, revealGroup, circleBg and blackCircle to
 * exist, builds the reveal pieces on the first run and re-shows them later.
 */
public class RevealTask implements Runnable {
    public final LuckyWheelDialog dialog;
    public RevealTask(LuckyWheelDialog d) { this.dialog = d; }
    @Override public void run() {
        LuckyWheelDialog d = dialog;

        d.blackCircle.A(e.b_2.j(d.blackCircle.C, d.overlay.F, 0.3f, z2.c_2.f));
        d.revealGroup.A(e.b_2.o(1,1, 0.1f, z2.c_2.f));

        // The particles are built only once, so this count only matters on the first reveal.
        int particles = 25;

        // particles
        if( d.particles == null ) {
            d.particles = new g3.a_2<>();
            f3.m_2 particle = new f3.m_2( Assets.particle );
            for( int i = 0; i < particles; ++i ) {
                e3.e_2 it = new e3.e_2(particle, g3.o_2.d, 1);
                it.W(4);
                it.f0( d.circleBg.C + (d.circleBg.E-it.E)*0.5f );
                // Particles sit 10% above the black circle's height (circleFraction * 1.1).
                it.g0( d.circleBg.D + d.circleBg.F*d.circleFraction*1.1f );
                d.revealGroup.k0( it );
                d.particles.e( it );
            }
        }
        for( int i = 0; i < d.particles.u; ++i ) {
            e3.e_2 p = d.particles.get(i);
            // rx is either 51 or -51, and WobbleTask then alternates between -rx and rx, so each
            // particle swings across its start value.
            float rx = z2.d_2.k()?51:-51;
            p.Z(rx);
            float s = z2.d_2.h(1f,1.8f);
            if(p.J != s)p.J=s;

            p.L.d = 0;
            p.A = true;
            p.A( new p_2(
                    e.b_2.d(0.1f*(float)i),
                    e.b_2.b(z2.d_2.h(0.4f,0.8f),0,null),
                    e.b_2.m(new WobbleTask(
                            d,
                            p,
                            -rx,rx
                    ))
            ) );
        }

        if( d.shine == null ) {
            d.shine = new e3.e_2(Assets.revealShine);
            d.revealGroup.k0( d.shine );
        } else d.shine.A=true;
        d.shine.g0( d.circleBg.D + d.circleBg.F*d.circleFraction );

        if( d.rewardIcon == null ) {
            d.rewardIcon = new e3.e_2(d.wheel.highlightedSlotIcons.get((RewardType)d.wheel.currentReward.type));
            d.revealGroup.k0( d.rewardIcon );
        } else {
            // On reuse both the drawable and the size are replaced, since each reward type can use
            // a different icon.
            f3.g_2 dr = d.wheel.highlightedSlotIcons.get((RewardType)d.wheel.currentReward.type);
            d.rewardIcon.l0( dr );
            d.rewardIcon.c0( dr.d(), dr.c() );
            d.rewardIcon.A = true;
        }
        d.rewardIcon.W(4);
        d.rewardIcon.a0(0);
        DeltaScaler.centerX( d.revealGroup.E, d.rewardIcon.E, 0.5f, d.rewardIcon );
        d.rewardIcon.g0( d.revealGroup.F* d.circleFraction);
        d.rewardIcon.A( new p_2(
                e.b_2.d(0.3f),
                e.b_2.k(
                        e.b_2.j(d.rewardIcon.C, d.revealGroup.F*0.8f, 0, null),
                        e.b_2.o(1, 1, 0.5f, f8.e_2.swingOut)
                )
        ) );

        if( d.rewardLabel == null ) {
            d.labelStyle = new e3.h_2.a_2();
            d.labelStyle.a = d.game.app.assets.d( Keys.LABEL_FONT, m2.c_2.class );
            m2.l_2 labelBg = new m2.l_2( Assets.labelBackground );
            labelBg.l( ColorPalette.labelBackgroundColor );
            d.labelStyle.c = new f3.l_2( labelBg );
            d.labelStyle.b = ColorPalette.labelFontColor;
            // The label is created with a single space and gets the reward text below on every
            // reveal.
            d.rewardLabel = new e3.h_2( " ", d.labelStyle );
            d.rewardLabel.m0( 1, 1 );
            d.revealGroup.k0( d.rewardLabel );
        } else d.rewardLabel.A=true;
        LayoutUtils.centerX( d.revealGroup.E, d.rewardLabel.E, 0.5f, d.rewardLabel );
        // The label starts where the icon is. The icon then moves to +0.8 and the label to -0.8 of
        // revealGroup.F.
        d.rewardLabel.g0( d.rewardIcon.D );
        d.rewardLabel.p0( (String)d.wheel.currentReward.label );
        d.rewardLabel.A=true;
        d.rewardLabel.A( e.b_2.j( d.rewardLabel.C, -d.revealGroup.F*0.8f, 1, z2.c_2.h ) );

        // RevealTaskFinish is queued on overlay after a delay of 1, separate from the icon and
        // label actions.
        d.overlay.A( e.b_2.p(
                e.b_2.d(1),
                e.b_2.m(new RevealTaskFinish(d))
        ) );

        // Ten sparkles are built once and tagged "s", and later reveals reactivate the same ones.
        if( d.sparkles == null ) {
            d.sparkles = new g3.a_2<>();
            for(int i = 0; i < 10; ++i) {
                SparkleEffect s = new SparkleEffect(
                        0, d.circleBg.D,
                        d.revealGroup.E, d.revealGroup.F*2
                );
                s.y = "s";
                d.revealGroup.k0( s );
                d.sparkles.e(s);
            }
        }

        for( SparkleEffect sp : d.sparkles ) {
            sp.active = true;
            sp.A = true;
        }

        if( !GameSettings.muted )
            d.game.app.assets.d( "sfx/wheel_spin.mp3", app.playback.PlayerControls.class ).j( 1);

        // The emitter is created once with 100 and only switched on here. The dialog's F draws its
        // sparks while it stays active.
        if( d.emitter == null ) d.emitter = new SparkleEmitter( d.overlay.E, d.overlay.F, 100 );
        d.emitter.active = true;
    }
}
