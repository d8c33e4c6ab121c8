/*
 * Abstract binding holder for a form screen. It keeps final references to thirteen layout parts:
 * twelve views and one nested CollapsingToolbarBinding. It also has a protected
 * DocumentUploadViewModel slot. A concrete subclass finds the parts, passes them through the
 * protected constructor, and implements setModel to fill the model slot and drive rebinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;
import app.ui.binding.CollapsingToolbarBinding;
import app.viewmodel.DocumentUploadViewModel;

public abstract class FormLayoutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LatoTextView title;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final View separator;
    @NonNull
    public final LatoEditText inputField;
    @NonNull
    public final LinearLayout actionRow;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final LatoTextView subtitle;
    @NonNull
    public final TextInputLayout inputLayout;
    /**
     * This field holds a nested binding object, not a View, unlike the fields around it.
     */
    @NonNull
    public final CollapsingToolbarBinding statusView;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final CheckBox optionCheckBox;
    @NonNull
    public final LatoTextView footerText;

    // variables
    protected DocumentUploadViewModel model;

    /**
     * Arguments after _localFieldCount are stored in declaration order with no checks. Several
     * share a type: two CheckBoxes, three LatoTextViews and two plain Views. A subclass that swaps
     * two of the same type still compiles but wires the wrong view to the field.
     */
    protected FormLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LatoTextView title
        , ConstraintLayout container
        , View divider
        , View separator
        , LatoEditText inputField
        , LinearLayout actionRow
        , CheckBox checkBox
        , LatoTextView subtitle
        , TextInputLayout inputLayout
        , CollapsingToolbarBinding statusView
        , RecyclerView itemList
        , CheckBox optionCheckBox
        , LatoTextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.container = container;
        this.divider = divider;
        this.separator = separator;
        this.inputField = inputField;
        this.actionRow = actionRow;
        this.checkBox = checkBox;
        this.subtitle = subtitle;
        this.inputLayout = inputLayout;
        this.statusView = statusView;
        this.itemList = itemList;
        this.optionCheckBox = optionCheckBox;
        this.footerText = footerText;
    }

    /**
     * This class only declares the model field. How a new model is stored, and whether that
     * schedules a rebind, is left to the subclass.
     */
    public abstract void setModel(@Nullable DocumentUploadViewModel model);

}
