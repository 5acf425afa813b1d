package app.game3;

import app.assets.Assets;
import app.effects.GlowEffect;
import app.effects.PulseEffect;
import app.overlay.ShaderOverlay;

import d3.i_2;
import d3.l_2;
import d3.m_2;
import d3.n_2;
import d3.o_2;
import d3.p_2;

import e3.h_2;

import g3.k_2;

public class LetterTile extends c3.e_2 implements k_2.a_2 {

   public e3.e_2 backdrop;
   public e3.e_2 frame;
   public h_2 labelText;
   public GlowEffect glowEffect;
   public PulseEffect pulseEffect;
   public char letter;
   public int code;
   public o_2 body;
   public WordBoard board;
   public d3.a_2 weld;

   public m_2 motion;
   public l_2 spring;
   public i_2 world;
   public p_2 hoverAction;
   public n_2 highlight;
   public f3.g_2 textureSource;
   public float elapsed;
   public boolean pressed;

   public ShaderOverlay shadow;

   // GameScreen's names: wheel, index and angle are handed to board, code and elapsed when the
   // wheel takes the tile (WordBoard.k0); label and glow are labelText and glowEffect.
   public WordBoard wheel;
   public int index;
   public float angle;
   public h_2 label;
   public GlowEffect glow;
   // The shuffle's actions (ShuffleDialsHandler), kept on the tile and reused.
   public app.actions.TileFrames moveOutAction;
   public app.actions.TileSettleFrames moveInAction;
   public l_2 pendingAction;
   public m_2 spinAction;
   public p_2 sequence;
   public n_2 doneAction;

   public static h_2.a_2 inactiveStyle;
   public static h_2.a_2 activeStyle;

   public LetterTile() {

      if (textureSource == null) {
         textureSource = new f3.m_2(Assets.tileRegion);
      }

      backdrop = new e3.e_2(new f3.m_2(Assets.tileRegion),
         g3.o_2.d, 1);
      backdrop.W(1);
      k0(backdrop);

      frame = new e3.e_2(textureSource);
      c0(frame.E, frame.F);
      W(1);
      k0(frame);

      // letter is not assigned yet, so the label starts with the char default rather than the
      // tile's letter.
      labelText = new h_2(String.valueOf(letter), inactiveStyle);
      labelText.W(12);
      k0(labelText);
      label = labelText;
      glow = glowEffect = new GlowEffect(new f3.m_2(Assets.tileRegion));
      glowEffect.c0(E, F);
      glowEffect.A = false;
      l0(0, glowEffect);

   }

   public void setActive(boolean active) {
      frame.A = active;

      if (active) {
         labelText.o0(activeStyle);
         // Created on first activation and reset with y() on later ones, so the same objects are
         // reused.
         if (world == null) {
            world = new i_2();
            body = new o_2();
            weld = new d3.a_2();
         } else {
            world.y();
            body.y();
            weld.y();
         }
         body.D = 1.3F;
         body.E = 1.3F;
         body.w = 0.3F;
         weld.C = 0.00F;
         weld.w = 0.3F;
         world.w.e(body);
         if (world.t != null) {
            body.c(world.t);
         }
         world.e(weld);
         backdrop.A = true;
         backdrop.a0(1.0F);

         // RGB is written back unchanged; only alpha becomes 1 before c.b() runs.
         l2.a_2 c = backdrop.L;
         float r = c.a;
         float g = c.b;
         float b = c.c;
         c.a = r;
         c.b = g;
         c.c = b;
         c.d = 1.0F;
         c.b();

         backdrop.A(world);
      } else {
         // Deactivation keeps world, body and weld for the next activation.
         pressed = false;
         if (shadow != null) {
            shadow.A = false;
         }
         labelText.o0(inactiveStyle);
      }
   }

   public void setSelected(boolean selected) {
      setActive(selected);
      glow.A = selected;
   }

   @Override
   public boolean equals(Object o) {
      // Equality uses code only; null and any other type are not equal.
      if (!(o instanceof LetterTile)) {
         return false;
      }
      LetterTile row = (LetterTile) o;
      return this.code == row.code;
   }

   @Override
   public String toString() {
      return "" + letter;
   }

   @Override
   public void y() {
      pressed = false;
      // progress is static, so this resets it for every tile.
      GlowEffect.progress = 0;
   }
}
