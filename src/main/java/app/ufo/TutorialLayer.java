package app.ufo;

import ads.LocalizedStrings;
import app.assets.Assets;
import app.data.SaveData;
import dialog.BaseDialog;
import dialog.HintDialog;
import game.screen.DeltaScaler;
import app.tween.Tween;
import d3.n_2;
import d3.p_2;
import game.screen.GameScreen;
import game.screen.SceneCallback;
import game.screen.UfoExitHandler;
import game.screen.UfoTutorialCallback;
import java.util.Objects;

public class TutorialLayer extends c3.e_2 {
   public float elapsed;
   public boolean active;
   /** Set after an interstitial while the UFO is out (GameScreen.afterInterstitialRunnable). */
   public boolean readyToLeave;
   public GameStage stage;
   public e3.e_2 tutorialHand;
   public n_2 action;

   public TutorialCallback callback;
   public GameScreen game;
   /**
    * Throws ClassCastException if callback is not a SceneCallback. The hint dialog appears only
    * until the tutorial is done; after that the layer is activated directly.
    */
   public Runnable tutorialStartTask = new Runnable() {
      @Override
      public void run() {
         SceneCallback sceneCallback = (SceneCallback) TutorialLayer.this.callback;
         sceneCallback.gameScreen.stage.w.z = 1;
         if (!SaveData.isUfoTutorialDone()) {
            GameScreen screen = sceneCallback.gameScreen;
            screen.activeDialog = new HintDialog(screen);
            BaseDialog dialog = screen.activeDialog;
            dialog.widthScale = 1.2F;
            screen.stage.w.k0(dialog);
            screen.activeDialog.highlightTarget(screen.ufo, 2);
            HintDialog hintDialog = (HintDialog) screen.activeDialog;
            hintDialog.setMessage(LocalizedStrings.get("ufo_tutorial"));
            hintDialog.showHint(LocalizedStrings.get("got_it"));
            screen.activeDialog.fadeIn(null);
            screen.activeDialog.closeListener = new UfoTutorialCallback(sceneCallback);
            UfoExitHandler exitHandler = new UfoExitHandler(sceneCallback, hintDialog);
            hintDialog.hintPanel.B(exitHandler);
         } else {
            sceneCallback.gameScreen.ufo.active = true;
         }

         TutorialLayer.this.tutorialHand.A(e.b_2.f(0.3F));
      }
   };
   public Runnable effectTask = new Runnable() {
      @Override
      public void run() {
         n_2 next = new n_2();
         next.w = shockwaveTask;
         A(new p_2(e.b_2.l(10.0F, 0.05F), next));
      }
   };
   /**
    * Duration is distance x 0.0007: dx 600 and dy 800 give 1000, so 0.7. The curve ends at 1.3 x
    * viewport.b rather than at targetX. tutorialEndTask runs after it, while a scale action of the
    * same duration runs alongside.
    */
   public Runnable shockwaveTask = new Runnable() {
      @Override
      public void run() {
         TutorialLayer layer = TutorialLayer.this;
         j3.a_2 viewport = layer.game.stage.t;
         float targetX = viewport.b;
         float targetY = viewport.c - layer.F;
         float dx = targetX - layer.C;
         float dy = targetY - layer.D;
         // Flight time grows with the distance to the target
         float duration = (float) Math.sqrt(dy * dy + dx * dx) * 0.0007F;
         Tween curve = new Tween();
         float startX = layer.C;
         float startY = layer.D;
         curve.startX = startX;
         curve.startY = startY;
         // The first control point sits halfway across at the start height; the second sits at
         // targetX, halfway down.
         curve.control1X = (targetX - startX) * 0.5F + startX;
         curve.control1Y = startY;
         float control2Y = (targetY - startY) * 0.5F + startY;
         curve.control2X = targetX;
         curve.control2Y = control2Y;
         curve.endX = layer.game.stage.t.b * 1.3F;
         curve.endY = targetY;
         curve.w = duration;
         z2.c_2 interpolation = curve.y = f8.e_2.flightCurve;
         n_2 done = new n_2();
         done.w = layer.tutorialEndTask;
         layer.A(new p_2(curve, done));
         TutorialLayer.this.A(e.b_2.o(1.0F, 1.0F, duration, interpolation));
      }
   };
   /**
    * Removes the layer and clears both references to it. If tutorialHost is null the throw happens
    * before screen.tutorialLayer is cleared.
    */
   public Runnable tutorialEndTask = new Runnable() {
      @Override
      public void run() {
         SceneCallback sceneCallback = (SceneCallback) TutorialLayer.this.callback;
         sceneCallback.gameScreen.ufo.S();
         GameScreen screen = sceneCallback.gameScreen;
         GameStage owner = screen.ufo.stage;
         if (owner != null) {
            owner.tutorialLayer = null;
         }

         Objects.requireNonNull(screen.tutorialHost);
         screen.ufo = null;
      }
   };

   public TutorialLayer(GameScreen game) {
      this.game = game;
      c3.b_2 body = new e3.e_2(Assets.tutorialHandRegion);
      this.k0(body);
      this.c0(body.E, body.F);
      this.W(1);
      tutorialHand = new e3.e_2(Assets.tutorialArrowRegion);
      DeltaScaler.setScaledX(this.E, tutorialHand.E, 0.5F, tutorialHand);
      tutorialHand.g0(-tutorialHand.F);
      tutorialHand.G = tutorialHand.E * 0.5F;
      tutorialHand.H = tutorialHand.F;
      this.k0(tutorialHand);
   }

   @Override
   public void F(m2.b_2 batch, float parentAlpha) {
      super.F(batch, parentAlpha);
      // Fires once: active is cleared and elapsed is never reset. It reverts the cell to type 0
      // without calling refreshForType.
      if (active) {
         elapsed += ((i2.k_2) e.m_2.b).i;
         if (elapsed >= 10.0F) {
            if (stage.levelInfo.state == 7) stage.levelInfo.state = 0;
            SaveData.resetUfoCounter();
            active = false;
            tutorialHand.A(e.b_2.e(0.2F));
            float moveX = -E * 0.3F;
            float moveY = F * 0.2F;
            z2.c_2 exitCurve = f8.e_2.exitCurve;
            d3.g_2 move = e.b_2.i(moveX, moveY, 0.2F, exitCurve);
            n_2 next = new n_2();
            next.w = effectTask;
            // The move then runs effectTask, while the -10 rotation runs in parallel.
            A(new p_2(move, next));
            d3.l_2 rotate = e.b_2.a(d3.l_2.class);
            rotate.C = -10.0F;
            rotate.w = 0.2F;
            rotate.y = exitCurve;
            this.A(rotate);
            TutorialCallback owner = this.callback;
            GameStage cell = this.stage;
            Objects.requireNonNull((SceneCallback) owner);
            // The cell lets go of the layer now, but the layer stays on screen until
            // tutorialEndTask.
            cell.tutorialLayer = null;
         }

      }
   }

   public interface TutorialCallback {
   }
}
