/*
 * A pooled star particle for cell bursts; reset zeroes position and motion and sets scale, growth,
 * alpha and speed back to 1.
 */
package app.ufo;

import app.assets.Assets;
import com.badlogic.gdx.utils.Pool;

public class Particle extends app.wheel.Particle implements Pool.Poolable {
   public Particle() {
      super(Assets.starParticle);
   }

   @Override
   public void reset() {
      posX = 0.0F;
      posY = 0.0F;
      angle = 0.0F;
      spin = 0.0F;
      velX = 0.0F;
      velY = 0.0F;
      scale = 1.0F;
      growthRate = 1.0F;
      alpha = 1.0F;
      speed = 1.0F;
      spawnX = 0.0F;
      spawnY = 0.0F;
      kind = 0;
      spawnStage = 0;
      // The colour alpha is reset as well as the field, since GameStage drops a particle once its
      // colour alpha reaches zero.
      setAlpha(1.0F);
   }
}
