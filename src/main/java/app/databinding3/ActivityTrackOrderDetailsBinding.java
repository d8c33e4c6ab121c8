/*
 * Declares typed view handles for the track-order details screen and a slot for a
 * TrackOrderPresenter. Concrete subclasses find the views, pass them up through the constructor
 * and implement setStateModel. Every view field is final and assigned once in the constructor, so
 * callers read them directly once the binding exists.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import app.ui.binding.CollapsingToolbarBinding;
import app.viewmodel.TrackOrderPresenter;

public abstract class ActivityTrackOrderDetailsBinding extends ViewDataBinding {
    @NonNull
    public final View emptyView;

    @NonNull
    public final Button retryButton;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final CardView topCard;

    @NonNull
    public final CardView bottomCard;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final View overlayView;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Typed as CollapsingToolbarBinding rather than a View, so callers reach the header's own
     * views through this nested binding.
     */
    @NonNull
    public final CollapsingToolbarBinding headerSection;

    @NonNull
    public final TableRow tableRow;

    @NonNull
    public final Button submitButton;

    /**
     * Stays null until a subclass's setStateModel stores a value, and that setter accepts null, so
     * code reading this field must allow for it.
     */
    protected TrackOrderPresenter stateModel;

    /**
     * Subclasses must pass the views in exactly this parameter order, and each is stored in the
     * same-named field. Swapping two arguments of the same type, such as two of the three Buttons
     * or two of the three LinearLayouts, would still compile but would wire the wrong views.
     */
    protected ActivityTrackOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, View emptyView,
        Button retryButton, Button cancelButton, CardView topCard, CardView bottomCard,
        LinearLayout contentLayout, LinearLayout actionLayout, View overlayView, LinearLayout listLayout,
        RecyclerView itemList, ShimmerFrameLayout shimmerLayout, TabLayout tabLayout,
        CollapsingToolbarBinding headerSection, TableRow tableRow, Button submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.retryButton = retryButton;
        this.cancelButton = cancelButton;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.contentLayout = contentLayout;
        this.actionLayout = actionLayout;
        this.overlayView = overlayView;
        this.listLayout = listLayout;
        this.itemList = itemList;
        this.shimmerLayout = shimmerLayout;
        this.tabLayout = tabLayout;
        this.headerSection = headerSection;
        this.tableRow = tableRow;
        this.submitButton = submitButton;
    }

    public abstract void setStateModel(@Nullable TrackOrderPresenter stateModel);
}
