package app.ufo;

import app.assets.Assets;
import app.tween.Tween;
import d3.n_2;
import d3.p_2;
import animation.TextureRegion;

/**
 * State 1 plays the fly animation, 2 shows the idle region, and 3 shows the launch region. Any
 * other state draws nothing.
 */
public class UfoSprite extends c3.b_2 {
   public boolean isLocked;
   public float stateTime;
   public int state = 1;
   public animation.Animation<m2.n_2.a_2> animation = new animation.Animation<>(0.7F, Assets.ufoFlyFrames);
   public Tween tweenListener;
   public d3.h_2 moveIn;
   public d3.h_2 moveOut;
   public p_2 sequence;
   public GameStage stage;
   public n_2 pulseOut;
   public n_2 pulseIn;
   /** Monster: hopping between cells. */
   public boolean active;
   public Runnable setStateFlying = new Runnable() {
      @Override
      public void run() {
         UfoSprite.this.state = 3;
      }
   };
   public Runnable setStateIdle = new Runnable() {
      @Override
      public void run() {
         UfoSprite.this.state = 1;
      }
   };

   public UfoSprite() {
      animation.playMode = 3;
      TextureRegion firstFrame = Assets.ufoFlyFrames.get(0);
      c0(firstFrame.regionWidth, firstFrame.regionHeight);
   }

   @Override
   public void F(m2.b_2 batch, float parentAlpha) {
      m2.m_2 spriteBatch = (m2.m_2) batch;
      spriteBatch.o(1.0F, 1.0F, 1.0F, parentAlpha);
      TextureRegion frame;
      if (state == 1) {
         // stateTime advances only in state 1, so the animation resumes where it stopped.
         stateTime += ((i2.k_2) e.m_2.b).i;
         frame = animation.a(stateTime);
      } else if (state == 2) {
         frame = Assets.ufoIdleRegion;
      } else if (state == 3) {
         frame = Assets.ufoLaunchRegion;
      } else {
         frame = null;
      }

      if (frame != null) {
         spriteBatch.h(frame, C, D, G, H, frame.regionWidth, frame.regionHeight, I, J, K);
         // Size follows the frame just drawn, so switching states changes E and F.
         c0(frame.regionWidth, frame.regionHeight);
      }
   }
}
