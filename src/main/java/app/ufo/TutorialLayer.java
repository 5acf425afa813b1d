/*
 * A hand-and-arrow actor that sits on a cell, counts ten seconds while active, then plays an exit:
 * a short move with a tilt, a twist back, a curved flight off the right edge, and removal. Each
 * step is a Runnable run by a RunnableAction at the end of a SequenceAction, so the order is draw,
 * then effectTask, flyAwayTask and tutorialEndTask. tutorialStartTask separately either opens the
 * tutorial hint dialog or marks the screen's ufo active. The tasks and draw cast callback to
 * SceneCallback, so callback must be one.
 */
package app.ufo;

import ads.LocalizedStrings;
import app.assets.Assets;
import app.data.SaveData;
import dialog.BaseDialog;
import dialog.HintDialog;
import game.screen.DeltaScaler;
import app.tween.Tween;
import gdx.scenes.scene2d.actions.RunnableAction;
import gdx.scenes.scene2d.actions.SequenceAction;
import game.screen.GameScreen;
import game.screen.SceneCallback;
import game.screen.UfoExitHandler;
import game.screen.UfoTutorialCallback;
import java.util.Objects;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.actions.Actions;
import gdx.scenes.scene2d.actions.MoveByAction;
import gdx.scenes.scene2d.actions.RotateByAction;
import gdx.scenes.scene2d.ui.Image;
import gdx.Gdx;
import app.tween.EasingCurves;
import gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.utils.Align;
import gdx.utils.viewport.Viewport;

public class TutorialLayer extends Group {
   public float elapsed;
   /**
    * Set from outside; while true, draw adds the frame delta to elapsed until it reaches 10
    * seconds.
    */
   public boolean active;
   /** Set after an interstitial while the UFO is out (GameScreen.afterInterstitialRunnable). */
   public boolean readyToLeave;
   public GameStage cell;
   public Image arrow;
   public RunnableAction arrivalAction;

   public TutorialCallback callback;
   public GameScreen game;
   public Runnable tutorialStartTask = new Runnable() {
      @Override
      public void run() {
         SceneCallback sceneCallback = (SceneCallback) TutorialLayer.this.callback;
         sceneCallback.gameScreen.stage.root.touchable = 1;
         // Until SaveData reports the tutorial done, a HintDialog highlights screen.ufo and waits
         // for its button; otherwise the ufo is activated at once.
         if (!SaveData.isUfoTutorialDone()) {
            GameScreen screen = sceneCallback.gameScreen;
            screen.activeDialog = new HintDialog(screen);
            BaseDialog dialog = screen.activeDialog;
            dialog.widthScale = 1.2F;
            screen.stage.root.addActor(dialog);
            screen.activeDialog.highlightTarget(screen.ufo, 2);
            HintDialog hintDialog = (HintDialog) screen.activeDialog;
            hintDialog.setMessage(LocalizedStrings.get("ufo_tutorial"));
            hintDialog.addButton(LocalizedStrings.get("got_it"));
            screen.activeDialog.fadeIn(null);
            screen.activeDialog.closeListener = new UfoTutorialCallback(sceneCallback);
            UfoExitHandler exitHandler = new UfoExitHandler(sceneCallback, hintDialog);
            hintDialog.okButton.addListener(exitHandler);
         } else {
            sceneCallback.gameScreen.ufo.active = true;
         }

         // The arrow fades out in both branches; draw fades it back in when the exit starts.
         TutorialLayer.this.arrow.addAction(Actions.fadeOut(0.3F));
      }
   };
   public Runnable effectTask = new Runnable() {
      @Override
      public void run() {
         // This 10-degree turn undoes the -10-degree tilt started in draw, so the layer is level
         // again before it flies.
         RunnableAction next = new RunnableAction();
         next.runnable = flyAwayTask;
         addAction(new SequenceAction(Actions.rotateBy(10.0F, 0.05F), next));
      }
   };
   /**
    * Duration is distance x 0.0007: dx 600 and dy 800 give 1000, so 0.7. The curve ends at 1.3 x
    * viewport.worldWidth rather than at targetX. tutorialEndTask runs after it, while a scale action of the
    * same duration runs alongside.
    */
   public Runnable flyAwayTask = new Runnable() {
      @Override
      public void run() {
         TutorialLayer layer = TutorialLayer.this;
         Viewport viewport = layer.game.stage.viewport;
         float targetX = viewport.worldWidth;
         // Subtracting the layer's height keeps the whole layer below the top edge at the target
         // height.
         float targetY = viewport.worldHeight - layer.height;
         float dx = targetX - layer.x;
         float dy = targetY - layer.y;
         // Flight time grows with the distance to the target
         float duration = (float) Math.sqrt(dy * dy + dx * dx) * 0.0007F;
         Tween curve = new Tween();
         float startX = layer.x;
         float startY = layer.y;
         curve.startX = startX;
         curve.startY = startY;
         // The first control point is halfway along x at the start height, and the second is at
         // targetX halfway up, so the path leaves level and bends toward targetY.
         curve.control1X = (targetX - startX) * 0.5F + startX;
         curve.control1Y = startY;
         float control2Y = (targetY - startY) * 0.5F + startY;
         curve.control2X = targetX;
         curve.control2Y = control2Y;
         curve.endX = layer.game.stage.viewport.worldWidth * 1.3F;
         curve.endY = targetY;
         curve.duration = duration;
         Interpolation interpolation = curve.interpolation = EasingCurves.flightCurve;
         RunnableAction done = new RunnableAction();
         done.runnable = layer.tutorialEndTask;
         layer.addAction(new SequenceAction(curve, done));
         TutorialLayer.this.addAction(Actions.scaleTo(1.0F, 1.0F, duration, interpolation));
      }
   };
   public Runnable tutorialEndTask = new Runnable() {
      @Override
      public void run() {
         SceneCallback sceneCallback = (SceneCallback) TutorialLayer.this.callback;
         // screen.ufo is read to reach its cell before being nulled; clearing the cell's link
         // leaves the GameStage with no reference to the removed layer.
         sceneCallback.gameScreen.ufo.remove();
         GameScreen screen = sceneCallback.gameScreen;
         GameStage owner = screen.ufo.cell;
         if (owner != null) {
            owner.ufo = null;
         }

         Objects.requireNonNull(screen.tutorialHost);
         screen.ufo = null;
      }
   };

   public TutorialLayer(GameScreen game) {
      this.game = game;
      // The layer takes the hand image's size, and the arrow hangs just below it with its origin
      // at its top centre.
      Actor body = new Image(Assets.helpHand);
      this.addActor(body);
      this.setSize(body.width, body.height);
      this.setOrigin(Align.center);
      arrow = new Image(Assets.arrow);
      DeltaScaler.applyScaledDelta(this.width, arrow.width, 0.5F, arrow);
      arrow.setY(-arrow.height);
      arrow.originX = arrow.width * 0.5F;
      arrow.originY = arrow.height;
      this.addActor(arrow);
   }

   @Override
   public void draw(Batch batch, float parentAlpha) {
      super.draw(batch, parentAlpha);
      // Fires once: active is cleared and elapsed is never reset. It reverts the cell to type 0
      // without calling refreshForState.
      if (active) {
         elapsed += Gdx.graphics.deltaTime;
         if (elapsed >= 10.0F) {
            // Only state 7 is reverted, so a cell whose state changed meanwhile keeps its new
            // state.
            if (cell.tile.state == 7) cell.tile.state = 0;
            SaveData.resetUfoCounter();
            active = false;
            arrow.addAction(Actions.fadeIn(0.2F));
            // The exit nudge: width 100 and height 80 move the layer by (-30, 16) in 0.2 s, while
            // the rotate below tilts it -10 degrees over the same time.
            float moveX = -width * 0.3F;
            float moveY = height * 0.2F;
            Interpolation exitCurve = EasingCurves.easeIn;
            MoveByAction move = Actions.moveBy(moveX, moveY, 0.2F, exitCurve);
            RunnableAction next = new RunnableAction();
            next.runnable = effectTask;
            addAction(new SequenceAction(move, next));
            RotateByAction rotate = Actions.action(RotateByAction.class);
            rotate.amount = -10.0F;
            rotate.duration = 0.2F;
            rotate.interpolation = exitCurve;
            this.addAction(rotate);
            TutorialCallback owner = this.callback;
            GameStage cell = this.cell;
            Objects.requireNonNull((SceneCallback) owner);
            // Detaching from the cell here, before the flight starts, means a later
            // GameStage.reset will not remove this layer mid-flight.
            cell.ufo = null;
         }

      }
   }

   /**
    * Declares nothing; the code casts implementations to SceneCallback to reach the game screen.
    */
   public interface TutorialCallback {
   }
}
