/*
 * A Tween that switches its UfoSprite to the still image (state 2) for the first half and to the
 * thrust image (state 3) for the rest.
 */
package app.ufo;

import app.tween.Tween;

public class UfoTweenListener extends Tween {
   public final UfoSprite owner;

   @Override
   public void update(final float percent) {
      super.update(percent);
      if (percent <= 0.5F) {
         this.owner.state = 2;
      } else if (percent > 0.5F) {
         this.owner.state = 3;
      }
   }

   public UfoTweenListener(final UfoSprite owner) {
      this.owner = owner;
   }
}
