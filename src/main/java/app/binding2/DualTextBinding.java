/*
 * Abstract binding base holding two containers plus a title and a subtitle text, with a
 * ConsultFollowupBottomSheetViewModel slot. It stores the views passed in by a subclass and
 * declares no setter for the model.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import consultation.vm.ConsultFollowupBottomSheetViewModel;

public abstract class DualTextBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    public final LatoTextView titleText;
    @NonNull
    public final LatoTextView subtitleText;

    @Bindable
    protected ConsultFollowupBottomSheetViewModel viewModel;

    protected DualTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout leftContainer
        , LinearLayout rightContainer
        , LatoTextView titleText
        , LatoTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
