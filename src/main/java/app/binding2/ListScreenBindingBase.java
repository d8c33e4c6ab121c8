/*
 * Declares the public views of a list screen: two RecyclerViews, an empty-state layout, a progress
 * view and surrounding layouts, plus a bindable PremiumDoctorFilterViewModel slot. The constructor
 * stores each view once. All binding logic, including setViewModel, is left to subclasses.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import consultation.vm.PremiumDoctorFilterViewModel;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class ListScreenBindingBase extends ViewDataBinding {

    @NonNull
    public final RecyclerView chatList;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final RelativeLayout emptyStateLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final View header;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final View progressView;

    @Bindable
    protected PremiumDoctorFilterViewModel viewModel;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LatoTextView titleText;

    /**
     * The argument order differs from the field order. If chatList and historyList, which share a
     * type, were swapped in a call, it would still compile but bind each field to the other list.
     */
    protected ListScreenBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , View header
        , View divider
        , LinearLayout contentLayout
        , LinearLayout footerLayout
        , NestedScrollView scrollView
        , RecyclerView chatList
        , RecyclerView historyList
        , RelativeLayout emptyStateLayout
        , LatoTextView titleText
        , View progressView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
        this.chatList = chatList;
        this.historyList = historyList;
        this.emptyStateLayout = emptyStateLayout;
        this.titleText = titleText;
        this.progressView = progressView;
    }
    public abstract void setViewModel(@Nullable PremiumDoctorFilterViewModel viewModel);
}
