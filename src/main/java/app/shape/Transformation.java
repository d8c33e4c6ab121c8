/*
 * Contract for serializable bitmap transformations that shapes create.
 */
package app.shape;

import android.graphics.Bitmap;

import java.io.Serializable;

public interface Transformation extends Serializable {
    Bitmap transform(Bitmap bitmap);
}
