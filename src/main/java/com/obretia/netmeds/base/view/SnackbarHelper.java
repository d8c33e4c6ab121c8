/*
 * Static helpers that build Material snackbars with a dark blue-grey background and pink action
 * text. show, showWithAnchor and showWithAction store the snackbar they create in one static
 * field, so dismiss() closes the latest of those. showCustom builds its snackbar in a local
 * variable from an inflated custom layout and never writes the field, so dismiss() does not reach
 * it. Action taps go back to the caller through SnackbarActionListener.
 */
package com.obretia.netmeds.base.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;


import app.resources2.ColorResources;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public class SnackbarHelper {

    /**
     * Holds only the most recent snackbar from the three storing methods; each new call replaces
     * the reference without dismissing the previous one.
     */
    private static Snackbar snackbar;

    /**
     * Package-private accessor for the last stored snackbar, null until one has been shown.
     */
    static Snackbar getSnackbar() {
        return snackbar;
    }

    /**
     * Does nothing if no snackbar has been stored yet.
     */
    public static void dismiss() {
        if (null != snackbar) {
            snackbar.dismiss();
        }
    }

    public static void show(View parentView, Context context, String message) {
        // A null view or context, or a null or empty message, returns early; the stored snackbar
        // is left untouched.
        if (null == parentView || null == context || TextUtils.isEmpty(message)) {
            return;
        }
        snackbar = Snackbar.make(parentView, message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(context,
                ColorResources.colorDarkBlueGrey));
        snackbar.setActionTextColor(ContextCompat.getColor(context, ColorResources.colorMediumPink));
        // Raising the line limit to 5 lets long messages wrap instead of being cut short.
        TextView tv = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        tv.setMaxLines(5);
        snackbar.show();
    }

    public static void showWithAnchor(View parentView, Context context, String message, View anchorView) {
        if (null == parentView || null == context || TextUtils.isEmpty(message)) {
            return;
        }
        snackbar = Snackbar.make(parentView, message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(context,
                ColorResources.colorDarkBlueGrey));
        snackbar.setActionTextColor(ContextCompat.getColor(context, ColorResources.colorMediumPink));
        TextView tv = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        tv.setMaxLines(5);
        // The snackbar is shown above the anchor view rather than at the bottom edge of the
        // parent.
        snackbar.setAnchorView(anchorView);
        snackbar.show();
    }

    public static void showWithAction(ViewGroup parentView,
                                      Context context,
                                      String message,
                                      String actionText,
                                      SnackbarActionListener listener) {
        // Indefinite duration keeps it on screen until the action is tapped or dismiss() is
        // called; there are no argument checks in this method.
        snackbar = Snackbar.make(parentView, message, Snackbar.LENGTH_INDEFINITE);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(context,
                ColorResources.colorDarkBlueGrey));
        snackbar.setActionTextColor(ContextCompat.getColor(context, ColorResources.colorMediumPink));
        // The listener captures this local rather than the static field, which a later show call
        // may overwrite before the tap.
        final Snackbar actionSnackbar = snackbar;
        snackbar.setAction(actionText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts on the snackbar whose action was tapped.
                actionSnackbar.dismiss();
                // The snackbar is dismissed before the callback runs, so the listener may show
                // another snackbar right away.
                listener.onAction();
            }
        });

        snackbar.show();
    }

    /** Like showWithAction, the custom snackbar stays on screen until its action is tapped. */
    public static void showCustom(ViewGroup parentView, Activity activity, String titleText, String actionText,
                                  SnackbarActionListener listener) {
        showCustom(parentView, activity, titleText, actionText, listener, Snackbar.LENGTH_INDEFINITE);
    }

    public static void showCustom(ViewGroup parentView, Activity activity,
                                  String titleText,
                                  String actionText,
                                  SnackbarActionListener listener, int duration) {

        // The message is empty because the visible title and button come from the inflated layout
        // added below.
        Snackbar snackbar = Snackbar.make(parentView, "", duration);

        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated with a null parent, so layout_ attributes on the layout's root are not applied.
        View snackView = inflater.inflate(LayoutIds.layout_custom_snackbar, null);

        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        // A transparent background with small side padding lets the inflated view's own background
        // show as the snackbar's look.
        snackbarLayout.setBackgroundColor(Color.TRANSPARENT);
        snackbarLayout.setPadding(10, 0, 10, 0);
        TextView btnAction = snackView.findViewById(ViewIds.action_btn);
        TextView infoTitle = snackView.findViewById(ViewIds.info_title);

        btnAction.setText(actionText);
        infoTitle.setText(titleText);

        btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the local snackbar captured by this listener.
                snackbar.dismiss();
                listener.onAction();
            }
        });

        // Index 0 places the custom view before the snackbar's built-in content.
        snackbarLayout.addView(snackView, 0);
        snackbar.show();
    }

    public interface SnackbarActionListener {
        void onAction();
    }
}
