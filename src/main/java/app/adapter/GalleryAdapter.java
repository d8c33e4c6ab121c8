/*
 * Shows a row of gallery images from the row_gallery layout. Each row loads its item's URL into
 * the icon through ConsultationUtils.loadGlideImage, passing a drawable resource and a flag along
 * with it. Tapping an image hands GalleryClickListener the whole gallery list and the tapped
 * index. The constructor rejects a null list, callback or context.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.IconRowBindingBase;
import app.consult.ConsultationUtils;
import app.consult.DrawableRes;
import app.consult.LayoutRes;
import app.resources2.CommonUtils;

import com.obretia.netmeds.base.model.Gallery;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Held by reference and never reassigned. getItemCount and click callbacks therefore always
     * use the caller's current list.
     */
    private final ArrayList<Gallery> gallery;
    private final GalleryClickListener callBack;

    public GalleryAdapter(@NotNull ArrayList<Gallery> gallery, @NotNull GalleryClickListener callBack, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(gallery, "gallery");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        Intrinsics.checkNotNullParameter(context, "context");
        this.gallery = gallery;
        this.callBack = callBack;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.row_gallery, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // The cast only succeeds if row_gallery produces an IconRowBindingBase binding. Any other
        // binding class throws ClassCastException here.
        return new GalleryViewHolder((IconRowBindingBase) binding);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Gallery galley = gallery.get(position);
        GalleryViewHolder viewHolder = (GalleryAdapter.GalleryViewHolder) holder;
        // The URL goes through CommonUtils.nullToEmpty before loading. The trailing true is passed
        // to loadGlideImage; HospitalAdapter passes false at the same spot.
        ConsultationUtils.loadGlideImage(context, CommonUtils.nullToEmpty(galley.getUrl()), viewHolder.getBinding().icon, DrawableRes.ic_prescription_illustration, true);
        // The lambda captures the position from this bind. The listener receives the index this
        // row was last bound at.
        viewHolder.getBinding().icon.setOnClickListener((view) -> onItemClick(this, position, view));
    }

    private static final void onItemClick(GalleryAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Passes the full list plus the index, not the single Gallery item, so the receiver can
        // work with neighbouring images.
        adapter.callBack.onGalleryClick(adapter.gallery, position);
    }

    @Override
    public int getItemCount() {
        return gallery.size();
    }

    public static final class GalleryViewHolder extends RecyclerView.ViewHolder {
        private final IconRowBindingBase binding;

        public GalleryViewHolder(@NotNull IconRowBindingBase binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final IconRowBindingBase getBinding() {
            return binding;
        }
    }

    /**
     * Receives the gallery list and the tapped index.
     */
    public interface GalleryClickListener {
        void onGalleryClick(ArrayList<Gallery> gallery, int position);
    }
}
