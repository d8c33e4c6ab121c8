/*
 * Holds final references to the views of an address screen so callers reach them without lookups:
 * a toolbar row with a back arrow and title, a scrolling area with two recycler lists, and a
 * continue card. A subclass finds each view and passes it to the protected constructor, which
 * hands the root and field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class AbstractAddressBinding extends ViewDataBinding {

    public final CardView btnContinue;

    public final ImageView imgBackArrow;

    public final RelativeLayout llToolbar;

    public final NestedScrollView nsvParentLayout;

    public final RecyclerView otherAddressList;

    public final RecyclerView primaryAddressList;

    public final LatoTextView titleHeader;

    public final Toolbar toolbar;

    /**
     * Stores each view exactly as passed, with no null check. The view parameters are in
     * alphabetical order of field name, not layout order, so a subclass must match them by name
     * when it passes its casts.
     */
    protected AbstractAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView btnContinue, ImageView imgBackArrow, RelativeLayout llToolbar, NestedScrollView nsvParentLayout, RecyclerView otherAddressList, RecyclerView primaryAddressList, LatoTextView titleHeader, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.imgBackArrow = imgBackArrow;
        this.llToolbar = llToolbar;
        this.nsvParentLayout = nsvParentLayout;
        this.otherAddressList = otherAddressList;
        this.primaryAddressList = primaryAddressList;
        this.titleHeader = titleHeader;
        this.toolbar = toolbar;
    }

}
