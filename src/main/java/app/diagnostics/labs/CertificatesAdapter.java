/*
 * Shows each Certificate's logo in its own RecyclerView row. onCreateViewHolder inflates the
 * adapter_certificates layout into a ShapeableImageBinding, which the holder keeps.
 * onBindViewHolder then has Glide load the logo of the item at the bound position into that
 * binding's image view. The list passed in is stored as given and read on every bind and count, so
 * callers that change it must notify the adapter.
 */
package app.diagnostics.labs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import app.booking.model.Certificate;
import app.databinding2.ShapeableImageBinding;
import app.resources3.LayoutIds;
import kotlin.jvm.internal.Intrinsics;

public final class CertificatesAdapter extends RecyclerView.Adapter<CertificatesAdapter.CertificateViewHolder> {
    /**
     * Read in place by getItemCount and onBindViewHolder, so any bound position must stay below
     * its current size.
     */
    private final List<Certificate> certificates;

    public final class CertificateViewHolder extends RecyclerView.ViewHolder {
        private final ShapeableImageBinding binding;

        public CertificateViewHolder(ShapeableImageBinding shapeableImageBinding) {
            super(shapeableImageBinding.getRoot());
            Intrinsics.checkNotNullParameter(shapeableImageBinding, "binding");
            this.binding = shapeableImageBinding;
        }

        public final ShapeableImageBinding getBinding() {
            return this.binding;
        }
    }

    public CertificatesAdapter(List<Certificate> certificates) {
        Intrinsics.checkNotNullParameter(certificates, "certificates");
        this.certificates = certificates;
    }

    @Override
    public void onBindViewHolder(CertificateViewHolder certificateViewHolder, int position) {
        Intrinsics.checkNotNullParameter(certificateViewHolder, "holder");
        // Glide is started from the image view's own context. Loading into a recycled holder's
        // view replaces any earlier request still pending on that view.
        Glide.with(certificateViewHolder.getBinding().image.getContext())
                .load(this.certificates.get(position).getLogo())
                .into(certificateViewHolder.getBinding().image);
    }

    @Override
    public CertificateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself. The cast below throws if
        // the layout's generated binding is not a ShapeableImageBinding.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.adapter_certificates, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new CertificateViewHolder((ShapeableImageBinding) inflate);
    }

    @Override
    public int getItemCount() {
        return this.certificates.size();
    }
}
