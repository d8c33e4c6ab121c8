/*
 * Binding for an insurance alert layout with title, message and action texts. The static helpers
 * inflate that layout without a parent, so the returned root stands alone, and cast the result to
 * this type.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;

import app.res.LayoutRes;

import com.obretia.netmeds.base.font.LatoTextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class InsuranceAlertDialogueBinding extends ViewDataBinding {

    public final LatoTextView actionText;
    public final LatoTextView messageText;
    public final LatoTextView titleText;

    protected InsuranceAlertDialogueBinding(Object bindingComponent, View view, int localFieldCount, LatoTextView titleText, LatoTextView messageText, LatoTextView actionText) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
        this.actionText = actionText;
    }

    @Deprecated
    public static InsuranceAlertDialogueBinding inflateWithComponent(LayoutInflater layoutInflater, Object component) {
        // With a null parent and attachToParent false, no parent layout params are applied, and
        // the caller must add the root view somewhere itself.
        return (InsuranceAlertDialogueBinding) inflateInternal(layoutInflater, LayoutRes.insurance_alert_dialogue, null, false, component);
    }

    public static InsuranceAlertDialogueBinding inflate(LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
