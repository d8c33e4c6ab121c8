/*
 * Holds the views of a family-member list screen and provides static entry points for inflating
 * it. The plain inflate overload passes the default binding component to the deprecated overload,
 * which calls inflateInternal with the ehr_family_fragment layout. The binding that comes back
 * already has its six public view fields set through the protected constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.consult.LayoutRes;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class EhrFamilyFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RecyclerView familyList;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LatoTextView nameText;
    @NonNull
    public final LatoTextView relationText;

    /**
     * Views are taken positionally, in an order that differs from the field declarations, so
     * same-typed arguments such as nameText and relationText must not be swapped.
     */
    protected EhrFamilyFragmentBinding(Object bindingComponent, View root, int localFieldCount, LatoTextView nameText, RelativeLayout contentLayout, ImageView iconImage, RecyclerView familyList, LatoTextView relationText, LinearLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.familyList = familyList;
        this.relationText = relationText;
        this.footerLayout = footerLayout;
    }

    @NonNull
    public static EhrFamilyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attach) {
        return inflate(inflater, group, attach, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EhrFamilyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attach, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout through data binding and casts the result to this
        // binding type.
        return inflateInternal(inflater, LayoutRes.ehr_family_fragment, group, attach, bindingComponent);
    }

}
