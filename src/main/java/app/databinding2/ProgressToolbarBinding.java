/*
 * Holds the views of a screen with a toolbar, pincode row, progress bar, list and empty state as
 * public final fields. Two of them, apiErrorView and networkErrorView, are typed only as View. A
 * subclass finds the views in the inflated tree and passes them to the protected constructor. That
 * constructor initializes the base binding first and then stores all sixteen references.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class ProgressToolbarBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so callers can only use View methods on it without a cast.
     */
    @NonNull
    public final View apiErrorView;
    @NonNull
    public final FrameLayout bottomFrame;
    @NonNull
    public final ConstraintLayout emptyLabLayout;
    @NonNull
    public final ImageView imageBackArrow;
    @NonNull
    public final ImageView imageEmptyLab;
    @NonNull
    public final RecyclerView labList;
    @NonNull
    public final LatoTextView pincode;
    @NonNull
    public final LatoTextView pincodeChange;
    @NonNull
    public final RelativeLayout pincodeLayout;
    @NonNull
    public final LatoTextView pincodeText;
    /**
     * A LinearLayout holding the toolbar; distinct from toolbarFrame, which is a FrameLayout.
     */
    @NonNull
    public final LinearLayout llToolbar;
    @NonNull
    public final View networkErrorView;
    @NonNull
    public final ProgressBar selectProgressBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FrameLayout toolbarFrame;
    @NonNull
    public final LatoTextView titleHeader;

    /**
     * The parameter order differs from the field declaration order, starting with the two error
     * views and ending with toolbar. A subclass must follow this order, because adjacent
     * parameters of the same type, such as the four LatoTextView ones, would not fail a cast if
     * swapped.
     */
    protected ProgressToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View apiErrorView, View networkErrorView, FrameLayout bottomFrame,
            ConstraintLayout emptyLabLayout, ImageView imageEmptyLab, ImageView imageBackArrow,
            FrameLayout toolbarFrame, RelativeLayout pincodeLayout, LinearLayout llToolbar,
            ProgressBar selectProgressBar, RecyclerView labList, LatoTextView titleHeader,
            LatoTextView pincodeText, LatoTextView pincode, LatoTextView pincodeChange,
            Toolbar toolbar) {
        // The base binding is set up before any field is assigned; each assignment then stores its
        // argument unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.apiErrorView = apiErrorView;
        this.networkErrorView = networkErrorView;
        this.bottomFrame = bottomFrame;
        this.emptyLabLayout = emptyLabLayout;
        this.imageEmptyLab = imageEmptyLab;
        this.imageBackArrow = imageBackArrow;
        this.toolbarFrame = toolbarFrame;
        this.pincodeLayout = pincodeLayout;
        this.llToolbar = llToolbar;
        this.selectProgressBar = selectProgressBar;
        this.labList = labList;
        this.titleHeader = titleHeader;
        this.pincodeText = pincodeText;
        this.pincode = pincode;
        this.pincodeChange = pincodeChange;
        this.toolbar = toolbar;
    }
}
