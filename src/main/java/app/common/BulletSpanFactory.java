/*
 * Wraps the three-argument BulletSpan constructor (gap width, color, bullet radius) in one static
 * method.
 */
package app.common;

import android.text.style.BulletSpan;

public final class BulletSpanFactory {
    public static BulletSpan createBulletSpan(int gapWidth, int color, int bulletRadius) {
        return new BulletSpan(gapWidth, color, bulletRadius);
    }
}
