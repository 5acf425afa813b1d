package app.wheel;

/**
 * Represents a configuration for a particle emitter.
 */
public class EmitterConfig {
   /**
    * rate defaults to 0, so nothing spawns until a stage sets it.
    */
   public int rate;           // Maximum number of live particles.
   public float minSpeed;     // Minimum speed of emitted particles.
   public float maxSpeed;     // Maximum speed of emitted particles.
   public float decay;        // Damping factor applied to the particles' growth rate.

   {
      minSpeed = 0.0F;
      maxSpeed = 0.0F;
      decay = 0.0F;
   }
}
