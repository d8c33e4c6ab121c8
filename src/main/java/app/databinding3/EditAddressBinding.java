/*
 * Exposes the views of an address edit form as final fields: title texts, save and cancel texts in
 * a button layout, and the name, phone, address line, city and zip boxes. Unlike
 * AddressFormBinding it holds no bindable state and declares no bind method, so callers read and
 * write the boxes directly.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditAddressBinding extends ViewDataBinding {
@NonNull
public final LatoTextView titleText;

@NonNull
public final LatoTextView subtitleText;

@NonNull
public final ConstraintLayout formLayout;

/**
 * A ConstraintLayout Guideline is an invisible reference line that other views can be positioned
 * against; it draws nothing itself.
 */
@NonNull
public final Guideline guideline;

@NonNull
public final LinearLayout buttonLayout;

@NonNull
public final LatoTextView saveText;

@NonNull
public final LatoTextView cancelText;

@NonNull
public final LatoEditText nameEdit;

@NonNull
public final LatoEditText phoneEdit;

@NonNull
public final LatoEditText line1Edit;

@NonNull
public final LatoEditText line2Edit;

@NonNull
public final LatoEditText cityEdit;

@NonNull
public final LatoEditText zipEdit;

/**
 * Each argument lands in the same-named final field. The six edit boxes share one type and the
 * text views another, so argument order alone decides which view each name holds.
 */
protected EditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LatoTextView titleText, LatoTextView subtitleText, ConstraintLayout formLayout,
        Guideline guideline, LinearLayout buttonLayout, LatoTextView saveText,
        LatoTextView cancelText, LatoEditText nameEdit, LatoEditText phoneEdit,
        LatoEditText line1Edit, LatoEditText line2Edit, LatoEditText cityEdit,
        LatoEditText zipEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.formLayout = formLayout;
    this.guideline = guideline;
    this.buttonLayout = buttonLayout;
    this.saveText = saveText;
    this.cancelText = cancelText;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.line1Edit = line1Edit;
    this.line2Edit = line2Edit;
    this.cityEdit = cityEdit;
    this.zipEdit = zipEdit;
}
}
