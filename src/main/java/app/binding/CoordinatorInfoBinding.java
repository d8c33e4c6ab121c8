/*
 * Keeps final references to a coordinator root layout and six text views (title, message, label,
 * footer and two buttons), plus a FailedPaymentViewModel field that subclasses assign through
 * setViewModel. Construction passes the binding component, root and local field count straight to
 * ViewDataBinding before storing the views.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.ordersuccess.FailedPaymentViewModel;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class CoordinatorInfoBinding extends ViewDataBinding {
    public final LatoTextView footerView;
    public final LatoTextView labelView;
    public final LatoTextView messageView;
    public final LatoTextView primaryButton;
    public final CoordinatorLayout rootLayout;
    public final LatoTextView secondaryButton;
    public final LatoTextView titleView;
    protected FailedPaymentViewModel viewModel;

    /**
     * The parameter order (title, message, root, primary, secondary, footer, label) differs from
     * the field order. Subclasses must pass views by parameter position.
     */
    protected CoordinatorInfoBinding(Object bindingComponent, View root, int localFieldCount, LatoTextView titleView, LatoTextView messageView, CoordinatorLayout rootLayout, LatoTextView primaryButton, LatoTextView secondaryButton, LatoTextView footerView, LatoTextView labelView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.messageView = messageView;
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.footerView = footerView;
        this.labelView = labelView;
    }

    public abstract void setViewModel(FailedPaymentViewModel viewModel);
}
