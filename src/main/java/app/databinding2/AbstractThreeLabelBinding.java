/*
 * Gives three text views typed, final fields; a subclass finds the views in its layout and passes
 * them in.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class AbstractThreeLabelBinding extends ViewDataBinding {

    public final LatoTextView pincode;

    public final LatoTextView pincodeChange;

    public final LatoTextView tvPincode;

    /**
     * Arguments are in alphabetical order of field name, so pincode, pincodeChange, then
     * tvPincode.
     */
    protected AbstractThreeLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, LatoTextView pincode, LatoTextView pincodeChange, LatoTextView tvPincode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pincode = pincode;
        this.pincodeChange = pincodeChange;
        this.tvPincode = tvPincode;
    }

}
