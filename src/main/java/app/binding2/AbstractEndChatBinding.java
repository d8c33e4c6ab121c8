/*
 * Base binding for an end-chat form holding nine view references: cancel and submit texts, a
 * reason edit text, two layouts, three check boxes and an error text, all found by a subclass in
 * the inflated layout and handed to the constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class AbstractEndChatBinding extends ViewDataBinding {

    /**
     * Arguments are stored positionally in the fields below with no checks, so the caller's casts
     * and order decide which view each field holds.
     */
    protected AbstractEndChatBinding(Object _bindingComponent, View _root, int _localFieldCount, LatoTextView cancelButton,
                                     LatoTextView submitButton, LatoEditText reasonEditText, LinearLayout endChatLayout,
                                     LinearLayout bottomLayout, AppCompatCheckBox consultationCompleteRadio,
                                     AppCompatCheckBox notSatisfiedRadio, AppCompatCheckBox othersRadio,
                                     LatoTextView errorReasonText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        this.reasonEditText = reasonEditText;
        this.endChatLayout = endChatLayout;
        this.bottomLayout = bottomLayout;
        this.consultationCompleteRadio = consultationCompleteRadio;
        this.notSatisfiedRadio = notSatisfiedRadio;
        this.othersRadio = othersRadio;
        this.errorReasonText = errorReasonText;
    }

    public final LatoTextView cancelButton;
    public final LatoTextView submitButton;
    public final LatoEditText reasonEditText;
    public final LinearLayout endChatLayout;
    public final LinearLayout bottomLayout;
    /**
     * These are check boxes, so nothing in this binding makes the three of them mutually
     * exclusive.
     */
    public final AppCompatCheckBox consultationCompleteRadio;
    public final AppCompatCheckBox notSatisfiedRadio;
    public final AppCompatCheckBox othersRadio;
    public final LatoTextView errorReasonText;
}
