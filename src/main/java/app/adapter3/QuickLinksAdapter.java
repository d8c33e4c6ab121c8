/*
 * Displays shortcut tiles, each a Glide-loaded image with a text label, from a list of QuickLinks.
 * A tap on a tile's card is forwarded to ShortcutCallback with the tapped entry.
 */
package app.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.DrawableResources;
import app.databinding3.PrimeShortcutsBinding;

import com.bumptech.glide.Glide;
import com.obretia.netmeds.base.model.QuickLinks;

import java.util.List;

public final class QuickLinksAdapter extends RecyclerView.Adapter<QuickLinksAdapter.QuickLinkViewHolder> {

    private final List<QuickLinks> shortCuts;
    private final ShortcutCallback mCallback;

    /**
     * Taken from the parent in onCreateViewHolder and used for Glide in onBindViewHolder.
     * RecyclerView creates a holder before binding it, so this is set by the time of the first
     * bind.
     */
    private Context mContext;

    public interface ShortcutCallback {
        void onShortcutClicked(QuickLinks shortCut);
    }

    public static final class QuickLinkViewHolder extends RecyclerView.ViewHolder {

        private final PrimeShortcutsBinding mBinding;

        public QuickLinkViewHolder(PrimeShortcutsBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        public final PrimeShortcutsBinding getBinding() {
            return mBinding;
        }
    }

    public QuickLinksAdapter(List<QuickLinks> shortCuts, ShortcutCallback mCallback) {
        this.shortCuts = shortCuts;
        this.mCallback = mCallback;
    }

    @Override
    public void onBindViewHolder(QuickLinkViewHolder holder, int position) {
        QuickLinks shortCut = shortCuts.get(position);

        // If the image URL fails, the error request shows the no-image drawable, scoped to the
        // image view's own lifecycle.
        Glide.with(mContext).load(shortCut.getImageUrl()).error(Glide.with(holder.getBinding().shortcutIcon).load(DrawableResources.ic_no_image)).into(holder.getBinding().shortcutIcon);
        holder.getBinding().shortcutLabel.setText(shortCut.getButtonText());
        // Each bind installs a new listener that captures the current entry, so recycled cards
        // report the right shortcut.
        holder.getBinding().itemCard.setOnClickListener(v -> {
            onShortcutClick(this, shortCut, v);
        });

    }

    @Override
    public QuickLinkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PrimeShortcutsBinding mBinding =
                PrimeShortcutsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Context context = parent.getContext();
        mContext = context;
        return new QuickLinkViewHolder(mBinding);
    }

    @Override
    public int getItemCount() {
        return shortCuts.size();
    }

    /**
     * Static helper that takes the adapter explicitly. It relays the shortcut to the adapter's
     * callback and ignores the clicked view.
     */
    private static final void onShortcutClick(QuickLinksAdapter adapter,
                                              QuickLinks shortCut, View it) {
        adapter.mCallback.onShortcutClicked(shortCut);
    }
}
