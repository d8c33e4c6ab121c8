/*
 * Holds final references to the views of a past-prescription screen, each set once through the
 * constructor: three text views, a header layout, two images and two recycler views. It also has a
 * slot for the view model, which a concrete subclass fills through setViewModel.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.PastPrescriptionViewModel;

import com.obretia.netmeds.base.font.LatoTextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentPastPrescriptionBinding extends ViewDataBinding {

    public final LatoTextView captionText;
    public final LinearLayout headerLayout;
    public final LatoTextView headingText;
    public final ImageView leadingImage;
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;
    public final LatoTextView subheadingText;
    public final ImageView trailingImage;
    protected PastPrescriptionViewModel viewModel;

    /**
     * Views arrive in a different order from the field declarations: heading, header layout,
     * subheading, primary list, leading image, caption, trailing image, secondary list. A subclass
     * must pass them exactly in this order, because swapping two arguments of the same type
     * compiles but wires the wrong view.
     */
    protected FragmentPastPrescriptionBinding(Object bindingComponent, View view, int localFieldCount, LatoTextView headingText, LinearLayout headerLayout, LatoTextView subheadingText, RecyclerView primaryList, ImageView leadingImage, LatoTextView captionText, ImageView trailingImage, RecyclerView secondaryList) {
        super(bindingComponent, view, localFieldCount);
        this.headingText = headingText;
        this.headerLayout = headerLayout;
        this.subheadingText = subheadingText;
        this.primaryList = primaryList;
        this.leadingImage = leadingImage;
        this.captionText = captionText;
        this.trailingImage = trailingImage;
        this.secondaryList = secondaryList;
    }

    public abstract void setViewModel(PastPrescriptionViewModel pastPrescriptionViewModel);
}
