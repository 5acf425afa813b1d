/*
 * Runnable that places an animated sprite at fixed coordinates and then tells a stage it moved.
 */
package game.screen;

import app.ufo.AnimatedSprite;
import app.ufo.GameStage;

public class SpriteMover implements Runnable {

  public SpriteMover(GameScreen screen, AnimatedSprite sprite, float x, float y, GameStage listener) {
    this.sprite = sprite;
    this.targetX = x;
    this.targetY = y;
    this.cell = listener;
  }

  public final AnimatedSprite sprite;
  public final float targetX;
  public final float targetY;
  public final GameStage cell;

  @Override
  public void run() {
    // Clearing actions first keeps a running action from moving the sprite after setPosition.
    sprite.clearActions();
    sprite.setPosition(targetX, targetY);
    cell.onMoved(sprite);
  }
}
