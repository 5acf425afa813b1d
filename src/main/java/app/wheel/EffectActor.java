package app.wheel;

import app.assets.Assets;
import resources.Keys;
import app.overlay.ShaderOverlay;

import gdx.scenes.scene2d.actions.SequenceAction;

import gdx.graphics.g2d.SpriteBatch;
import gdx.graphics.g2d.TextureAtlas;

import gdx.graphics.glutils.ShaderProgram;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.actions.Actions;
import gdx.scenes.scene2d.actions.RunnableAction;
import gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Disposable;

public class EffectActor extends Group implements Disposable {
   public EmitterConfig emitterConfig; // Configuration for particle emitter.
   public Keys assets; // Reference to the game.
   public ParticleEmitter emitter; // Particle emitter instance.
   public ShaderOverlay overlay; // Overlay for shader effects.
   public Actor wheel;
   public float pulseInterval; // Time interval between pulses.
   public int pulseLimit; // Maximum number of pulses.
   public int pulseCount; // Current count of pulses.
   public boolean pulsing; // Whether currently pulsing.
   public boolean fadingOut; // Whether currently fading in.
   public boolean emitting; // Whether currently emitting particles.
   public ShaderProgram sprite;
   public float pulseTimer; // Timer used to manage pulse timing.
   public ShaderProgram shader; // The dial shader the overlay draws with (set by GameScreen).
   // A saved combo coming back (GameScreen's level start): it fills these and sets active, and the
   // next frame starts the pulses from them (progress, step, level = pulseTimer, pulseInterval,
   // pulseLimit; fadingIn = fadingOut).
   public float progress, step;
   public int level;
   public boolean active, fadingIn;

   /**
    * Any setEmitterStage call other than stage 0 starts raising this alpha toward 1.
    */
   public EffectActor(Keys game) {
      this.emitterConfig = new EmitterConfig();
      this.assets = game;

      // Begin in a fully transparent state.
      color.a = 0;
   }

   @Override
   // Handle drawing of the EffectActor with optional emitter particles, overlay effects, and fading.
   public void draw(Batch batch, float deltaTime) {
      super.draw(batch, deltaTime);
      if (active) {
         active = false;
         pulseTimer = progress;
         pulseInterval = step;
         pulseLimit = level;
         pulseCount = 0;
         pulsing = true;
         fadingOut = fadingIn;
      }

      // Apply current transparency to the batch.
      Color color = this.color;
      float alpha = color.a;
      // Batch tint is changed here and set back to full alpha below, after the particles are
      // drawn.
      SpriteBatch spriteBatch = (SpriteBatch) batch;
      spriteBatch.setColor(color.r, color.g, color.b, alpha * deltaTime);

      // If emitting particles, update their positions, life, and drawing.
      if (emitting && emitter != null) {
         int stage = emitter.stage;
         // Stage 1 neither spawns, moves nor draws particles; existing ones stay hidden until
         // another stage.
         if (stage != 1) {
            // At most one particle spawns per frame until the list holds config.rate, e.g. rate 8
            // fills over 8 frames.
            if (emitter.particles.size < emitter.config.rate) {
               int kind;
               TextureAtlas.AtlasRegion region;

               // Select texture region and kind based on emitter stage.
               switch (stage) {
                  case 2, 5, 8, 11, 14:
                     region = Assets.starParticle;
                     kind = 1;
                     break;
                  case 3, 6, 9, 12, 15:
                     region = Assets.discParticle;
                     kind = 2;
                     break;
                  case 4, 7, 10, 13, 16:
                     region = Assets.stripeParticle;
                     kind = 3;

                     break;
                  default:
                     region = Assets.starParticle;
                     kind = 1;
                     break;
               }

               // Initialize and add a new particle.
               Particle particle = new Particle(region);
               particle.setOrigin(particle.width * 0.5F, particle.height * 0.5F);
               particle.kind = kind;
               // Recorded so a particle from a later stage is neither moved nor drawn if the stage
               // drops below it.
               particle.spawnStage = emitter.stage;
               emitter.initParticle(particle);
               emitter.particles.add(particle);
            }

            // Update all existing particles.
            for (int i = 0; i < emitter.particles.size; i++) {
               Particle particle = emitter.particles.get(i);
               if (particle.spawnStage <= emitter.stage) {
                  // Update particle position and calculate its distance from the origin.
                  particle.posX += particle.velX;
                  particle.posY += particle.velY;

                  float distX = particle.posX - particle.spawnX;
                  float distY = particle.posY - particle.spawnY;
                  // Distance from the spawn point, compared with speedLimit below.
                  particle.speed = (float) Math.sqrt(distX * distX + distY * distY);

                  // Apply damping to particle properties.
                  particle.growthRate *= particle.growthDamping;
                  // Scale loses 1% per frame, so after 100 frames it is about 0.37 of its start.
                  particle.scale *= 0.99F;

                  // Update particle transformation and drawing.
                  particle.setPosition(particle.posX, particle.posY);
                  particle.setScale(particle.scale);
                  particle.setRotation(particle.angle);
                  particle.setAlpha(spriteBatch.color.a);
                  particle.draw(spriteBatch);

                  // Reinitialize particle once it has travelled too far.
                  if (particle.speed > emitter.speedLimit) {
                     // Reinitializing reuses the object; nothing here removes particles, so a
                     // lower rate only stops new spawns.
                     emitter.initParticle(particle);
                  }
               }
            }
         }
      }

      // Adjust shader overlay's alpha based on current color alpha.
      if (overlay != null) {
         overlay.setUniform("u_alpha", this.color.a);
      }

      // Restore the batch color with full alpha.
      spriteBatch.setColor(this.color.r, this.color.g, this.color.b, 1.0F);

      // Manage pulsing effect logic.
      if (pulsing) {
         if (pulseTimer >= pulseInterval) {
            // Each elapsed interval advances one stage; from pulseCount 0 with pulseLimit 3,
            // stages 1, 2 and 3 run, then pulsing stops.
            setEmitterStage(++pulseCount); // Increment pulse stage.
            pulseTimer = 0;

            if (pulseCount >= pulseLimit) {
               pulsing = false;
               fadingOut = true; // Initiate fading transition after pulses.
            }
         }
         // Added after the reset, so this frame's time counts toward the next interval.
         pulseTimer += Gdx.graphics.deltaTime;
      }

      // Gradually remove transparency if in fading state.
      if (fadingOut) {
         // Raised 0.05 per frame, so a fade from 0 takes about 20 frames; the value is not clamped
         // at 1.
         this.color.a += 0.05F;
         if (this.color.a >= 1) {
            fadingOut = false; // Finish fade-in effect.
         }
      }
   }

   // Set the emitter configuration and stage based on an integer stage parameter.
   public void setEmitterStage(int stage) {
      // Up to stage 14 rate is 2 × (stage − 1), e.g. stage 9 gives 16; stage 15 gives 27 and any
      // other stage 28.
      switch (stage) {
         // Returns early, so emitting, the emitter stage, the overlay and the fade stay unchanged
         // until ResetAction runs.
         case 0 -> {
            // Stop emitting and reset the overlay after a short delay.
            RunnableAction callback = new RunnableAction();
            callback.runnable = new ResetAction(this);
            addAction(new SequenceAction(Actions.fadeOut(0.1F), callback));
            return;
         }

         case 1 -> {
            emitterConfig.rate = 0; // No particles are emitted.
            overlay.setActive(false);
            // While pulsing, the overlay flag is left as it is.
            if (!pulsing) {
               overlay.visible = true;
            }
         }

         case 2 -> emitterConfig.rate = 2; // Emit 2 particles.

         case 3 -> {
            emitterConfig.rate = 4; // Emit 4 particles.
            // Only stages 3, 5, 7 and 10 set speeds; other stages keep the range set last.
            float baseScale = Metrics.instance.unit; // Base scale used for speed adjustments.
            emitterConfig.minSpeed = baseScale * 0.004F; // Set minimum speed.
            emitterConfig.maxSpeed = baseScale * 0.007F; // Set maximum speed.
         }

         case 4 -> emitterConfig.rate = 6; // Emit 6 particles.

         case 5 -> {
            emitterConfig.rate = 8; // Emit 8 particles.
            float baseScale = Metrics.instance.unit;
            emitterConfig.minSpeed = baseScale * 0.005F; // Set minimum speed.
            emitterConfig.maxSpeed = baseScale * 0.008F; // Set maximum speed.
         }

         case 6 -> emitterConfig.rate = 10; // Emit 10 particles.

         case 7 -> {
            emitterConfig.rate = 12; // Emit 12 particles.
            float baseScale = Metrics.instance.unit;
            emitterConfig.minSpeed = baseScale * 0.006F; // Set minimum speed.
            emitterConfig.maxSpeed = baseScale * 0.009F; // Set maximum speed.
         }

         case 8 -> emitterConfig.rate = 14; // Emit 14 particles.

         case 9 -> emitterConfig.rate = 16; // Emit 16 particles.

         case 10 -> {
            float baseScale = Metrics.instance.unit;
            emitterConfig.minSpeed = baseScale * 0.007F; // Set minimum speed.
            emitterConfig.maxSpeed = baseScale * 0.01F; // Set maximum speed.
            emitterConfig.rate = 18; // Emit 18 particles.
         }

         case 11 -> emitterConfig.rate = 20; // Emit 20 particles.

         case 12 -> emitterConfig.rate = 22; // Emit 22 particles.

         case 13 -> emitterConfig.rate = 24; // Emit 24 particles.

         case 14 -> emitterConfig.rate = 26; // Emit 26 particles.

         case 15 -> emitterConfig.rate = 27; // Emit 27 particles.

         default -> emitterConfig.rate = 28; // Emit default of 28 particles.
      }

      // Enable particle emitting.
      emitting = true;

      // Sets the current stage of the particle emitter.
      emitter.stage = stage;

      // Disable the overlay effect.
      overlay.setActive(false);

      visible = true;

      // Start fading in if not yet fully opaque.
      if (color.a < 1) {
         fadingOut = true;
      }
   }

   @Override
   public void dispose() {
      if (overlay != null) overlay.dispose();
   }

}
