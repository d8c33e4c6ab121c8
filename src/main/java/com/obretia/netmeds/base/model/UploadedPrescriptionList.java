/*
 * Holds one uploaded prescription entry in memory as a decoded Bitmap, a file string and a flag
 * for whether it has been digitized.
 */
package com.obretia.netmeds.base.model;

import android.graphics.Bitmap;

public class UploadedPrescriptionList {
   private Bitmap bitmap;
   private String file;
   /**
    * Starts false, so an entry counts as not digitized until setDigitized(true) is called.
    */
   private boolean isDigitized = false;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getFile() {
        return file;
    }

    public boolean isDigitized() {
        return isDigitized;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setDigitized(boolean digitized) {
        isDigitized = digitized;
    }

    public void setFile(String file) {
        this.file = file;
    }
}
