/*
 * A pooled letter button for the wheel that stacks a glow, a backdrop, a frame and a letter label
 * in one Group. setActive swaps the label style and frame visibility and, on activation, pops the
 * backdrop; setSelected adds the glow on top of that. Placement and shuffle state sit in public
 * fields written by other classes. Equality rests on slotIndex alone, and reset prepares the tile
 * for reuse from a pool.
 */
package app.wheel;

import app.assets.Assets;
import app.effects.GlowEffect;
import app.effects.PulseEffect;
import app.overlay.ShaderOverlay;

import gdx.scenes.scene2d.actions.ParallelAction;
import gdx.scenes.scene2d.actions.RotateByAction;
import gdx.scenes.scene2d.actions.RotateToAction;
import gdx.scenes.scene2d.actions.RunnableAction;
import gdx.scenes.scene2d.actions.ScaleToAction;
import gdx.scenes.scene2d.actions.SequenceAction;

import gdx.scenes.scene2d.ui.Label;

import com.badlogic.gdx.utils.Pool;
import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.actions.AlphaAction;
import gdx.scenes.scene2d.ui.Image;
import gdx.scenes.scene2d.utils.Drawable;
import gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.Align;

public class LetterTile extends Group implements Pool.Poolable {

   public Image backdrop;
   public Image frame;
   public Label label;
   public GlowEffect glowEffect;
   public PulseEffect pulseEffect;
   /**
    * The constructor reads this once for the label text, and toString reads it again; assigning it
    * later does not change the label.
    */
   public char letter;
   public int slotIndex;
   public ScaleToAction scaleAction;
   public WordBoard board;
   public AlphaAction fadeAction;

   public RotateToAction motion;
   public RotateByAction spring;
   public ParallelAction popAction;
   public SequenceAction hoverAction;
   public RunnableAction highlight;
   public Drawable textureSource;
   public float slotAngle;
   public boolean pressed;

   /**
    * May stay null, so setActive(false) hides it only when it is set.
    */
   public ShaderOverlay shadow;

   // GameScreen's names: wheel, index and angle are handed to board, slotIndex and slotAngle when the
   // wheel takes the tile (WordBoard.addActor).
   public WordBoard wheel;
   public int index;
   public float angle;
   // The shuffle's actions (ShuffleDialsHandler), kept on the tile and reused.
   public app.actions.TileFrames moveOutAction;
   public app.actions.TileSettleFrames moveInAction;
   public RotateByAction pendingAction;
   public RotateToAction spinAction;
   public SequenceAction sequence;
   public RunnableAction doneAction;

   /**
    * Static, so every tile shares these two styles; inactiveStyle must already be assigned when a
    * tile is constructed, because the constructor reads it.
    */
   public static Label.LabelStyle inactiveStyle;
   public static Label.LabelStyle activeStyle;

   public LetterTile() {

      // No initializer sets textureSource, so at this point it is null and the frame gets its own
      // drawable of Assets.dialButton.
      if (textureSource == null) {
         textureSource = new TextureRegionDrawable(Assets.dialButton);
      }

      backdrop = new Image(new TextureRegionDrawable(Assets.dialButton),
         Scaling.stretch, Align.center);
      backdrop.setOrigin(Align.center);
      addActor(backdrop);

      frame = new Image(textureSource);
      setSize(frame.width, frame.height);
      setOrigin(Align.center);
      addActor(frame);

      label = new Label(String.valueOf(letter), inactiveStyle);
      label.setOrigin(Align.bottomLeft);
      addActor(label);
      glowEffect = new GlowEffect(new TextureRegionDrawable(Assets.dialButton));
      glowEffect.setSize(width, height);
      glowEffect.visible = false;
      // Index 0 puts the glow first among the children, so it is drawn beneath the backdrop, frame
      // and label.
      addActorAt(0, glowEffect);

   }

   public void setActive(boolean active) {
      frame.visible = active;

      if (active) {
         label.setStyle(activeStyle);
         // Created on first activation and reset with reset() on later ones, so the same objects are
         // reused.
         if (popAction == null) {
            popAction = new ParallelAction();
            scaleAction = new ScaleToAction();
            fadeAction = new AlphaAction();
         } else {
            popAction.reset();
            scaleAction.reset();
            fadeAction.reset();
         }
         scaleAction.endX = 1.3F;
         scaleAction.endY = 1.3F;
         scaleAction.duration = 0.3F;
         fadeAction.end = 0.00F;
         fadeAction.duration = 0.3F;
         // This adds the action straight to the actions array rather than through addAction, so
         // the actor is set by hand below when the parallel already has one; on the first run it
         // has none, and backdrop.addAction attaches it later.
         popAction.actions.add(scaleAction);
         if (popAction.actor != null) {
            scaleAction.setActor(popAction.actor);
         }
         popAction.addAction(fadeAction);
         backdrop.visible = true;
         // Scale and alpha restart from 1, so each activation replays the full pop; with linear
         // timing, 0.15 s in, the backdrop is at about scale 1.15 and alpha 0.5.
         backdrop.setScale(1.0F);

         // RGB is written back unchanged; only alpha becomes 1 before c.clamp() runs.
         Color c = backdrop.color;
         float r = c.r;
         float g = c.g;
         float b = c.b;
         c.r = r;
         c.g = g;
         c.b = b;
         c.a = 1.0F;
         c.clamp();

         backdrop.addAction(popAction);
      } else {
         // Deactivation keeps popAction, scaleAction and fadeAction for the next activation.
         pressed = false;
         if (shadow != null) {
            shadow.visible = false;
         }
         label.setStyle(inactiveStyle);
      }
   }

   public void setSelected(boolean selected) {
      setActive(selected);
      // Applied after setActive, so the glow shows only while the tile is selected.
      glowEffect.visible = selected;
   }

   @Override
   public boolean equals(Object o) {
      // Equality uses slotIndex only; null and any other type are not equal.
      if (!(o instanceof LetterTile)) {
         return false;
      }
      LetterTile row = (LetterTile) o;
      // Letters are ignored, so tiles with slotIndex 3 holding 'A' and 'B' compare equal.
      return this.slotIndex == row.slotIndex;
   }

   @Override
   public String toString() {
      return "" + letter;
   }

   @Override
   public void reset() {
      pressed = false;
      // GlowEffect.progress is static, so this zeroes it for every tile, not just the one going
      // back to the pool.
      GlowEffect.progress = 0;
   }
}
