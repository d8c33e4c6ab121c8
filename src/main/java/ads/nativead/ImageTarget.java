/*
 * Holds one image load target: a source string, a requested width and height, and either a
 * container view group or an image view, chosen by the isGroup flag. Only the field that matches
 * the flag is set, so the other view getter returns null.
 */
package ads.nativead;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ImageTarget {
    private ViewGroup container;
    private int height;
    private boolean isGroup;
    public byte[] imageByteArray;
    private ImageView imageView;
    private String source;
    private int width;

    public ImageTarget(String source, View view, int width, int height, boolean isGroup) {
        this.source = source;
        // The view is cast to the type the flag names, so passing a view of the other kind throws
        // ClassCastException.
        if (isGroup) {
            this.container = (ViewGroup) view;
        } else {
            this.imageView = (ImageView) view;
        }
        this.isGroup = isGroup;
        this.width = width;
        this.height = height;
    }

    public final ViewGroup getContainer() {
        return this.container;
    }

    public final void setImageByteArray(byte[] imageByteArray) {
        Intrinsics.checkNotNullParameter(imageByteArray, "<set-?>");
        this.imageByteArray = imageByteArray;
    }

    /**
     * Reading the bytes before setImageByteArray was called throws an uninitialized-property
     * exception.
     */
    public final byte[] getImageByteArray() {
        byte[] bytes = this.imageByteArray;
        if (bytes != null) {
            return bytes;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imageByteArray");
        return null;
    }

    public final int getHeight() {
        return this.height;
    }

    public final ImageView getImageView() {
        return this.imageView;
    }

    public final int getWidth() {
        return this.width;
    }

    public final String getSource() {
        return this.source;
    }

    public final boolean isContainer() {
        return this.isGroup;
    }
}
