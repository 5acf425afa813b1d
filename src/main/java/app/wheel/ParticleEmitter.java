package app.wheel;

import app.config.ColorPalette;
import gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import gdx.utils.Array;

/**
 * Represents a particle emitter that manages particle instances and their configuration.
 */
public class ParticleEmitter {

   public Array<Particle> particles = new Array<>(); // List of active particles.

   public EmitterConfig config; // Configuration settings for the particle emitter.

   public Actor source; // The actor source used as a reference point.

   public float speedLimit; // Distance from the spawn position after which a particle is reinitialized.

   public int stage = 1; // Current stage of the particle emitter.

   /**
    * Constructor for the emitter with specified source actor, configuration, and starting stage.
    *
    * @param source The source actor that defines the initial position.
    * @param config The configuration settings for the emitter.
    * @param stage  The starting stage of the emitter.
    */
   public ParticleEmitter(Actor source, EmitterConfig config, int stage) {
      this.config = config;
      this.source = source;
      this.stage = stage;
      // Computed once from source.actorOriginX, e.g. 100 gives 70.
      this.speedLimit = source.originX * 0.7F;
   }

   // Initializes a particle with random direction, position, and appearance around the source.
   public final void initParticle(Particle particle) {
      // 6.283185 is 2π.
      float randomAngle = MathUtils.random() * 6.283185F;
      float directionX = MathUtils.cos(randomAngle);
      float directionY = MathUtils.sin(randomAngle);

      // Set particle angle and place it at a random point on the ellipse around the source.
      particle.angle = randomAngle * MathUtils.radiansToDegrees;
      // With directionX 1, posX is x + 2 × actorOriginX, e.g. x 10 and actorOriginX 50 give
      // 110.
      particle.posX = particle.spawnX = source.x + source.originX + directionX * source.originX;
      particle.posY = particle.spawnY = source.y + source.originY + directionY * source.originY;

      // Randomly vary particle size and rotation speed.
      particle.scale = MathUtils.random(0.4F, 1.0F);
      particle.spin = MathUtils.random() * 360;

      // Set particle speed and direction based on configuration values.
      particle.growthDamping = config.decay;
      // Reset to 0 so the distance check in EffectActor starts from the new spawn point.
      particle.speed = 0;
      float particleSpeed = MathUtils.random(config.minSpeed, config.maxSpeed);
      particle.velX = directionX * particleSpeed;
      particle.velY = directionY * particleSpeed;

      // Assign color based on the particle's kind.
      if (particle.kind == 1) {
         particle.setColor(MathUtils.randomBoolean() ? ColorPalette.color49 : ColorPalette.color52);
      }
      if (particle.kind == 2) {
         particle.setColor(MathUtils.randomBoolean() ? ColorPalette.color50 : ColorPalette.color52);
      }
      if (particle.kind == 3) {
         particle.setColor(MathUtils.randomBoolean() ? ColorPalette.color51 : Color.WHITE);
      }
   }
}
