// Stand-in for LibGDX's Scaling (how an image fits its actor). Nothing is drawn, so an image's scaling changes
// nothing. stretchAlias is the same object as stretch.
package gdx.utils;

public class Scaling {
    public static final Scaling stretch = new Scaling(), fit = new Scaling(), stretchAlias = stretch;
}
