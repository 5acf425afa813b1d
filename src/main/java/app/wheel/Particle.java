package app.wheel;

import animation.TextureRegion;
import gdx.graphics.g2d.Sprite;

/**
 * Represents a particle that extends a sprite region.
 */
public class Particle extends Sprite {
   /**
    * Stage current at spawn; EffectActor updates and draws the particle only while the emitter
    * stage is at or above it.
    */
   public int spawnStage;
   public int kind;

   /**
    * Default constructor for Particle.
    */
   public Particle() {
   }

   /**
    * Constructor for Particle using a texture region.
    *
    * @param textureRegion The texture region for the particle.
    */
   public Particle(TextureRegion textureRegion) {
      super(textureRegion);
   }

   // Position and velocity data
   public float posX, posY, velX, velY; // Current position and velocity in X and Y
   public float spawnX, spawnY; // Spawn position

   // Visual properties
   public float scale, alpha; // Scale and alpha
   public float angle, spin; // Rotation angle in degrees and spin
   public float speed; // Distance travelled from the spawn position

   // Particle behavior properties
   public float growthRate, growthDamping; // Rate multiplied by its damping factor each frame

   @Override
   public void setTextureRegion(TextureRegion nextFrame) {
      super.setTextureRegion(nextFrame);
      setBounds(0.0F, 0.0F, nextFrame.regionWidth, nextFrame.regionHeight);
   }

   /**
    * Initial values of the particle properties.
    */
   {
      // Runs before either constructor body; initParticle later replaces scale, angle, spin,
      // position and speed, but not growthRate or alpha.
      scale = 1f;             // Initial scale of the particle
      growthRate = 1f;        // Initial growth rate
      growthDamping = 1f;     // Damping factor for growth
      alpha = 1f;             // Initial alpha
      speed = 1f;             // Initial distance value
      posY = 0f;              // Initial vertical position
      angle = 0;           // Initial angle
      spin = 0f;              // Initial spin
      velY = 0f;              // Initial vertical velocity
      spawnY = 0f;           // Initial original vertical position
   }
}
