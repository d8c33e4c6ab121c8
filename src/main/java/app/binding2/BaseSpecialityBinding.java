/*
 * Abstract binding for a speciality card with no bound variable. It only exposes public final
 * references to its views, so calling code reads or sets them directly. The views are two
 * LinearLayout containers, an icon and a badge image, and eleven text views for name, description,
 * fee, tag, time, doctor, status, note, price, info and action. A concrete subclass looks the
 * views up after inflation and hands them to the constructor, which stores each one in its
 * matching field.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class BaseSpecialityBinding extends ViewDataBinding {
    
    // views
    public final LinearLayout llSpeciality;
    public final ImageView ivSpecialityIcon;
    public final LatoTextView textSpecialityName;
    public final LatoTextView textSpecialityDesc;
    public final LatoTextView textSpecialityFee;
    public final ImageView ivSpecialityBadge;
    public final LatoTextView textSpecialityTag;
    public final LinearLayout llSpecialityDetails;
    public final LatoTextView textSpecialityTime;
    public final LatoTextView textSpecialityDoctor;
    public final LatoTextView textSpecialityStatus;
    public final LatoTextView textSpecialityNote;
    public final LatoTextView textSpecialityPrice;
    public final LatoTextView textSpecialityInfo;
    public final LatoTextView textSpecialityAction;
    
    /**
     * Fifteen views follow the three base arguments. Most are of the same type, so a subclass that
     * passes them in the wrong order would still compile but fill the wrong fields.
     */
    protected BaseSpecialityBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout llSpeciality
        , ImageView ivSpecialityIcon
        , LatoTextView textSpecialityName
        , LatoTextView textSpecialityDesc
        , LatoTextView textSpecialityFee
        , ImageView ivSpecialityBadge
        , LatoTextView textSpecialityTag
        , LinearLayout llSpecialityDetails
        , LatoTextView textSpecialityTime
        , LatoTextView textSpecialityDoctor
        , LatoTextView textSpecialityStatus
        , LatoTextView textSpecialityNote
        , LatoTextView textSpecialityPrice
        , LatoTextView textSpecialityInfo
        , LatoTextView textSpecialityAction
    ) {
            super(bindingComponent, root, localFieldCount);
        this.llSpeciality = llSpeciality;
        this.ivSpecialityIcon = ivSpecialityIcon;
        this.textSpecialityName = textSpecialityName;
        this.textSpecialityDesc = textSpecialityDesc;
        this.textSpecialityFee = textSpecialityFee;
        this.ivSpecialityBadge = ivSpecialityBadge;
        this.textSpecialityTag = textSpecialityTag;
        this.llSpecialityDetails = llSpecialityDetails;
        this.textSpecialityTime = textSpecialityTime;
        this.textSpecialityDoctor = textSpecialityDoctor;
        this.textSpecialityStatus = textSpecialityStatus;
        this.textSpecialityNote = textSpecialityNote;
        this.textSpecialityPrice = textSpecialityPrice;
        this.textSpecialityInfo = textSpecialityInfo;
        this.textSpecialityAction = textSpecialityAction;
    }
    
}
