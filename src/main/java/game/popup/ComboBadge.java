package game.popup;

/** The level screen's combo badge slot (declared by the screen, never built). */
public class ComboBadge extends c3.e_2 {
}
