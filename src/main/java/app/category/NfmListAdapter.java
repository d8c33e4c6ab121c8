/*
 * Renders a list of NfmList entries as rows with a logo image and three text fields.
 * onCreateViewHolder inflates the adapter_nfm layout through DataBindingUtil and records the
 * parent's context. NfmViewHolder.bind then uses that context for Glide and fills in the texts.
 * Because the holder is an inner class that reads the adapter's context field, binding depends on
 * onCreateViewHolder having run first, which RecyclerView's create-then-bind order provides.
 */
package app.category;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.coupon.model.NfmList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.res.LayoutRes;

import app.databinding3.AdapterNfmBinding;

public final class NfmListAdapter extends RecyclerView.Adapter<NfmListAdapter.NfmViewHolder> {

    private final List<NfmList> nfmLists;
    /**
     * Set on each onCreateViewHolder call and read by every bind for the Glide request.
     */
    private Context context;

    public NfmListAdapter(List<NfmList> nfmLists) {
        super();
        Intrinsics.checkNotNullParameter(nfmLists, "nfmLists");
        this.nfmLists = nfmLists;
    }

    @Override
    public void onBindViewHolder(@NonNull NfmListAdapter.NfmViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        NfmList list = nfmLists.get(position);
        holder.bind(list);
    }

    @NonNull
    @Override
    public NfmListAdapter.NfmViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.context = parent.getContext();
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.adapter_nfm, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // The generic binding returned by DataBindingUtil is cast to AdapterNfmBinding, the
        // binding class for the adapter_nfm layout inflated above.
        AdapterNfmBinding imageTextBinding = (AdapterNfmBinding) binding;
        return new NfmViewHolder(imageTextBinding);
    }

    @Override
    public int getItemCount() {
        return nfmLists.size();
    }

    public final class NfmViewHolder extends RecyclerView.ViewHolder {
        private final AdapterNfmBinding binding;

        public NfmViewHolder(AdapterNfmBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(NfmList list) {
            Intrinsics.checkNotNullParameter(list, "list");
            AdapterNfmBinding binding = this.binding;

            // A null or empty icon URL is replaced by an empty string, so every bind starts a load
            // into logoImage with a non-null string model.
            Glide.with(context).load(!TextUtils.isEmpty(list.getIconUrl()) ? list.getIconUrl() : "").into(this.binding.logoImage);

            // Fields map across: title goes to captionText, header to bodyText and description to
            // headlineText. Null or empty values become "", so a recycled row never keeps the
            // previous item's text.
            binding.captionText.setText(!TextUtils.isEmpty(list.getTitle()) ? list.getTitle() : "");
            binding.bodyText.setText(!TextUtils.isEmpty(list.getHeader()) ? list.getHeader() : "");
            binding.headlineText.setText(!TextUtils.isEmpty(list.getDescription()) ? list.getDescription() : "");

        }
    }

}
