/*
 * Wraps a full-screen Dialog whose only content is a horizontal RecyclerView, with a
 * PagerSnapHelper so each swipe settles on one full-width page. Each page is a plain ImageView
 * that Glide fills from the URL at its position. A click on any page dismisses the dialog. The
 * dialog, pager and adapter are all built in the constructor; show and dismiss only drive the
 * dialog.
 */
package com.obretia.netmeds.base.zoomdismiss;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * A full-screen viewer of image URLs, one image per page, swiped sideways; a tap on an image
 * closes it. Built through {@link Builder}.
 */
public class ImageViewer {

    private final Dialog dialog;

    private ImageViewer(Builder builder) {
        dialog = new Dialog(builder.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        RecyclerView pager = new RecyclerView(builder.context);
        pager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pager.setLayoutManager(new LinearLayoutManager(builder.context, LinearLayoutManager.HORIZONTAL, false));
        // Without the snap helper, the list would scroll freely and could stop between two images.
        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.setAdapter(new PageAdapter(builder.urls));
        // Jumps to the start page before the dialog is shown, without a scroll animation.
        pager.scrollToPosition(builder.startPosition);
        dialog.setContentView(pager);
        // Paints the window black behind images that FIT_CENTER leaves letterboxed.
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * An inner rather than static class, so the click listener can reach the viewer's dismiss. It
     * keeps the builder's list as it was given.
     */
    private final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<String> urls;

        PageAdapter(List<String> urls) {
            this.urls = urls;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setOnClickListener(v -> dismiss());
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough here;
            // the item view is the ImageView itself.
            return new RecyclerView.ViewHolder(image) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Glide, bound to the item view, cancels any load still pending on a recycled view
            // before starting the one for this position.
            Glide.with(holder.itemView).load(urls.get(position)).into((ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return urls.size();
        }
    }

    public static class Builder {
        private final Context context;
        private final List<String> urls;
        /**
         * Defaults to 0, the first image.
         */
        private int startPosition;

        public Builder(Context context, List<String> urls) {
            this.context = context;
            // A null list becomes an empty one, so the pager shows no pages instead of failing in
            // getItemCount.
            this.urls = urls == null ? new ArrayList<>() : urls;
        }

        public Builder withStartPosition(int startPosition) {
            this.startPosition = startPosition;
            return this;
        }

        public ImageViewer build() {
            return new ImageViewer(this);
        }
    }
}
