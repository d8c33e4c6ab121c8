/*
 * Immutable width and height pair, where UNSPECIFIED uses -1 by -1. getAspectRatio divides as
 * floats, so 16 by 9 gives about 1.78.
 */
package renvinor.res;

public class AspectRatio {

    public static final AspectRatio UNSPECIFIED = new AspectRatio(-1, -1);

    private final int width;
    private final int height;

    public AspectRatio(int w, int h) {
        width = w;
        height = h;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public float getAspectRatio() {
        return (float) width / (float) height;
    }

    public boolean isSquare() {
        return width == height;
    }
}
