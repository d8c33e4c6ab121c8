/*
 * Holds final references to a doctor card's views so callers can fill them by field name without
 * looking them up. A subclass hands every view to the protected constructor once. This class has
 * no view model and no binding logic.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Binding for a doctor card layout with fifteen text fields, an icon and a content container.
 */
public abstract class InflatorVideoViewBinding extends ViewDataBinding {

    /**
     * The fields are declared alphabetically, but the constructor takes them in a different order.
     * A subclass must follow the parameter list, not this list.
     */
    @NonNull
    public final LatoTextView addressText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LatoTextView countText;
    @NonNull
    public final LatoTextView degreeText;
    @NonNull
    public final LatoTextView emailText;
    @NonNull
    public final LatoTextView feeText;
    /**
     * This is the only ImageView, so it is the one parameter a caller cannot swap with a
     * same-typed neighbour.
     */
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LatoTextView nameText;
    @NonNull
    public final LatoTextView phoneText;
    @NonNull
    public final LatoTextView priceText;
    @NonNull
    public final LatoTextView ratingText;
    @NonNull
    public final LatoTextView specialityText;
    @NonNull
    public final LatoTextView statusText;
    @NonNull
    public final LatoTextView timeText;
    @NonNull
    public final LatoTextView titleText;
    @NonNull
    public final LatoTextView yearsText;

    /**
     * Arguments are assigned by position only. Swapping two text views of the same type compiles,
     * but sends each value to the wrong field.
     */
    protected InflatorVideoViewBinding(Object bindingComponent, View root, int localFieldCount, LatoTextView titleText, ImageView iconImage, LinearLayout contentLayout, LatoTextView nameText, LatoTextView specialityText, LatoTextView degreeText, LatoTextView feeText, LatoTextView yearsText, LatoTextView ratingText, LatoTextView countText, LatoTextView addressText, LatoTextView phoneText, LatoTextView emailText, LatoTextView timeText, LatoTextView priceText, LatoTextView statusText) {
        // Must run before any field is assigned, and the three leading arguments go to the base
        // class unchanged.
        super(bindingComponent, root, localFieldCount);
        // The order of these assignments has no effect, because each field is final and written
        // exactly once here.
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.specialityText = specialityText;
        this.degreeText = degreeText;
        this.feeText = feeText;
        this.yearsText = yearsText;
        this.ratingText = ratingText;
        this.countText = countText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.timeText = timeText;
        this.priceText = priceText;
        this.statusText = statusText;
    }

}
