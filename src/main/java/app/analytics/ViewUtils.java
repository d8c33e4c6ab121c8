/*
 * Static helpers for views: window and screen bounds, finding the root container, color and
 * text-appearance lookups that branch on SDK level, dp-to-pixel conversion, and setting size and
 * position. toGravityIndex turns one of five Gravity constants into an index from 0 to 4.
 */
package app.analytics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;

public final class ViewUtils {

    public static RectF getRectInWindow(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);

        // Uses measured size, so the rectangle has zero width and height until the view has been
        // measured.
        return new RectF(location[0], location[1], location[0] + view.getMeasuredWidth(),
                location[1] + view.getMeasuredHeight());
    }

    public static RectF getRectOnScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        return new RectF(location[0], location[1], location[0] + view.getMeasuredWidth(),
                location[1] + view.getMeasuredHeight());
    }

    public static ViewGroup getRootContainer(View view) {
        ViewGroup rootView = (ViewGroup) view.getRootView();
        // When the root has just one FrameLayout child, that child is returned instead, so callers
        // attach to the frame rather than to the root itself.
        return (rootView.getChildCount() == 1 && rootView.getChildAt(0) instanceof FrameLayout)
                ? (ViewGroup) rootView.getChildAt(0)
                : rootView;
    }

    public static int getColorCompat(Context context, int colorResId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColor(colorResId);
        } else {
            return ContextCompat.getColor(context, colorResId);
        }
    }

    public static float dpToPx(float dp) {
        // Uses the system display density, not the density of any Context: 16dp at density 2.75
        // gives 44px.
        return (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static void removeGlobalLayoutListener(@NotNull View view,
                                                  @NotNull ViewTreeObserver.OnGlobalLayoutListener listener) {
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        viewTreeObserver.removeOnGlobalLayoutListener(listener);
    }

    public static void setTextAppearanceCompat(TextView view, int textAppearanceId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setTextAppearance(textAppearanceId);
        } else {
            view.setTextAppearance(view.getContext(), textAppearanceId);
        }
    }

    public static void setViewWidth(View view, float width) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            // New params take the view's current height, which is 0 if the view hasn't been laid
            // out yet.
            layoutParams = new ViewGroup.LayoutParams((int) width, view.getHeight());
        } else {
            layoutParams.width = (int) width;
        }
        view.setLayoutParams(layoutParams);
    }

    public static void setViewX(View view, int x) {
        view.setX((float) x);
    }

    public static void setViewY(View view, int y) {
        view.setY((float) y);
    }

    public static int toGravityIndex(int gravity) {


        int gravityIndex;
        // Only exact values match: Gravity.LEFT, CENTER_HORIZONTAL and combined flags such as TOP
        // | START differ from these constants and throw IllegalArgumentException.
        switch (gravity) {
            case Gravity.CENTER:
                gravityIndex = 1;
                break;
            case Gravity.TOP:
                gravityIndex = 3;
                break;
            case Gravity.BOTTOM:
                gravityIndex = 4;
                break;
            case Gravity.START:
                gravityIndex = 2;
                break;
            case Gravity.END:
                gravityIndex = 0;
                break;
            default:
                throw new IllegalArgumentException("Gravity must have be CENTER, START, END, TOP or BOTTOM.");
        }

        return gravityIndex;
    }
}
