/*
 * Shows a list of page images in zoomable image views, each loaded by Glide from a local file
 * path. Every bound row passes its view's zoom changes on to the single callback given to the
 * constructor.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import kotlin.Unit;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function1;

import app.ui.binding.PdfImageViewBinding;

public final class PdfPageAdapter extends RecyclerView.Adapter<PdfPageAdapter.PdfPageViewHolder> {

    /**
     * Each entry is treated as a file system path, since it is wrapped in a File before loading.
     */
    private final List<String> urls;
    private final Function1<Boolean, Unit> onZoomChanged;

    public PdfPageAdapter(List<String> urls, Function1<? super Boolean, Unit> onZoomChanged) {
        super();
        this.urls = urls;
        // The cast narrows the wildcard type so that invoke can be called with a Boolean. Only
        // Boolean values are ever passed to it.
        this.onZoomChanged = (Function1<Boolean, Unit>) onZoomChanged;
    }

    private static final void notifyZoomChanged(PdfPageAdapter this$0, boolean isZoomed) {
        this$0.onZoomChanged.invoke(isZoomed);
    }

    public final class PdfPageViewHolder extends RecyclerView.ViewHolder {

        public PdfPageViewHolder(PdfImageViewBinding itemPdfImageViewBinding) {
            super(itemPdfImageViewBinding.getRoot());
            this.itemPdfImageViewBinding = itemPdfImageViewBinding;
        }

        private PdfImageViewBinding itemPdfImageViewBinding;
        public final PdfImageViewBinding getBinding() {
            return this.itemPdfImageViewBinding;
        }
    }

    @Override
    public void onBindViewHolder(PdfPageViewHolder holder, int position) {
        Glide.with(holder.getBinding().zoomImageView.getContext())
                .load(new File(urls.get(position)))
                .into(holder.getBinding().zoomImageView);

        final PdfPageAdapter pdfPageAdapter = this;
        // A new zoom listener is set on every bind, replacing the one left from the row's previous
        // position; all rows report to the same callback.
        holder.getBinding().zoomImageView.setOnZoomListener(isZoomed -> notifyZoomChanged(pdfPageAdapter, isZoomed));
    }

    @Override
    public PdfPageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PdfImageViewBinding binding = PdfImageViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PdfPageViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

}
