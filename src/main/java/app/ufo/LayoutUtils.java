package app.ufo;

public final class LayoutUtils
{
    public static void setScaledX(
    		float panelWidth, 
    		float labelWidth, 
    		float factor, 
    		c3.b_2 label)
    {
        // Factor 0.5 splits the spare width: (100 - 40) * 0.5 = 30.
        label.f0((panelWidth - labelWidth) * factor);
    }

    public static void alignX(float panelWidth, float labelWidth, float factor, c3.b_2 label) {
        setScaledX(panelWidth, labelWidth, factor, label);
    }

    public static void centerX(float panelWidth, float labelWidth, float factor, c3.b_2 label) {
        setScaledX(panelWidth, labelWidth, factor, label);
    }
}
