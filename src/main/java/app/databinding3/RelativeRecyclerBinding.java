/*
 * Abstract binding holder for a layout with a title, an icon, two dividers, a RelativeLayout
 * container and a RecyclerView. It also has a protected TruecallerLoginPresenter slot that
 * subclasses fill through setModel.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.netmeds.ui.TruecallerLoginPresenter;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class RelativeRecyclerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LatoTextView title;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final RecyclerView list;

    // variables
    protected TruecallerLoginPresenter model;

    /**
     * Views are stored in parameter order. topDivider and bottomDivider are both plain Views, so
     * swapping them still compiles but binds each to the wrong field.
     */
    protected RelativeRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LatoTextView title
        , ImageView icon
        , View topDivider
        , View bottomDivider
        , RelativeLayout container
        , RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.icon = icon;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.container = container;
        this.list = list;
    }

    /**
     * Subclasses decide how storing the presenter triggers rebinding; this class declares only the
     * field.
     */
    public abstract void setModel(@Nullable TruecallerLoginPresenter model);

}
