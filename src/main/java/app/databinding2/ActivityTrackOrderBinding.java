/*
 * Abstract binding for an order tracking screen that holds sixteen views: a toolbar, a progress
 * bar, a list of tracking steps, two error views, two wrapper layouts and nine LatoTextView labels
 * for lab, slot and address details. HomeBinding is a concrete subclass. It finds each view in its
 * layout and passes it through the constructor once.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class ActivityTrackOrderBinding extends ViewDataBinding {

    /**
     * Held as a plain View, so only View methods such as visibility changes are available on it
     * without a cast.
     */
    @NonNull
    public final View apiErrorView;
    @NonNull
    public final View networkErrorView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout parentLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView trackOrderList;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LatoTextView addressView;
    @NonNull
    public final LatoTextView addressTitleView;
    @NonNull
    public final LatoTextView labNameView;
    @NonNull
    public final LatoTextView labSelectedTitleView;
    @NonNull
    public final LatoTextView labTitleView;
    @NonNull
    public final LatoTextView nameView;
    @NonNull
    public final LatoTextView slotView;
    @NonNull
    public final LatoTextView trackTitleView;
    @NonNull
    public final LatoTextView slotBookTitleView;

    /**
     * All sixteen views are matched by position. Nine of them are LatoTextView, so a swap among
     * those compiles silently and shows text in the wrong place.
     */
    protected ActivityTrackOrderBinding(Object bindingComponent, View root, int localFieldCount, View apiErrorView, View networkErrorView, LinearLayout rootLayout, LinearLayout parentLayout, ProgressBar progressBar, RecyclerView trackOrderList, Toolbar toolbar, LatoTextView addressView, LatoTextView addressTitleView, LatoTextView labNameView, LatoTextView labSelectedTitleView, LatoTextView labTitleView, LatoTextView nameView, LatoTextView slotView, LatoTextView trackTitleView, LatoTextView slotBookTitleView) {
        super(bindingComponent, root, localFieldCount);
        this.apiErrorView = apiErrorView;
        this.networkErrorView = networkErrorView;
        this.rootLayout = rootLayout;
        this.parentLayout = parentLayout;
        this.progressBar = progressBar;
        this.trackOrderList = trackOrderList;
        this.toolbar = toolbar;
        this.addressView = addressView;
        this.addressTitleView = addressTitleView;
        this.labNameView = labNameView;
        this.labSelectedTitleView = labSelectedTitleView;
        this.labTitleView = labTitleView;
        this.nameView = nameView;
        this.slotView = slotView;
        this.trackTitleView = trackTitleView;
        this.slotBookTitleView = slotBookTitleView;
    }
}
