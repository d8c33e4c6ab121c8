package com.obretia.netmeds.base.model;

import android.graphics.Bitmap;

/**
 * Pairs a Bitmap with a flag saying whether it has been digitized; it has no Gson annotations, and
 * setBitmap stores the reference it is given.
 */
public class DigitizedPrescription {

    private boolean isDigitized;

    private Bitmap bitmap;

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public boolean isDigitized() {
        return this.isDigitized;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setDigitized(boolean digitized) {
        this.isDigitized = digitized;
    }
}
