/*
 * Declares the subscription management screen's views as public final fields that callers reach
 * directly, plus the protected view model slot that subclasses read while binding. A subclass
 * constructor passes every view in by position, and setViewModel is left abstract so the subclass
 * can mark its own dirty state and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableRow;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.reschedule.SubscriptionManageViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class SubscriptionManageBaseBinding extends ViewDataBinding {

    public final View apiErrorView;

    public final AppBarLayout appBarLayout;

    public final LinearLayout bodyView;

    public final LatoTextView manageButton;

    public final Button reorderButton;

    public final Button cancelButton;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final CardView firstDeliveryCard;

    public final View networkErrorView;

    public final LatoTextView ordersText;

    public final RecyclerView orderItemList;

    public final RecyclerView prescriptionList;

    public final ProgressBar progressBar;

    public final LinearLayout contentLayout;

    public final Toolbar toolbar;

    public final LatoTextView totalAmount;

    public final TableRow discountRow;

    public final LatoTextView payNowButton;

    /**
     * Written through setViewModel in SubscriptionManageBinding; it may be null, in which case
     * that subclass's clicks do nothing and its values fall back to defaults.
     */
    protected SubscriptionManageViewModel viewModel;

    /**
     * Arguments are positional and several share a type (two Buttons, two RecyclerViews, many text
     * views), so swapping two in a subclass call still compiles but wires the wrong view into the
     * field.
     */
    protected SubscriptionManageBaseBinding(Object bindingComponent, View root, int localFieldCount
            , View apiErrorView, AppBarLayout appBarLayout, LinearLayout bodyView, LatoTextView manageButton
            , Button reorderButton, Button cancelButton, CollapsingToolbarLayout collapsingToolbar, CardView firstDeliveryCard
            , View networkErrorView, LatoTextView ordersText, RecyclerView orderItemList
            , RecyclerView prescriptionList, ProgressBar progressBar, LinearLayout contentLayout
            , Toolbar toolbar, LatoTextView totalAmount, TableRow discountRow, LatoTextView payNowButton) {
        super(bindingComponent, root, localFieldCount);
        this.apiErrorView = apiErrorView;
        this.appBarLayout = appBarLayout;
        this.bodyView = bodyView;
        this.manageButton = manageButton;
        this.reorderButton = reorderButton;
        this.cancelButton = cancelButton;
        this.collapsingToolbar = collapsingToolbar;
        this.firstDeliveryCard = firstDeliveryCard;
        this.networkErrorView = networkErrorView;
        this.ordersText = ordersText;
        this.orderItemList = orderItemList;
        this.prescriptionList = prescriptionList;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.totalAmount = totalAmount;
        this.discountRow = discountRow;
        this.payNowButton = payNowButton;
    }

    /**
     * Implementations store the model and mark it dirty; SubscriptionManageBinding sets bit 1 and
     * requests a rebind.
     */
    public abstract void setViewModel(SubscriptionManageViewModel viewModel);
}
