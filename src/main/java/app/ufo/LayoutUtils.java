package app.ufo;

import gdx.scenes.scene2d.Actor;

public final class LayoutUtils
{
    public static void setScaledX(
    		float panelWidth, 
    		float labelWidth, 
    		float factor, 
    		Actor label)
    {
        // Factor 0.5 splits the spare width: (100 - 40) * 0.5 = 30.
        label.setX((panelWidth - labelWidth) * factor);
    }

}
