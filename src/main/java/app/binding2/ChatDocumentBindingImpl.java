/*
 * Binds a LeftChatViewModel to an incoming chat document card, and the only bound value is the
 * message text shown in titleText. The card, image, header, time and document views are only
 * handed to the superclass. mapBindings fills a nine-slot view array, and the static id table
 * names slots 2 to 8. setViewModel marks bit 0x1 and invalidateAll resets the mask to 0x2.
 * executeBindings consumes the mask under the lock and writes the text when either bit is set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.consult.BR;
import app.consult.R;
import com.obretia.netmeds.base.font.LatoTextView;
import consultation.vm.LeftChatViewModel;

public class ChatDocumentBindingImpl extends ImageCardBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        // Maps each layout id to its slot in the array returned by mapBindings; slots 0 and 1, the
        // root and titleText, are not listed here.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.chat_left_card_view, 2);
        viewsWithIds.put(R.id.text_left_chat_header, 3);
        viewsWithIds.put(R.id.img_chat_doctor, 4);
        viewsWithIds.put(R.id.lytDocument, 5);
        viewsWithIds.put(R.id.img_document, 6);
        viewsWithIds.put(R.id.text_document, 7);
        viewsWithIds.put(R.id.text_chat_time, 8);
    }

    /**
     * Slot 0 is not among the superclass constructor's arguments, so the root layout is kept in
     * this class.
     */
    private final android.widget.LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public ChatDocumentBindingImpl(DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no view model set, this flag alone still forces a text write, which passes
            // null.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(LeftChatViewModel viewModel) {
        // The field is written before the flag is set, so the rebind requested below reads the new
        // model.
        super.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String messageText = null;
        LeftChatViewModel mViewModel = this.mViewModel;

        // Mask 0x3 means either a new view model (0x1) or a full rebind (0x2); with a null view
        // model, messageText stays null and null is passed to the text view.
        if ((dirtyFlags & 0x3) != 0) {
            if (mViewModel != null) {
                messageText = mViewModel.getMessageText();
            }
        }
        if ((dirtyFlags & 0x3) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, messageText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private ChatDocumentBindingImpl(final DataBindingComponent component,
                                       final View view, final Object[] args) {
        // The slot numbers follow viewsWithIds: 2 is chat_left_card_view, 4 img_chat_doctor, 6
        // img_document, 5 lytDocument, 8 text_chat_time, 7 text_document and 3
        // text_left_chat_header; 1 is titleText.
        super(component, view, 0, (CardView) args[2], (ImageView) args[4], (ImageView) args[6],
                (LinearLayout) args[5], (LatoTextView) args[1], (LatoTextView) args[8],
                (LatoTextView) args[7], (LatoTextView) args[3]);
        this.rootLayout = (LinearLayout) args[0];
        // This clears the binding tags the layout placed on the root and on titleText, and
        // setRootTag links the root view to this binding.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is handled; any other id returns false, and a value of the wrong
        // type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((LeftChatViewModel) variable);
            return true;
        }
        return false;
    }
}
