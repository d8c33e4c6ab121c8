package app.ui;

/**
 * The settings an image shape reads: whether the bounding rectangle is drawn with the border.
 */
public class ImageConfig {
    private final boolean drawBounds;

    public ImageConfig(boolean drawBounds) {
        this.drawBounds = drawBounds;
    }

    public boolean shouldDrawBounds() {
        return drawBounds;
    }
}
