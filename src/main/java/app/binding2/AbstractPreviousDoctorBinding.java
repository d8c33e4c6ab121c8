/*
 * Base binding for a previous-doctor item that keeps the doctor image and three text views handed
 * in by a subclass after it maps the inflated layout.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class AbstractPreviousDoctorBinding extends ViewDataBinding {

    /**
     * Parameters are positional and the three text arguments share a type, so a subclass passing
     * slots in the wrong order would store the wrong views with no compile error.
     */
    protected AbstractPreviousDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView doctorImage,
                                            LatoTextView followUpText, LatoTextView doctorNameText,
                                            LatoTextView specialisationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doctorImage = doctorImage;
        this.followUpText = followUpText;
        this.doctorNameText = doctorNameText;
        this.specialisationText = specialisationText;
    }

    public final ImageView doctorImage;
    public final LatoTextView followUpText;
    public final LatoTextView doctorNameText;
    public final LatoTextView specialisationText;
}
