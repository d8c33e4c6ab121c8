/*
 * Holds the views of a doctor summary card as public final fields. The protected constructor sets
 * them once, from views that a concrete subclass has found in the inflated layout. The class
 * declares no binding variables and no binding logic of its own.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Abstract, so instances come only from a concrete subclass that supplies the views.
 */
public abstract class DoctorSummaryBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardBottom;
    @NonNull
    public final CardView cardTop;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final LatoTextView cityText;
    @NonNull
    public final LatoTextView feeText;
    @NonNull
    public final AppCompatImageView logoImage;
    @NonNull
    public final LatoTextView nameText;
    /**
     * The rating is held in a rating bar here and, separately, in ratingText.
     */
    @NonNull
    public final AppCompatRatingBar ratingBar;
    @NonNull
    public final LatoTextView ratingText;
    @NonNull
    public final LatoTextView reviewText;
    @NonNull
    public final LatoTextView sloganText;
    @NonNull
    public final LatoTextView specialityText;
    @NonNull
    public final LatoTextView yearsText;

    /**
     * Arguments are stored positionally, in an order that differs from the field declarations.
     * Swapping two same-typed arguments, such as nameText and cityText, still compiles but binds
     * the wrong view to each field.
     */
    protected DoctorSummaryBinding(Object bindingComponent, View root, int localFieldCount, CardView cardTop, CardView cardBottom, AppCompatImageView logoImage, AppCompatRatingBar ratingBar, LinearLayout infoLayout, LatoTextView nameText, LatoTextView specialityText, LatoTextView cityText, LatoTextView yearsText, LatoTextView feeText, LatoTextView ratingText, LatoTextView reviewText, LatoTextView sloganText) {
        super(bindingComponent, root, localFieldCount);
        this.cardTop = cardTop;
        this.cardBottom = cardBottom;
        this.logoImage = logoImage;
        this.ratingBar = ratingBar;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.specialityText = specialityText;
        this.cityText = cityText;
        this.yearsText = yearsText;
        this.feeText = feeText;
        this.ratingText = ratingText;
        this.reviewText = reviewText;
        this.sloganText = sloganText;
    }

}
