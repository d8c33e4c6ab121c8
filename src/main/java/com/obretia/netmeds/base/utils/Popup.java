/*
 * Builds a text tooltip: PopupBuilder gathers options through chainable setters and build hands
 * them to the private constructor, which puts a padded white-on-grey TextView inside a
 * PopupWindow. show later places that window below or above the anchor by gravity, while dismiss
 * and isShowing forward to the window.
 */
package com.obretia.netmeds.base.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A text tooltip anchored to a view, shown in a PopupWindow. Built through {@link PopupBuilder}.
 */
public class Popup {

    private final PopupWindow window;
    private final View anchorView;
    /**
     * Kept from the builder because show reads it at display time; the other options are applied
     * once in the constructor.
     */
    private final int gravity;

    private Popup(PopupBuilder builder) {
        this.anchorView = builder.anchorView;
        this.gravity = builder.gravity;
        TextView textView = new TextView(builder.context);
        textView.setText(builder.text);
        // Padding is 8 dp turned into pixels, and the cast truncates: at density 2.0 it is 16 px,
        // at 1.33 it is 10.64, which becomes 10 px.
        int padding = (int) (8 * builder.context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(Color.DKGRAY);
        window = new PopupWindow(textView, builder.width, builder.height, builder.focusable);
        // On older Android versions PopupWindow only reacts to outside touches when it has a
        // background, so a transparent one is set and the TextView's grey stays visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(builder.dismissOnOutsideTouch);
        if (builder.animated) window.setAnimationStyle(android.R.style.Animation_Dialog);
        if (builder.dismissOnInsideTouch) textView.setOnClickListener(v -> dismiss());
    }

    /** Shows the tooltip below the anchor (Gravity.BOTTOM) or above it (any other gravity). */
    public void show() {
        // With no anchor, or an anchor not yet attached to a window, there is no window token to
        // place against, so show does nothing.
        if (anchorView == null || anchorView.getWindowToken() == null) return;
        if (gravity == Gravity.BOTTOM) {
            window.showAsDropDown(anchorView);
        } else {
            // The content is measured first because its height is unknown until the window lays it
            // out; UNSPECIFIED lets it take its natural height.
            window.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // A dropdown starts just under the anchor, so moving up by the anchor's height plus
            // the popup's height puts the popup's bottom on the anchor's top; a 48 px anchor and a
            // 60 px popup give a y offset of -108.
            window.showAsDropDown(anchorView, 0, -(anchorView.getHeight() + window.getContentView().getMeasuredHeight()));
        }
    }

    public void dismiss() {
        window.dismiss();
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    /**
     * Each setter returns this so options chain; each build call makes a new Popup with its own
     * window.
     */
    public static class PopupBuilder {
        private final Context context;
        private View anchorView;
        private CharSequence text = "";
        private boolean dismissOnOutsideTouch = true;
        private boolean dismissOnInsideTouch;
        private boolean focusable;
        private boolean animated;
        private int gravity = Gravity.BOTTOM;
        /**
         * Width and height go straight to PopupWindow, so they are pixels or a LayoutParams
         * constant such as WRAP_CONTENT.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        public PopupBuilder(Context context) {
            this.context = context;
        }

        public PopupBuilder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public PopupBuilder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public PopupBuilder dismissOnOutsideTouch(boolean dismissOnOutsideTouch) {
            this.dismissOnOutsideTouch = dismissOnOutsideTouch;
            return this;
        }

        public PopupBuilder dismissOnInsideTouch(boolean dismissOnInsideTouch) {
            this.dismissOnInsideTouch = dismissOnInsideTouch;
            return this;
        }

        public PopupBuilder focusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public PopupBuilder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public PopupBuilder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public PopupBuilder width(int width) {
            this.width = width;
            return this;
        }

        public PopupBuilder height(int height) {
            this.height = height;
            return this;
        }

        public Popup build() {
            return new Popup(this);
        }
    }
}
