/*
 * Shows images for preview: either a single image loaded with Glide into a zoomable view, or a
 * pager of zoomable views with dot indicators. Both entry points store the listener that
 * closeImagePreview calls, so one of them must run before a close.
 */
package app.viewmodel3;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.obretia.netmeds.base.utils.ZoomImageView;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.target.Target;

import app.adapter2.ZoomImagePagerAdapter;
import app.resources2.CountdownViewModel;
import app.ui.binding.ImagePreviewBinding;
import app.ui.binding.DialogImagePreviewBinding;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

public class ImagePreviewViewModel extends CountdownViewModel {
    private ImagePreviewListener imagePreviewViewModelListener;

    public ImagePreviewViewModel(Application application) {
        super(application);
    }

    public void loadImage(Context context, Object model, DialogImagePreviewBinding binding, ImagePreviewListener imagePreviewViewModelListener) {
        this.imagePreviewViewModelListener = imagePreviewViewModelListener;
        // The close button becomes visible only once the image is ready and keeps its state on
        // failure; both callbacks return false, so Glide still updates the target itself.
        Glide.with(context).load(model).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                binding.closeButton.setVisibility(View.VISIBLE);
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }
        }).into(binding.zoomImageView);
    }

    public void closeImagePreview() {
        // Throws NullPointerException if neither loadImage nor setupImagePager has run, since only
        // they store the listener.
        imagePreviewViewModelListener.onImagePreviewClosed();
    }

    public void setupImagePager(List<String> imageList, ImagePreviewBinding binding, ImagePreviewListener imagePreviewViewModelListener) {
        this.imagePreviewViewModelListener = imagePreviewViewModelListener;
        List<ZoomImageView> zoomImageViewList = new ArrayList<>();
        // Creates one ZoomImageView per image before the adapter is built, so the view list lines
        // up with imageList by index.
        for (String item:imageList) {
            zoomImageViewList.add(new ZoomImageView(binding.getRoot().getContext()));
        }
        PagerAdapter zoomImagePagerAdapter = new ZoomImagePagerAdapter(imageList, binding.getRoot().getContext(), zoomImageViewList);
        binding.imagePager.setAdapter(zoomImagePagerAdapter);
        // Linked after the adapter is set, so the dots match the page count.
        binding.tabDots.setupWithViewPager(binding.imagePager);
        zoomImagePagerAdapter.notifyDataSetChanged();
    }

    public interface ImagePreviewListener {
        void onImagePreviewClosed();
    }
}
