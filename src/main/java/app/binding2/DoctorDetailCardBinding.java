/*
 * Declares the view handles of a detail card layout and the CartMedicineItem item that subclasses
 * bind through setItem. The views are title, subtitle and bottom texts, a frame, two images and
 * three plain views. The constructor hands the binding component, root and local field count to
 * ViewDataBinding and stores every view as a public final field, so callers reach the views
 * without lookups.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.consultation.CartMedicineItem;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class DoctorDetailCardBinding extends ViewDataBinding {
    public final LatoTextView titleText;
    public final LinearLayout container;
    public final LatoTextView subtitleText;
    public final FrameLayout frameContainer;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final View viewOne;
    public final View viewTwo;
    public final View viewThree;
    public final LatoTextView bottomText;
    protected CartMedicineItem item;

    /**
     * Arguments are stored by position, and several share a type (three LatoTextViews, two
     * ImageViews, three Views). A subclass that swaps two of them still compiles but gets the
     * wrong handles.
     */
    protected DoctorDetailCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LatoTextView titleText
        , LinearLayout container
        , LatoTextView subtitleText
        , FrameLayout frameContainer
        , ImageView imageOne
        , ImageView imageTwo
        , View viewOne
        , View viewTwo
        , View viewThree
        , LatoTextView bottomText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
        this.frameContainer = frameContainer;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.bottomText = bottomText;
    }
    public abstract void setItem(CartMedicineItem cartMedicineItem);
}
