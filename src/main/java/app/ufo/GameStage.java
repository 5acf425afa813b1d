package app.ufo;

import ads.Dimens;
import app.wordlevel.model.BoardTile;
import app.game2.ColorPalette;
import game.screen.DeltaScaler;
import resources.Keys;
import app.overlay.ShaderOverlay;
import game.pool.PoolHolder;
import d3.n_2;
import d3.o_2;
import d3.p_2;

/**
 * Cell whose child actors depend on levelInfo.type. Equality and hash use only levelInfo.row and
 * levelInfo.col, so levelInfo must be set before it is compared or hashed.
 */
public class GameStage extends c3.e_2 implements g3.k_2.a_2 {
   public WordBoard ufoBoard;
   public g3.a_2<Particle> particles;
   public f3.j_2 bgColor;
   public f3.j_2 textColor;
   public BoardTile levelInfo;
   public l2.a_2 highlightTint;
   public e3.e_2 backdrop;
   public e3.e_2 moveButton;
   public e3.h_2 titleLabel;
   public c3.b_2 hintSprite;
   public z2.j_2 touchPoint = new z2.j_2();
   public boolean bonusShown;
   public GoldPackCounter goldPack;
   public Keys packInfo;
   public TutorialLayer tutorialLayer;
   public CounterActor infoBubble;
   public d3.c_2 hideAction;
   public d3.c_2 moveAction;
   public d3.c_2 showAction;
   public o_2 popOutAction;
   public o_2 popInAction;
   public p_2 effectSequence;
   public n_2 effectAction;
   public p_2 sequenceExtra;
   public d3.a_2 fadeAction;
   public l2.a_2 backdropTint;
   public ShaderOverlay pendingInfo;
   public d3.a_2 fadeOutAction;
   public l2.a_2 releasedTint;

   public GameStage() {
      particles = new g3.a_2<>();
      if (bgColor == null) {
         bgColor = new f3.j_2(Dimens.boardBackground);
      }

      if (textColor == null) {
         textColor = new f3.j_2(Dimens.boardHighlight);
      }

      // Builds the backdrop before any type-specific child, so later children are added after it.
      ensureBoard();
   }

   /**
    * Each known type first calls ensureBoard. Children are created on the first call and reused on
    * later ones. Unknown types, 3 and 7 among them, do nothing at all, not even ensureBoard.
    */
   public void refreshForType() {
      int type = levelInfo.state;
      switch (type) {
         case 0 -> ensureBoard();
         case 1 -> {
            ensureBoard();
            if (moveButton == null) {
               moveButton = new e3.e_2(textColor);
               k0(moveButton);
               moveButton.h0(1);
            } else {
               moveButton.A = true;
            }

            // For example, E = 100 gives an 85 x 85 button.
            float size = E * 0.85F;
            moveButton.c0(size, size);
            DeltaScaler.setScaledX(E, moveButton.E, 0.5F, moveButton);
            // The offset is half the leftover space: F = 100 with a button F of 85 gives 7.5.
            moveButton.g0((F - moveButton.F) * 0.5F);
            moveButton.L.e(highlightTint);
            moveButton.W(1);
            // updateTitle must run before o0, because titleLabel may still be null here.
            updateTitle();
            titleLabel.o0(labelStyle);
         }
         case 2 -> {
            ensureBoard();
            updateTitle();
            titleLabel.o0(iconStyle);
         }
         case 4 -> {
            ensureBoard();
            if (hintSprite == null) {
               hintSprite = new AnimatedSprite();
               // The offsets below use hintSprite.E * hintSprite.I, the size after a0, not the raw
               // E.
               hintSprite.a0(E * 0.75F / hintSprite.E);
               hintSprite.f0((E - hintSprite.E * hintSprite.I) * 0.5F);
               hintSprite.g0((F - hintSprite.F * hintSprite.J) * 0.5F);
               k0(hintSprite);
            }
         }
         case 5 -> {
            ensureBoard();
            if (infoBubble == null) {
               infoBubble = new CounterActor(ufoBoard.gameScreen);
               // The two scales differ. With F = 100 and a bubble F of 50, scaleX is 1.5 and
               // scaleY is 1.8.
               float scale = F * 0.75F / infoBubble.F;
               infoBubble.a0(scale);
               infoBubble.normalScale = scale;
               infoBubble.highlightScale = F * 0.9F / infoBubble.F;
               infoBubble.f0((E - infoBubble.E) * 0.5F);
               infoBubble.g0((F - infoBubble.F) * 0.5F);
               k0(infoBubble);
               (ufoBoard.counter = infoBubble).linkedCell = this;
            }
         }
         case 6 -> {
            ensureBoard();
            if (goldPack == null) {
               goldPack = new GoldPackCounter(packInfo);
               goldPack.a0(E * 0.75F / goldPack.E);
               goldPack.f0((E - goldPack.E * goldPack.I) * 0.5F);
               goldPack.g0((F - goldPack.F * goldPack.J) * 0.5F);
               k0(goldPack);
               ufoBoard.wordPanel = goldPack;
            }
         }
         case 8 -> {
            ensureBoard();
            WordBoard board = ufoBoard;
            // The inventory is stored on ufoBoard, not on this cell. y() never clears it, so this
            // branch builds it only once per board.
            if (board.inventory == null) {
               board.inventory = new UfoSprite();
               ufoBoard.inventory.a0(E / ufoBoard.inventory.E);
               // Unlike the other children, these offsets add C and D, because the sprite is added
               // to ufoBoard rather than to this cell.
               ufoBoard.inventory.f0(E * 0.5F
                       - ufoBoard.inventory.E * ufoBoard.inventory.I * 0.407051F + C);
               ufoBoard.inventory.g0(F * 0.1F + D);
               ufoBoard.k0(ufoBoard.inventory);
               bonusShown = true;
               ufoBoard.inventory.stage = this;
               // The monster is the board's inventory sprite: BlastEffect reaches it as board.monster.
               board.monster = board.inventory;
               board.monster.active = true;
               hasMonster = true;
            }
         }
         default -> {
         }
      }
   }

   /**
    * Reuses the backdrop and re-enables it. The tint is applied only once ufoBoard exists, and the
    * size is reset to E x F on every call.
    */
   public final void ensureBoard() {
      if (backdrop != null) {
         backdrop.A = true;
      } else {
         backdrop = new e3.e_2(bgColor);
         k0(backdrop);
      }

      if (ufoBoard != null) {
         backdrop.L.e(backdropTint);
      }

      backdrop.c0(E, F);
      backdrop.W(1);
   }

   /**
    * Always returns the same vector. It is zeroed before O runs so that no earlier result leaks
    * in, and callers must copy it if they keep it.
    */
   public z2.j_2 getTouchPoint() {
      touchPoint.t = 0.0F;
      touchPoint.u = 0.0F;
      O(touchPoint);
      return touchPoint;
   }

   /**
    * Takes 8 pooled particles at random angles over a full turn, up to 1.5 x E away from the
    * centre. Each one slows to 0.97 of its speed per frame, about 0.74 after 10 frames.
    */
   public void spawnParticles() {
      for (int i = 0; i < 8; i++) {
         Particle particle = (Particle) PoolHolder.pool.f();
         float angle = z2.d_2.g() * 6.2831855F;
         float distance = z2.d_2.g() * 1.5F * E;
         particle.l(ColorPalette.color46);
         particle.posX = z2.d_2.d(angle) * distance + (E * 0.5F + C - particle.E * 0.5F);
         particle.posY = z2.d_2.l(angle) * distance + (F * 0.5F + D - particle.F * 0.5F);
         particle.scale = z2.d_2.h(0.7F, 1.0F);
         particle.spin = angle;
         particle.growthRate = z2.d_2.h(2.0F, 4.0F);
         particle.growthDamping = 0.97F;
         particle.alpha = z2.d_2.h(0.7F, 1.0F);
         particles.e(particle);
      }
   }

   @Override
   public void F(m2.b_2 batch, float parentAlpha) {
      super.F(batch, parentAlpha);

      // Particles drift outward, slow down and fade, then go back to the pool
      for (int i = 0; i < particles.u; ++i) {
         Particle particle = particles.get(i);
         particle.posX += z2.d_2.d(particle.spin) * particle.growthRate;
         particle.posY += z2.d_2.l(particle.spin) * particle.growthRate;
         particle.growthRate *= particle.growthDamping;
         // Scale shrinks 2% per frame.
         particle.scale *= 0.98F;
         particle.o(particle.posX, particle.posY);
         particle.r(particle.scale, particle.scale);
         particle.p(particle.I);
         if (particle.J < 0.3F) {
            particle.i(particle.alpha -= 0.01F);
         }

         particle.d(batch);
         // After removal the particle goes back to the pool, so it must not be touched again in
         // this pass.
         if (particle.B.d <= 0.0F || particle.J <= 0.0F) {
            particles.v(i);
            // The next particle moved into this index.
            i--;
            PoolHolder.pool.c(particle);
         }
      }
   }

   /**
    * Font scale is F * 0.85 * 0.55 / layout.x. With F = 100 and x = 20 that is about 2.34. The
    * layout taken at the start must always reach g3.l_2.a at the end.
    */
   public void updateTitle() {
      if (titleLabel == null) {
         titleLabel = new e3.h_2(String.valueOf(levelInfo.label), labelStyle);
         k0(titleLabel);
      } else {
         titleLabel.p0(String.valueOf(levelInfo.label));
         titleLabel.A = true;
      }

      titleLabel.W(1);
      m2.f_2 layout = g3.l_2.c(m2.f_2.class);
      layout.c(titleLabel.O.a, titleLabel.S);
      float fontScale = F * 0.85F * 0.55F / layout.x;
      titleLabel.n0(fontScale);
      titleLabel.f0((E - layout.w * titleLabel.a0) * 0.5F);
      titleLabel.g0((F - titleLabel.F) * 0.5F);
      g3.l_2.a(layout);
   }

   /**
    * Reset for reuse. The per-type children are removed and nulled so refreshForType builds them
    * again. Backdrop, moveButton and titleLabel are kept and only have A cleared, which
    * ensureBoard, refreshForType and updateTitle set back.
    */
   @Override
   public void y() {
      if (infoBubble != null) {
         infoBubble.S();
         infoBubble = null;
      }

      if (goldPack != null) {
         goldPack.S();
         goldPack = null;
      }

      if (tutorialLayer != null) {
         tutorialLayer.S();
         tutorialLayer = null;
      }

      if (hintSprite != null) {
         hintSprite.S();
         hintSprite = null;
      }

      bonusShown = false;
      hasMonster = false;
      if (backdrop != null) {
         backdrop.A = false;
      }

      if (moveButton != null) {
         moveButton.A = false;
      }

      if (titleLabel != null) {
         titleLabel.A = false;
      }

      particles.clear();
      if (releasedTint != null) {
         g3.l_2.a(releasedTint);
      }

      Z(0.0F);
   }

   /**
    * Cells match by grid position only; label and type are ignored.
    */
   @Override
   public boolean equals(Object other) {
      if (other instanceof GameStage that) {
         return levelInfo.row == that.levelInfo.row && levelInfo.column == that.levelInfo.column;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // row 2, col 3 gives 515. A col above 255 overlaps the row bits, which only adds collisions
      // and keeps the hash consistent with equals.
      return (levelInfo.row << 8) | levelInfo.column;
   }

   @Override
   public String toString() {
      return ((new StringBuilder()).append("[").append(levelInfo.label)).append(":").append(levelInfo.state).append("]").toString();
   }

   /**
    * Always returns the same action, reset through y(). A null interpolation leaves whatever y()
    * left in place.
    */
   public o_2 getPopInAction(float scaleX, float scaleY, float duration, z2.c_2 interpolation) {
      if (popInAction == null) {
         popInAction = new o_2();
      } else {
         popInAction.y();
      }

      popInAction.D = scaleX;
      popInAction.E = scaleY;
      popInAction.w = duration;
      if (interpolation != null) {
         popInAction.y = interpolation;
      }

      return popInAction;
   }

   public o_2 getPopOutAction(float scaleX, float scaleY, float duration, z2.c_2 interpolation) {
      if (popOutAction == null) {
         popOutAction = new o_2();
      } else {
         popOutAction.y();
      }

      popOutAction.D = scaleX;
      popOutAction.E = scaleY;
      popOutAction.w = duration;
      if (interpolation != null) {
         popOutAction.y = interpolation;
      }

      return popOutAction;
   }

   /**
    * Scales to 1.2 over 0.15 and back to 1.0 over 0.3, then runs task if given. The sequence and
    * actions are reused, so a second call resets an effect that is still running.
    */
   public void playEffect(Runnable task) {
      if (effectSequence == null) {
         effectSequence = new p_2();
      } else {
         effectSequence.y();
      }

      getPopInAction(1.2F, 1.2F, 0.15F, z2.c_2.d);
      getPopOutAction(1.0F, 1.0F, 0.3F, z2.c_2.e_4);
      effectSequence.e(popInAction);
      effectSequence.e(popOutAction);
      if (task != null) {
         if (effectAction == null) {
            effectAction = new n_2();
         } else {
            effectAction.y();
         }

         effectAction.w = task;
         effectSequence.w.e(effectAction);
         if (effectSequence.t != null) {
            effectAction.c(effectSequence.t);
         }
      }

      A(effectSequence);
   }

   public void reset() {
      y();
   }

   // Boosters on this cell, handled by BlastEffect when the cell is opened.
   public boolean hasMonster;
   /** The hint orb flying to this cell. */
   public app.game.ui.SparkleEffect hintBubble;

   /** Tints the cell's backdrop (the finger-hint pick); null gives it its own tint back. */
   public void setHighlight(l2.a_2 color) {
      if (backdrop != null) {
         backdrop.L.e(color != null ? color : backdropTint);
      }
   }

   /** The cell pops, then onDone runs. */
   public void finishRefresh(Runnable onDone) {
      playEffect(onDone);
   }

   /** A coin dropped by the monster (hintSprite) landed here, at cell-local x, y. */
   public void onMoved(AnimatedSprite sprite) {
      k0(sprite);
   }

   public static e3.h_2.a_2 iconStyle;

   public static e3.h_2.a_2 labelStyle;
}
