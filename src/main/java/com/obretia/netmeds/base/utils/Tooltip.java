/*
 * Builds a PopupWindow tooltip once, in the private constructor, from the values gathered by
 * PopupBuilder; after that, show and dismiss only drive the stored window. The content is either
 * the inflated layout or a bare TextView. The text and its color go into the first TextView found
 * in it, searched depth first. Padding, a rounded fill and a border are set on the content view
 * itself, so the popup window's own background is left transparent.
 */
package com.obretia.netmeds.base.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A text tooltip shown below its anchor in a PopupWindow: the given layout (or a bare text view)
 * on a rounded background with a border, built through {@link PopupBuilder}.
 */
public class Tooltip {

    private final PopupWindow window;
    private final View anchor;

    private Tooltip(PopupBuilder builder) {
        this.anchor = builder.anchor;
        // A layout id of 0 means none was set, since the builder's field starts at 0. Inflating
        // with a null parent drops the root's XML layout params, so the popup's size comes only
        // from the builder's width and height.
        View content = builder.layout != 0
                ? LayoutInflater.from(builder.context).inflate(builder.layout, null, false)
                : new TextView(builder.context);
        TextView textView = findTextView(content);
        // A layout with no TextView anywhere gets one appended to its root group. A root that is
        // neither a TextView nor a group gets no text at all.
        if (textView == null && content instanceof ViewGroup) {
            textView = new TextView(builder.context);
            ((ViewGroup) content).addView(textView);
        }
        if (textView != null) {
            textView.setText(builder.text);
            textView.setTextColor(builder.textColor);
        }
        // 8dp in pixels. At density 2.0 this is 16 px, and the border below is 16 / 8 = 2 px. At
        // density 0.75 the padding is 6 px and 6 / 8 rounds down to 0, so Math.max keeps the
        // border at 1 px. The padding replaces any padding the inflated root had.
        int padding = (int) (8 * builder.context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.backgroundColor);
        background.setCornerRadius(builder.radius);
        background.setStroke(Math.max(1, padding / 8), builder.borderColor);
        content.setBackground(background);
        // Width and height default to WRAP_CONTENT in the builder. Focusable defaults to false, so
        // the popup takes no key input unless asked.
        window = new PopupWindow(content, builder.width, builder.height, builder.focusable);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Controls whether touches outside the popup are sent to it; the builder turns this on by
        // default.
        window.setOutsideTouchable(builder.outsideTouchable);
    }

    /**
     * Depth-first, pre-order search: the view itself, then each child in order. It returns the
     * first TextView met, which may also be a Button or EditText since those extend TextView, or
     * null.
     */
    private static TextView findTextView(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Shows the tooltip below the anchor; nothing happens while the anchor is not attached. */
    public void show() {
        // A detached anchor has no window token and a popup cannot be anchored to it, so the call
        // returns without showing anything.
        if (anchor == null || anchor.getWindowToken() == null) return;
        window.showAsDropDown(anchor);
    }

    public void dismiss() {
        window.dismiss();
    }

    /**
     * Collects settings through chainable setters that each return this; nothing is checked until
     * build. If no anchor is set, show does nothing.
     */
    public static class PopupBuilder {
        private final Context context;
        private View anchor;
        private CharSequence text = "";
        private int borderColor = Color.DKGRAY;
        private int backgroundColor = Color.WHITE;
        private int textColor = Color.BLACK;
        /**
         * Corner radius in pixels, passed straight to GradientDrawable; the default 0 gives square
         * corners.
         */
        private int radius;
        private boolean outsideTouchable = true;
        private boolean focusable;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * Layout resource id; 0 means a plain TextView is used as the content.
         */
        private int layout;

        public PopupBuilder(Context context) {
            this.context = context;
        }

        public PopupBuilder setAnchor(View anchor) {
            this.anchor = anchor;
            return this;
        }

        public PopupBuilder setBorderColor(int borderColor) {
            this.borderColor = borderColor;
            return this;
        }

        public PopupBuilder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public PopupBuilder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public PopupBuilder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        /** The tooltip is drawn as a rounded box without a pointer, so this has no visible effect. */
        public PopupBuilder setShowArrow(boolean showArrow) {
            return this;
        }

        public PopupBuilder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public PopupBuilder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public PopupBuilder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public PopupBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        public PopupBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        public PopupBuilder setLayout(int layout) {
            this.layout = layout;
            return this;
        }

        public Tooltip build() {
            // Each call makes a new popup from the values held at that moment.
            return new Tooltip(this);
        }
    }
}
