package app.wheel;

// Stops emitting and resets the overlay once the stage-0 delay has elapsed.
public class ResetAction implements Runnable {
   public final EffectActor owner; // Reference to the EffectActor.

   public ResetAction(EffectActor owner) {
      this.owner = owner;
   }

   /**
    * Runs when the delayed action queued by setEmitterStage(0) fires; stage 0 changes nothing before
    * then.
    */
   @Override
   public void run() {
      // Reset emitting and overlay properties.
      owner.emitting = false;
      owner.overlay.setActive(true);
      owner.overlay.visible = false;
   }
}
