/*
 * Draws a looping sprite animation that plays once, then shows its first frame during a pause
 * before replaying. All timing is driven from draw using the frame delta. The actor's size is
 * fixed from the first combo frame, and each frame is drawn centred in that box. GameStage uses
 * one as a cell's coin sprite.
 */
package app.ufo;

import app.assets.Assets;
import animation.TextureRegion;
import gdx.scenes.scene2d.Actor;
import gdx.Gdx;
import gdx.graphics.g2d.Batch;
import gdx.graphics.g2d.SpriteBatch;
import gdx.graphics.g2d.TextureAtlas;

/**
 * Plays the combo frames (Assets.combo) at 0.07 per frame, then holds frame 0 until elapsed reaches 5
 * and starts again.
 */
public class AnimatedSprite extends Actor {
   public float timer;
   public float elapsed;
   public animation.Animation<TextureAtlas.AtlasRegion> frames = new animation.Animation<>(0.07F, Assets.combo);

   public AnimatedSprite() {
      setSize(Assets.combo.get(0).regionWidth, Assets.combo.get(0).regionHeight);
   }

   @Override
   public void draw(Batch batch, float parentAlpha) {
      SpriteBatch spriteBatch = (SpriteBatch) batch;
      spriteBatch.setColor(1.0F, 1.0F, 1.0F, 1.0F);
      TextureRegion frame;
      if (frames.isAnimationFinished(timer)) {
         // Hold the first frame for a pause before replaying the animation
         frame = frames.getKeyFrame(0.0F);
         elapsed += Gdx.graphics.deltaTime;
         if (elapsed >= 5.0F) {
            elapsed = 0.0F;
            timer = 0.0F;
         }
      } else {
         frame = frames.getKeyFrame(timer);
      }

      // timer keeps growing during the pause, which keeps isAnimationFinished true until both
      // counters are zeroed together above.
      timer += Gdx.graphics.deltaTime;
      if (frame != null) {
         // The centring offset is half the size difference, scaled: width 40 with a 30-wide frame
         // at scaleX 2 gives x + 10.
         spriteBatch.draw(frame, x + (width - frame.regionWidth) * scaleX * 0.5F, (height - frame.regionHeight) * scaleY * 0.5F + y, originX, originY, frame.regionWidth, frame.regionHeight, scaleX, scaleY, rotation);
      }
   }
}
