package game.popup;

import gdx.scenes.scene2d.Group;

/** The level screen's combo badge slot (declared by the screen, never built). */
public class ComboBadge extends Group {
}
