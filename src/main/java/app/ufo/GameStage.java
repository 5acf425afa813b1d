package app.ufo;

import ads.Dimens;
import app.wordlevel.model.BoardTile;
import app.config.ColorPalette;
import game.screen.DeltaScaler;
import resources.Keys;
import app.overlay.ShaderOverlay;
import game.pool.PoolHolder;
import gdx.scenes.scene2d.actions.RunnableAction;
import gdx.scenes.scene2d.actions.ScaleToAction;
import gdx.scenes.scene2d.actions.SequenceAction;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.actions.AlphaAction;
import gdx.scenes.scene2d.actions.DelayAction;
import gdx.scenes.scene2d.ui.Image;
import gdx.scenes.scene2d.ui.Label;
import gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.graphics.Color;
import gdx.graphics.g2d.Batch;
import gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;
import com.badlogic.gdx.utils.Align;

/**
 * Cell whose child actors depend on tile.state. Equality and hash use only tile.row and
 * tile.column, so tile must be set before it is compared or hashed.
 */
public class GameStage extends Group implements Pool.Poolable {
   public WordBoard board;
   public Array<Particle> particles;
   public NinePatchDrawable backgroundDrawable;
   public NinePatchDrawable highlightDrawable;
   public BoardTile tile;
   public Color highlightTint;
   public Image backdrop;
   public Image solvedImage;
   public Label letterLabel;
   public Actor coinSprite;
   public Vector2 touchPoint = new Vector2();
   public boolean bonusShown;
   public GoldPackCounter goldPack;
   public Keys assets;
   public TutorialLayer ufo;
   public CounterActor bomb;
   public DelayAction pulseEndDelay;
   public DelayAction moveAction;
   public DelayAction pulseDelay;
   public ScaleToAction popOutAction;
   public ScaleToAction popInAction;
   public SequenceAction effectSequence;
   public RunnableAction effectAction;
   public SequenceAction sequenceExtra;
   public AlphaAction fadeAction;
   public Color backdropTint;
   public ShaderOverlay pendingInfo;
   public AlphaAction fadeOutAction;
   public Color restoreTint;

   public GameStage() {
      particles = new Array<>();
      if (backgroundDrawable == null) {
         backgroundDrawable = new NinePatchDrawable(Dimens.boardCell);
      }

      if (highlightDrawable == null) {
         highlightDrawable = new NinePatchDrawable(Dimens.boardCellSolved);
      }

      // Builds the backdrop before any type-specific child, so later children are added after it.
      ensureBackdrop();
   }

   /**
    * Each known type first calls ensureBackdrop. Children are created on the first call and reused on
    * later ones. Unknown types, 3 and 7 among them, do nothing at all, not even ensureBackdrop.
    */
   public void refreshForState() {
      int type = tile.state;
      switch (type) {
         case 0 -> ensureBackdrop();
         case 1 -> {
            ensureBackdrop();
            if (solvedImage == null) {
               solvedImage = new Image(highlightDrawable);
               addActor(solvedImage);
               solvedImage.setZIndex(1);
            } else {
               solvedImage.visible = true;
            }

            // For example, width = 100 gives an 85 x 85 button.
            float size = width * 0.85F;
            solvedImage.setSize(size, size);
            DeltaScaler.applyScaledDelta(width, solvedImage.width, 0.5F, solvedImage);
            // The offset is half the leftover space: height = 100 with a button height of 85 gives 7.5.
            solvedImage.setY((height - solvedImage.height) * 0.5F);
            solvedImage.color.set(highlightTint);
            solvedImage.setOrigin(Align.center);
            // updateLetter must run before setStyle, because letterLabel may still be null here.
            updateLetter();
            letterLabel.setStyle(solvedLetterStyle);
         }
         case 2 -> {
            ensureBackdrop();
            updateLetter();
            letterLabel.setStyle(revealedLetterStyle);
         }
         case 4 -> {
            ensureBackdrop();
            if (coinSprite == null) {
               coinSprite = new AnimatedSprite();
               // The offsets below use coinSprite.width * coinSprite.scaleX, the size after setScale, not
               // the raw width.
               coinSprite.setScale(width * 0.75F / coinSprite.width);
               coinSprite.setX((width - coinSprite.width * coinSprite.scaleX) * 0.5F);
               coinSprite.setY((height - coinSprite.height * coinSprite.scaleY) * 0.5F);
               addActor(coinSprite);
            }
         }
         case 5 -> {
            ensureBackdrop();
            if (bomb == null) {
               bomb = new CounterActor(board.gameScreen);
               // The two scales differ. With height = 100 and a bubble height of 50, scaleX is 1.5 and
               // scaleY is 1.8.
               float scale = height * 0.75F / bomb.height;
               bomb.setScale(scale);
               bomb.normalScale = scale;
               bomb.highlightScale = height * 0.9F / bomb.height;
               bomb.setX((width - bomb.width) * 0.5F);
               bomb.setY((height - bomb.height) * 0.5F);
               addActor(bomb);
               (board.bomb = bomb).linkedCell = this;
            }
         }
         case 6 -> {
            ensureBackdrop();
            if (goldPack == null) {
               goldPack = new GoldPackCounter(assets);
               goldPack.setScale(width * 0.75F / goldPack.width);
               goldPack.setX((width - goldPack.width * goldPack.scaleX) * 0.5F);
               goldPack.setY((height - goldPack.height * goldPack.scaleY) * 0.5F);
               addActor(goldPack);
               board.goldPack = goldPack;
            }
         }
         case 8 -> {
            ensureBackdrop();
            WordBoard board = this.board;
            // The placedMonster is stored on board, not on this cell. reset() never clears it, so this
            // branch builds it only once per board.
            if (board.placedMonster == null) {
               board.placedMonster = new UfoSprite();
               this.board.placedMonster.setScale(width / this.board.placedMonster.width);
               // Unlike the other children, these offsets add x and y, because the sprite is added
               // to board rather than to this cell.
               this.board.placedMonster.setX(width * 0.5F
                       - this.board.placedMonster.width * this.board.placedMonster.scaleX * 0.407051F + x);
               this.board.placedMonster.setY(height * 0.1F + y);
               this.board.addActor(this.board.placedMonster);
               bonusShown = true;
               this.board.placedMonster.cell = this;
               // The monster is the board's placedMonster sprite: BlastEffect reaches it as board.monster.
               board.monster = board.placedMonster;
               board.monster.active = true;
               hasMonster = true;
            }
         }
         default -> {
         }
      }
   }

   /**
    * Reuses the backdrop and re-enables it. The tint is applied only once board exists, and the
    * size is reset to width x height on every call.
    */
   public final void ensureBackdrop() {
      if (backdrop != null) {
         backdrop.visible = true;
      } else {
         backdrop = new Image(backgroundDrawable);
         addActor(backdrop);
      }

      if (board != null) {
         backdrop.color.set(backdropTint);
      }

      backdrop.setSize(width, height);
      backdrop.setOrigin(Align.center);
   }

   /**
    * Always returns the same vector. It is zeroed before localToStageCoordinates runs so that no earlier result leaks
    * in, and callers must copy it if they keep it.
    */
   public Vector2 getTouchPoint() {
      touchPoint.x = 0.0F;
      touchPoint.y = 0.0F;
      localToStageCoordinates(touchPoint);
      return touchPoint;
   }

   /**
    * Takes 8 pooled particles at random angles over a full turn, up to 1.5 x width away from the
    * centre. Each one slows to 0.97 of its speed per frame, about 0.74 after 10 frames.
    */
   public void spawnParticles() {
      for (int i = 0; i < 8; i++) {
         Particle particle = PoolHolder.particlePool.obtain();
         float angle = MathUtils.random() * MathUtils.PI2;
         float distance = MathUtils.random() * 1.5F * width;
         particle.setColor(ColorPalette.cellParticle);
         particle.posX = MathUtils.cos(angle) * distance + (width * 0.5F + x - particle.width * 0.5F);
         particle.posY = MathUtils.sin(angle) * distance + (height * 0.5F + y - particle.height * 0.5F);
         particle.scale = MathUtils.random(0.7F, 1.0F);
         particle.spin = angle;
         particle.growthRate = MathUtils.random(2.0F, 4.0F);
         particle.growthDamping = 0.97F;
         particle.alpha = MathUtils.random(0.7F, 1.0F);
         particles.add(particle);
      }
   }

   @Override
   public void draw(Batch batch, float parentAlpha) {
      super.draw(batch, parentAlpha);

      // Particles drift outward, slow down and fade, then go back to the pool
      for (int i = 0; i < particles.size; ++i) {
         Particle particle = particles.get(i);
         particle.posX += MathUtils.cos(particle.spin) * particle.growthRate;
         particle.posY += MathUtils.sin(particle.spin) * particle.growthRate;
         particle.growthRate *= particle.growthDamping;
         // Scale shrinks 2% per frame.
         particle.scale *= 0.98F;
         particle.setPosition(particle.posX, particle.posY);
         particle.setScale(particle.scale, particle.scale);
         particle.setRotation(particle.rotation);
         if (particle.scaleX < 0.3F) {
            particle.setAlpha(particle.alpha -= 0.01F);
         }

         particle.draw(batch);
         // After removal the particle goes back to the pool, so it must not be touched again in
         // this pass.
         if (particle.color.a <= 0.0F || particle.scaleX <= 0.0F) {
            particles.removeIndex(i);
            // The next particle moved into this index.
            i--;
            PoolHolder.particlePool.free(particle);
         }
      }
   }

   /**
    * Font scale is height * 0.85 * 0.55 / layout.x. With height = 100 and x = 20 that is about 2.34. The
    * layout taken at the start must always reach Pools.free at the end.
    */
   public void updateLetter() {
      if (letterLabel == null) {
         letterLabel = new Label(String.valueOf(tile.label), solvedLetterStyle);
         addActor(letterLabel);
      } else {
         letterLabel.setText(String.valueOf(tile.label));
         letterLabel.visible = true;
      }

      letterLabel.setOrigin(Align.center);
      GlyphLayout layout = Pools.obtain(GlyphLayout.class);
      layout.setText(letterLabel.style.font, letterLabel.text);
      float fontScale = height * 0.85F * 0.55F / layout.height;
      letterLabel.setFontScale(fontScale);
      letterLabel.setX((width - layout.width * letterLabel.fontScaleX) * 0.5F);
      letterLabel.setY((height - letterLabel.height) * 0.5F);
      Pools.free(layout);
   }

   /**
    * Reset for reuse. The per-type children are removed and nulled so refreshForState builds them
    * again. Backdrop, solvedImage and letterLabel are kept and only have visible cleared, which
    * ensureBackdrop, refreshForState and updateLetter set back.
    */
   @Override
   public void reset() {
      if (bomb != null) {
         bomb.remove();
         bomb = null;
      }

      if (goldPack != null) {
         goldPack.remove();
         goldPack = null;
      }

      if (ufo != null) {
         ufo.remove();
         ufo = null;
      }

      if (coinSprite != null) {
         coinSprite.remove();
         coinSprite = null;
      }

      bonusShown = false;
      hasMonster = false;
      if (backdrop != null) {
         backdrop.visible = false;
      }

      if (solvedImage != null) {
         solvedImage.visible = false;
      }

      if (letterLabel != null) {
         letterLabel.visible = false;
      }

      particles.clear();
      if (restoreTint != null) {
         Pools.free(restoreTint);
      }

      setRotation(0.0F);
   }

   /**
    * Cells match by grid position only; label and type are ignored.
    */
   @Override
   public boolean equals(Object other) {
      if (other instanceof GameStage that) {
         return tile.row == that.tile.row && tile.column == that.tile.column;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // row 2, col 3 gives 515. A col above 255 overlaps the row bits, which only adds collisions
      // and keeps the hash consistent with equals.
      return (tile.row << 8) | tile.column;
   }

   @Override
   public String toString() {
      return ((new StringBuilder()).append("[").append(tile.label)).append(":").append(tile.state).append("]").toString();
   }

   /**
    * Always returns the same action, reset through reset(). A null interpolation leaves whatever reset()
    * left in place.
    */
   public ScaleToAction getPopInAction(float scaleX, float scaleY, float duration, Interpolation interpolation) {
      if (popInAction == null) {
         popInAction = new ScaleToAction();
      } else {
         popInAction.reset();
      }

      popInAction.endX = scaleX;
      popInAction.endY = scaleY;
      popInAction.duration = duration;
      if (interpolation != null) {
         popInAction.interpolation = interpolation;
      }

      return popInAction;
   }

   public ScaleToAction getPopOutAction(float scaleX, float scaleY, float duration, Interpolation interpolation) {
      if (popOutAction == null) {
         popOutAction = new ScaleToAction();
      } else {
         popOutAction.reset();
      }

      popOutAction.endX = scaleX;
      popOutAction.endY = scaleY;
      popOutAction.duration = duration;
      if (interpolation != null) {
         popOutAction.interpolation = interpolation;
      }

      return popOutAction;
   }

   /**
    * Scales to 1.2 over 0.15 and back to 1.0 over 0.3, then runs task if given. The sequence and
    * actions are reused, so a second call resets an effect that is still running.
    */
   public void playEffect(Runnable task) {
      if (effectSequence == null) {
         effectSequence = new SequenceAction();
      } else {
         effectSequence.reset();
      }

      getPopInAction(1.2F, 1.2F, 0.15F, Interpolation.pow2);
      getPopOutAction(1.0F, 1.0F, 0.3F, Interpolation.pow2Out);
      effectSequence.addAction(popInAction);
      effectSequence.addAction(popOutAction);
      if (task != null) {
         if (effectAction == null) {
            effectAction = new RunnableAction();
         } else {
            effectAction.reset();
         }

         effectAction.runnable = task;
         effectSequence.actions.add(effectAction);
         if (effectSequence.actor != null) {
            effectAction.setActor(effectSequence.actor);
         }
      }

      addAction(effectSequence);
   }

   // Boosters on this cell, handled by BlastEffect when the cell is opened.
   public boolean hasMonster;
   /** The hint orb flying to this cell. */
   public app.game.ui.SparkleEffect hintBubble;

   /** Tints the cell's backdrop (the finger-hint pick); null gives it its own tint back. */
   public void setHighlight(Color color) {
      if (backdrop != null) {
         backdrop.color.set(color != null ? color : backdropTint);
      }
   }

   /** A coin dropped by the monster (coinSprite) landed here, at cell-local x, y. */
   public void onMoved(AnimatedSprite sprite) {
      addActor(sprite);
   }

   public static Label.LabelStyle revealedLetterStyle;

   public static Label.LabelStyle solvedLetterStyle;
}
