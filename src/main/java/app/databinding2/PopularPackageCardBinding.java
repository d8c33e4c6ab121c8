/*
 * Holds the views of a package card as public final fields: a FrameLayout, a ShapeableImageView
 * and eight LatoTextView texts, one of which serves as a button. A subclass finds them in the
 * inflated tree and passes them to the protected constructor. That constructor initializes the
 * base binding first and then stores each of the ten references.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class PopularPackageCardBinding extends ViewDataBinding {
    /**
     * A FrameLayout rather than a text view, unlike btnBookNow.
     */
    @NonNull
    public final FrameLayout btnAdded;
    @NonNull
    public final LatoTextView btnBookNow;
    @NonNull
    public final ShapeableImageView imgView;
    @NonNull
    public final LatoTextView txtDiscount;
    @NonNull
    public final LatoTextView txtFinalPrice;
    @NonNull
    public final LatoTextView txtIdealFor;
    @NonNull
    public final LatoTextView txtNoOfTests;
    @NonNull
    public final LatoTextView txtPrice;
    @NonNull
    public final LatoTextView txtReportTime;
    @NonNull
    public final LatoTextView txtTitle;

    /**
     * Subclasses must pass views in this parameter order: FrameLayout, button text, image, then
     * seven LatoTextView values from discount to title.
     */
    protected PopularPackageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout btnAdded, LatoTextView btnBookNow, ShapeableImageView imgView,
            LatoTextView txtDiscount, LatoTextView txtFinalPrice, LatoTextView txtIdealFor,
            LatoTextView txtNoOfTests, LatoTextView txtPrice, LatoTextView txtReportTime,
            LatoTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdded = btnAdded;
        this.btnBookNow = btnBookNow;
        this.imgView = imgView;
        this.txtDiscount = txtDiscount;
        this.txtFinalPrice = txtFinalPrice;
        this.txtIdealFor = txtIdealFor;
        this.txtNoOfTests = txtNoOfTests;
        this.txtPrice = txtPrice;
        this.txtReportTime = txtReportTime;
        this.txtTitle = txtTitle;
    }
}
