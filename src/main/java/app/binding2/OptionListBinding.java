/*
 * Abstract data-binding base for an option list row. It holds final references to two divider
 * views, a thumbnail, a content layout, the option RecyclerView, the root RelativeLayout and a
 * price text view, plus a protected HospitalSpecialityViewModel field. Subclasses pass all seven
 * views to the constructor and implement setViewModel.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

import consultation.vm.HospitalSpecialityViewModel;

public abstract class OptionListBinding extends ViewDataBinding {

    protected HospitalSpecialityViewModel mViewModel;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView optionList;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LatoTextView priceText;

    /**
     * topDivider and bottomDivider are adjacent parameters of the same type, so swapping them
     * compiles without complaint.
     */
    protected OptionListBinding(Object bindingComponent, View root, int localFieldCount, View topDivider,
                                        View bottomDivider, ImageView thumbnail, LinearLayout contentLayout,
                                        RecyclerView optionList, RelativeLayout rootLayout, LatoTextView priceText) {
        super(bindingComponent, root, localFieldCount);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.thumbnail = thumbnail;
        this.contentLayout = contentLayout;
        this.optionList = optionList;
        this.rootLayout = rootLayout;
        this.priceText = priceText;
    }

    /**
     * Subclasses decide how the possibly null view model is stored and rebound.
     */
    public abstract void setViewModel(@Nullable HospitalSpecialityViewModel viewModel);
}
