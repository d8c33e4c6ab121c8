/*
 * Exposes the eighteen views of a product list row as public final fields so callers can fill them
 * directly. No variables are declared, so the constructor only passes the field count to
 * ViewDataBinding and stores each view once. Field declaration order differs from constructor
 * parameter order, so callers must follow the parameter list.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class ProductListItemBindingBase extends ViewDataBinding
{
    /**
     * A plain View, unlike the FrameLayout flHrDivider.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout flHrDivider;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final RelativeLayout productImageLayout;
    @NonNull
    public final ImageView rxImage;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TableRow itemList;
    @NonNull
    public final LatoTextView mrpAlgoliaPrice;
    @NonNull
    public final LatoTextView drugQuantityShortpick;
    @NonNull
    public final TableRow mrpLayout;
    @NonNull
    public final TableRow quantityRow;
    @NonNull
    public final LatoTextView algoliaPrice;
    @NonNull
    public final LatoTextView deliveryTime;
    @NonNull
    public final LatoTextView drugName;
    @NonNull
    public final LatoTextView drugQuantity;
    @NonNull
    public final LatoTextView shortPickStatus;
    @NonNull
    public final LatoTextView strikePrice;
    @NonNull
    public final LatoTextView strikePriceMrp;

    /**
     * ProductListItemBinding passes slots 17, 14, 3, 4, 1, 0, 2 for the first seven parameters, so
     * reordering parameters here means reordering those casts too.
     */
    protected ProductListItemBindingBase(@NonNull final Object bindingComponent, @NonNull final View root, final int localFieldCount, @NonNull
    final View divider, @NonNull
     final FrameLayout flHrDivider, @NonNull
     final ImageView productImage, @NonNull final ImageView rxImage, @NonNull final TableRow itemList, @NonNull final LinearLayout rootLayout, @NonNull
     final RelativeLayout productImageLayout, @NonNull
     final LatoTextView mrpAlgoliaPrice, @NonNull
     final TableRow mrpLayout, @NonNull
     final TableRow quantityRow, @NonNull
     final LatoTextView algoliaPrice, @NonNull
     final LatoTextView deliveryTime, @NonNull
     final LatoTextView drugName, @NonNull
     final LatoTextView drugQuantity, @NonNull
     final LatoTextView drugQuantityShortpick, @NonNull
     final LatoTextView shortPickStatus, @NonNull
     final LatoTextView strikePrice, @NonNull
     final LatoTextView strikePriceMrp)
    {
        // Runs before any field is set; ProductListItemBinding passes a field count of 0.
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.flHrDivider = flHrDivider;
        this.productImage = productImage;
        this.rxImage = rxImage;
        this.itemList = itemList;
        this.rootLayout = rootLayout;
        this.productImageLayout = productImageLayout;
        this.mrpAlgoliaPrice = mrpAlgoliaPrice;
        this.mrpLayout = mrpLayout;
        this.quantityRow = quantityRow;
        this.algoliaPrice = algoliaPrice;
        this.deliveryTime = deliveryTime;
        this.drugName = drugName;
        this.drugQuantity = drugQuantity;
        this.drugQuantityShortpick = drugQuantityShortpick;
        this.shortPickStatus = shortPickStatus;
        this.strikePrice = strikePrice;
        this.strikePriceMrp = strikePriceMrp;
    }
}
