/*
 * Shows a list of brand names as rows and reports taps to a three-argument callback. Each row
 * hides its icon, shows its label only for a non-empty name, and on click passes the name, the
 * fixed tag "brand" and a 1-based position. The inner holder reaches the adapter's private list
 * and callback through the static getters.
 */
package app.adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

import app.databinding3.ConstraintTextBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import java.util.List;

public final class BrandFilterAdapter extends RecyclerView.Adapter<BrandFilterAdapter.BrandViewHolder> {
    private final List<String> brandList;
    /**
     * Called with the brand name, the tag string and a 1-based Integer position; the Unit result
     * is ignored.
     */
    private final Function3<Object, String, Integer, Unit> itemClickListener;

    public final class BrandViewHolder extends RecyclerView.ViewHolder {
        private final ConstraintTextBinding binding;

        public BrandViewHolder(ConstraintTextBinding constraintTextBinding) {
            super(constraintTextBinding.getRoot());
            this.binding = constraintTextBinding;
        }

        /**
         * Reads the name from the list at bind time, and the click lambda captures that name and
         * this index, so a tap reports the values from the row's last bind.
         */
        public final void bind(int i) {
            String brandName = (String) BrandFilterAdapter.getBrandList(BrandFilterAdapter.this).get(i);
            // An empty name sets empty text and hides the label, so the row shows neither label
            // nor icon.
            this.binding.labelText.setText(brandName.length() == 0 ? "" : brandName);
            this.binding.labelText.setVisibility(brandName.length() > 0 ? View.VISIBLE : View.GONE);
            // Brand rows never show an icon, whatever the layout's default.
            this.binding.iconImage.setVisibility(View.GONE);
            View root = this.binding.rootLayout;
            BrandFilterAdapter adapter = BrandFilterAdapter.this;
            root.setOnClickListener(v -> {
                // Passing i + 1 makes the position 1-based, so a tap on index 2 invokes the
                // callback with (name, "brand", 3).
                BrandFilterAdapter.getItemClickListener(adapter).invoke(brandName.length() == 0 ? "" : brandName, "brand", Integer.valueOf(i + 1));
            });
        }
    }

    public BrandFilterAdapter(List<String> brandList, Function3<Object, ? super String, ? super Integer, Unit> itemClickListener) {
        this.brandList = brandList;
        // The cast narrows the wildcard parameter types so the holder can invoke the callback
        // directly with a String and an Integer.
        this.itemClickListener = (Function3<Object, String, Integer, Unit>) itemClickListener;
    }

    /**
     * Returns a raw List, so callers cast each element to String.
     */
    public static final List getBrandList(BrandFilterAdapter adapter) {
        return adapter.brandList;
    }

    public static final Function3 getItemClickListener(BrandFilterAdapter adapter) {
        return adapter.itemClickListener;
    }

    @Override
    public void onBindViewHolder(BrandViewHolder brandViewHolder, int position) {
        brandViewHolder.bind(position);
    }

    @Override
    public BrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout must generate ConstraintTextBinding, or the cast on the next line throws
        // ClassCastException.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.filter_brand_item, parent, false);
        return new BrandViewHolder((ConstraintTextBinding) inflate);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because its size is read directly on each call.
        return this.brandList.size();
    }
}
