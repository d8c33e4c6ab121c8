/*
 * Declares the view handles and the AttachmentViewModel item slot for bindings of a doctor card
 * layout: a doctor image and four LinearLayout sections. The constructor passes the component,
 * root and local field count to ViewDataBinding and stores each view reference. setItem is left
 * abstract for subclasses.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import consultation.vm.AttachmentViewModel;

public abstract class DoctorCardBinding extends ViewDataBinding {
    public final ImageView doctorImage;
    public final LinearLayout container;
    public final LinearLayout detailsContainer;
    public final LinearLayout footerContainer;
    public final LinearLayout headerContainer;
    protected AttachmentViewModel item;

    protected DoctorCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView doctorImage
        , LinearLayout container
        , LinearLayout detailsContainer
        , LinearLayout footerContainer
        , LinearLayout headerContainer
    ) {
        // super must run first. Each view handle is final, so the views are fixed for the life of
        // the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.doctorImage = doctorImage;
        this.container = container;
        this.detailsContainer = detailsContainer;
        this.footerContainer = footerContainer;
        this.headerContainer = headerContainer;
    }
    public abstract void setItem(AttachmentViewModel attachmentViewModel);
}
