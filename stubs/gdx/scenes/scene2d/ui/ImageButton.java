// Stand-in for LibGDX's ImageButton: a Button holding an Image, which shows the style's image for the button's state.
package gdx.scenes.scene2d.ui;

import gdx.scenes.scene2d.utils.Drawable;
import gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Scaling;

public class ImageButton extends Button {
    public Image image;
    public ImageButtonStyle imageStyle;

    public ImageButton(ImageButtonStyle style) {
        image = new Image();
        image.setScaling(Scaling.fit);
        add(image);
        setImageStyle(style);
        setSize(getPrefWidth(), getPrefHeight());
    }

    public ImageButton(Drawable imageUp, Drawable imageDown) {
        this(new ImageButtonStyle(null, null, null, imageUp, imageDown, null));
    }

    private void setImageStyle(ImageButtonStyle style) {
        imageStyle = style;
        setStyle(style);
        updateImage();
    }

    /** Shows the image for the current state. */
    protected void updateImage() {
        if (image == null || imageStyle == null) return;
        // Consults no over, checked-over or checked-down image, unlike LibGDX, because this style
        // has no such fields. A pressed, checked button therefore shows imageDown.
        Drawable drawable = null;
        if (isDisabled && imageStyle.imageDisabled != null) drawable = imageStyle.imageDisabled;
        else if (isPressed() && imageStyle.imageDown != null) drawable = imageStyle.imageDown;
        else if (isChecked && imageStyle.imageChecked != null) drawable = imageStyle.imageChecked;
        else if (imageStyle.imageUp != null) drawable = imageStyle.imageUp;
        image.setDrawable(drawable);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        updateImage();
        super.draw(batch, parentAlpha);
    }

    // Stand-in for LibGDX's ImageButton.ImageButtonStyle: the button's backgrounds plus the images.
    public static class ImageButtonStyle extends Button.ButtonStyle {
        public Drawable imageUp, imageDown, imageChecked, imageDisabled;

        public ImageButtonStyle() {
        }

        public ImageButtonStyle(Drawable up, Drawable down, Drawable checked, Drawable imageUp, Drawable imageDown, Drawable imageChecked) {
            super(up, down, checked);
            this.imageUp = imageUp;
            this.imageDown = imageDown;
            this.imageChecked = imageChecked;
        }
    }
}
