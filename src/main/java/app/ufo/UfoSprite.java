/*
 * A UFO actor whose image is chosen by state: 1 loops the fly animation, 2 shows the still ufo
 * image, 3 shows the thrust image, and any other value draws nothing. setStateFlying and
 * setStateIdle switch to 3 and 1 so actions can change the image, and UfoTweenListener sets 2 or 3
 * while a tween runs. GameStage builds one as the board's placed monster.
 */
package app.ufo;

import app.assets.Assets;
import app.tween.Tween;
import gdx.scenes.scene2d.actions.RunnableAction;
import gdx.scenes.scene2d.actions.SequenceAction;
import animation.TextureRegion;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.actions.MoveToAction;
import gdx.Gdx;
import gdx.graphics.g2d.Batch;
import gdx.graphics.g2d.SpriteBatch;
import gdx.graphics.g2d.TextureAtlas;

public class UfoSprite extends Actor {
   public boolean isLocked;
   public float stateTime;
   public int state = 1;
   public animation.Animation<TextureAtlas.AtlasRegion> animation = new animation.Animation<>(0.7F, Assets.ufoFlyFrames);
   public Tween hopPath;
   public MoveToAction riseAction;
   public MoveToAction dropAction;
   public SequenceAction sequence;
   public GameStage cell;
   public RunnableAction takeOffAction;
   public RunnableAction landAction;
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
      setSize(firstFrame.regionWidth, firstFrame.regionHeight);
   }

   @Override
   public void draw(Batch batch, float parentAlpha) {
      SpriteBatch spriteBatch = (SpriteBatch) batch;
      // Unlike AnimatedSprite, this draw honours the parent alpha.
      spriteBatch.setColor(1.0F, 1.0F, 1.0F, parentAlpha);
      TextureRegion frame;
      if (state == 1) {
         // stateTime advances only in state 1, so the loop resumes where it left off after a
         // flight.
         stateTime += Gdx.graphics.deltaTime;
         frame = animation.getKeyFrame(stateTime);
      } else if (state == 2) {
         frame = Assets.ufo;
      } else if (state == 3) {
         frame = Assets.ufoThrust;
      } else {
         frame = null;
      }

      if (frame != null) {
         spriteBatch.draw(frame, x, y, originX, originY, frame.regionWidth, frame.regionHeight, scaleX, scaleY, rotation);
         // Size follows the frame just drawn, so switching states changes width and height.
         setSize(frame.regionWidth, frame.regionHeight);
      }
   }
}
