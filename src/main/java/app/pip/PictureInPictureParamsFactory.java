package app.pip;

import android.app.PictureInPictureParams;

/* Factory responsible for building PictureInPictureParams.Builder instances */
public final class PictureInPictureParamsFactory {

    /**
     * Returns a new builder on each call. PictureInPictureParams exists only from Android API 26.
     */
    public static PictureInPictureParams.Builder createBuilder() {
        return new PictureInPictureParams.Builder();
    }
}
