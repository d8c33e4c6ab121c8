/*
 * Abstract binding for a consultation list screen. It holds upcoming and previous cards, an
 * empty-state text, a RecyclerView and a linear container of consults, a nested scroll view, an
 * included collapsing toolbar binding, and heading, subheading, status and time texts. A protected
 * InClinicBookAppointmentViewModel is the single bound variable, set through the abstract
 * setViewModel. Concrete subclasses inflate the layout and pass every view into the constructor in
 * the declared order; they also own the refresh logic.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CollapsingToolbarBinding;
import com.obretia.netmeds.base.font.LatoTextView;
import consultation.vm.InClinicBookAppointmentViewModel;

public abstract class BaseMyConsultationBinding extends ViewDataBinding {
    
    // views
    public final LatoTextView emptyText;
    public final CardView cardUpcoming;
    public final CardView cardPrevious;
    public final View viewTop;
    public final View viewBottom;
    public final ImageView ivIcon;
    public final RecyclerView rvConsults;
    public final LinearLayout llConsults;
    public final NestedScrollView scrollView;
    /**
     * Holds a nested binding for an included layout rather than a view, so that layout's own views
     * are reached through it.
     */
    public final CollapsingToolbarBinding toolbarBinding;
    public final LatoTextView textHeading;
    public final LatoTextView textSubheading;
    public final LatoTextView textStatus;
    public final LatoTextView textTime;
    // variables
    protected InClinicBookAppointmentViewModel viewModel;
    
    protected BaseMyConsultationBinding(Object bindingComponent, View root, int localFieldCount
        , LatoTextView emptyText
        , CardView cardUpcoming
        , CardView cardPrevious
        , View viewTop
        , View viewBottom
        , ImageView ivIcon
        , RecyclerView rvConsults
        , LinearLayout llConsults
        , NestedScrollView scrollView
        , CollapsingToolbarBinding toolbarBinding
        , LatoTextView textHeading
        , LatoTextView textSubheading
        , LatoTextView textStatus
        , LatoTextView textTime
    ) {
            super(bindingComponent, root, localFieldCount);
        this.emptyText = emptyText;
        this.cardUpcoming = cardUpcoming;
        this.cardPrevious = cardPrevious;
        this.viewTop = viewTop;
        this.viewBottom = viewBottom;
        this.ivIcon = ivIcon;
        this.rvConsults = rvConsults;
        this.llConsults = llConsults;
        this.scrollView = scrollView;
        this.toolbarBinding = toolbarBinding;
        this.textHeading = textHeading;
        this.textSubheading = textSubheading;
        this.textStatus = textStatus;
        this.textTime = textTime;
    }
    
    /**
     * Implemented by the concrete subclass; the parameter is nullable.
     */
    public abstract void setViewModel(@Nullable InClinicBookAppointmentViewModel ViewModel);
    
}
