/*
 * Holds the views of a data-binding layout as public final fields so that callers can reach them
 * directly: toolbar, search row icons and input, filter radio buttons, three RecyclerViews, many
 * LinearLayout sections and text views. All view fields are assigned once in the constructor and
 * never change. The only mutable part is the protected viewModel field, which the abstract
 * setViewModel lets a concrete subclass handle.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

import consultation.vm.ChatViewModel;

public abstract class AddressSelectionBinding extends ViewDataBinding {
    /**
     * The constructor does not assign it, so it is null until a subclass sets it.
     */
    protected ChatViewModel viewModel;
    public final LatoTextView titleText;
    public final AppCompatTextView saveText;
    public final FloatingActionButton addButton;
    public final LinearLayout brandLayout;
    public final View topDivider;
    public final View bottomDivider;
    public final LinearLayout searchLayout;
    public final LatoEditText searchInput;
    /**
     * These four icon views are only held here. This class attaches no listeners to them.
     */
    public final ImageView clearIcon;
    public final ImageView closeIcon;
    public final ImageView micIcon;
    public final ImageView searchIcon;
    public final LinearLayout categoryLayout;
    public final LinearLayout discountLayout;
    public final LinearLayout emptyLayout;
    public final LinearLayout listLayout;
    public final LinearLayout priceLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout inStockLayout;
    public final LinearLayout ratingLayout;
    public final LinearLayout sortLayout;
    public final LinearLayout stockLayout;
    public final LinearLayout filtersLayout;
    public final RadioGroup filterGroup;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final RecyclerView chipList;
    public final RecyclerView itemList;
    public final RadioButton allRadio;
    public final RadioButton inStockRadio;
    public final RecyclerView resultList;
    public final LatoTextView subtitleText;
    public final LatoTextView footerText;
    public final LatoTextView headerText;
    public final LatoTextView totalText;
    public final Toolbar toolbar;

    /**
     * Each view argument is stored in the field of the same name. The argument order must be
     * matched exactly: fifteen parameters are LinearLayouts and several are text views or
     * RecyclerViews, so swapping two of the same type still compiles but wires the wrong view to a
     * field.
     */
    protected AddressSelectionBinding(Object bindingComponent, View root, int localFieldCount, LatoTextView titleText, AppCompatTextView saveText, FloatingActionButton addButton, LinearLayout brandLayout, View topDivider, View bottomDivider, LinearLayout searchLayout, LatoEditText searchInput, ImageView clearIcon, ImageView closeIcon, ImageView micIcon, ImageView searchIcon, LinearLayout categoryLayout, LinearLayout discountLayout, LinearLayout emptyLayout, LinearLayout listLayout, LinearLayout priceLayout, LinearLayout footerLayout, LinearLayout inStockLayout, LinearLayout ratingLayout, LinearLayout sortLayout, LinearLayout stockLayout, LinearLayout filtersLayout, RadioGroup filterGroup, LinearLayout leftLayout, LinearLayout rightLayout, RecyclerView chipList, RecyclerView itemList, RadioButton allRadio, RadioButton inStockRadio, RecyclerView resultList, LatoTextView subtitleText, LatoTextView footerText, LatoTextView headerText, LatoTextView totalText, Toolbar toolbar) {
        // root becomes the binding's root view, and localFieldCount is handed to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.saveText = saveText;
        this.addButton = addButton;
        this.brandLayout = brandLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.searchLayout = searchLayout;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.closeIcon = closeIcon;
        this.micIcon = micIcon;
        this.searchIcon = searchIcon;
        this.categoryLayout = categoryLayout;
        this.discountLayout = discountLayout;
        this.emptyLayout = emptyLayout;
        this.listLayout = listLayout;
        this.priceLayout = priceLayout;
        this.footerLayout = footerLayout;
        this.inStockLayout = inStockLayout;
        this.ratingLayout = ratingLayout;
        this.sortLayout = sortLayout;
        this.stockLayout = stockLayout;
        this.filtersLayout = filtersLayout;
        this.filterGroup = filterGroup;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.chipList = chipList;
        this.itemList = itemList;
        this.allRadio = allRadio;
        this.inStockRadio = inStockRadio;
        this.resultList = resultList;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.headerText = headerText;
        this.totalText = totalText;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, so the concrete binding decides how the model is stored and applied to the views.
     */
    public abstract void setViewModel(ChatViewModel vm);
}
