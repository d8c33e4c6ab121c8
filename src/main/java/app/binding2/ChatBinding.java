/*
 * Binds the chat screen layout. It maps the inflated view tree into a 37-slot array, hands slots 1
 * to 36 to the superclass and keeps slot 0 as its root. It also wires twelve views to click
 * listeners that route back into onItemClick. Each PositionClickListener carries a numeric source
 * id, and onItemClick switches on that id to call one ChatViewModel action, reading the view model
 * at click time. A long bit mask of dirty flags, guarded by synchronizing on this binding, records
 * pending work. invalidateAll sets the bit that makes executeBindings attach the listeners, and
 * the private constructor calls it last.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.PositionClickListener;
import app.callback2.PositionClickListener.OnPositionClick;
import app.consult.BR;
import app.consult.R;
import consultation.vm.ChatViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

public class ChatBinding extends AddressSelectionBinding implements OnPositionClick {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to their slots in the bindings array; slots 13 to 36 are located by id,
     * while slot 0 and slots 1 to 12 are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.chat_api_error_view, 13);
        sViewsWithIds.put(R.id.chat_network_error_view, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.img_top_image, 16);
        sViewsWithIds.put(R.id.title_header, 17);
        sViewsWithIds.put(R.id.lyt_chat_view_content, 18);
        sViewsWithIds.put(R.id.message_list, 19);
        sViewsWithIds.put(R.id.cart_view_chat_bottom, 20);
        sViewsWithIds.put(R.id.lyt_symptom, 21);
        sViewsWithIds.put(R.id.text_symptom_yes, 22);
        sViewsWithIds.put(R.id.text_symptom_no, 23);
        sViewsWithIds.put(R.id.lyt_consultation_mode, 24);
        sViewsWithIds.put(R.id.select_list, 25);
        sViewsWithIds.put(R.id.lyt_multi_choice, 26);
        sViewsWithIds.put(R.id.multi_choice_list, 27);
        sViewsWithIds.put(R.id.lyt_category, 28);
        sViewsWithIds.put(R.id.text_chat_time, 29);
        sViewsWithIds.put(R.id.lyt_date, 30);
        sViewsWithIds.put(R.id.lyt_radio_group, 31);
        sViewsWithIds.put(R.id.radio_btn_yes, 32);
        sViewsWithIds.put(R.id.radio_btn_no, 33);
        sViewsWithIds.put(R.id.lyt_attachment, 34);
        sViewsWithIds.put(R.id.lyt_write_message, 35);
        sViewsWithIds.put(R.id.edit_text_message, 36);
    }


    /**
     * Root FrameLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Each mCallbackNN listener is built in the private constructor with its own source id. For
     * example, mCallback27 carries 11, so a click on clearIcon reaches onItemClick as case 11 and
     * calls showLoader.
     */
    @NonNull
    private final View.OnClickListener mCallback27;
    @NonNull
    private final View.OnClickListener mCallback23;
    @NonNull
    private final View.OnClickListener mCallback19;
    @NonNull
    private final View.OnClickListener mCallback28;
    @NonNull
    private final View.OnClickListener mCallback24;
    @NonNull
    private final View.OnClickListener mCallback17;
    @NonNull
    private final View.OnClickListener mCallback25;
    @NonNull
    private final View.OnClickListener mCallback21;
    @NonNull
    private final View.OnClickListener mCallback20;
    @NonNull
    private final View.OnClickListener mCallback26;
    @NonNull
    private final View.OnClickListener mCallback22;
    @NonNull
    private final View.OnClickListener mCallback18;

    /**
     * Dirty bit mask. It starts as -1, with every bit set, so hasPendingBindings reports true
     * before the first run. Bit 0x1 marks a new view model and bit 0x2 marks a full invalidation.
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks root and fills 37 slots, indices 0 to 36, using sViewsWithIds; the private
     * constructor then casts and distributes them.
     */
    public ChatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any pending bits with just 0x2, the only bit
            // executeBindings acts on.
            mDirtyFlags = 2L;
        }
        // Schedules executeBindings, which then reattaches all twelve click listeners.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the superclass is given a local field count of
        // 0, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void setViewModel(@Nullable ChatViewModel viewModel) {
        // viewModel is a superclass field that the listeners read when clicked, so a new value
        // applies to the next click without any listener being reattached.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 alone makes executeBindings do nothing, but it keeps hasPendingBindings true
            // until the next run.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // The source id is the one each click callback was created with.
    @Override
    public final void onItemClick(int sourceId, View view) {

        // Each case copies viewModel into a local before the null check, so a click while no view
        // model is set is ignored. An id outside 1 to 12 matches no case and does nothing.
        switch (sourceId) {

            case 1: {

                ChatViewModel viewModel = this.viewModel;
                if (viewModel != null) viewModel.onBackClicked();
                break;

            }

            case 2: {

                ChatViewModel viewModel = this.viewModel;
                if (viewModel != null) viewModel.onNextClicked();
                break;

            }

            case 3: {

                ChatViewModel viewModel = this.viewModel;
                if (viewModel != null) viewModel.openPaymentScreen();
                break;

            }

            case 4: {

                ChatViewModel viewModel = this.viewModel;
                if (viewModel != null) viewModel.resendDraftMessage();
                break;

            }

            case 5: {

                ChatViewModel viewModel = this.viewModel;
                if (viewModel != null) viewModel.sendPaymentOptions();
                break;

            }

            case 6: {

                ChatViewModel viewModel = this.viewModel;
                if (viewModel != null) viewModel.hideProgress2();
                break;

            }

            case 7: {

                ChatViewModel viewModel = this.viewModel;
                if (viewModel != null) viewModel.validateConsultationModeAgain();
                break;

            }

            case 8: {

                ChatViewModel viewModel = this.viewModel;
                if (viewModel != null) viewModel.hideLoaderView();
                break;

            }

            case 9: {

                ChatViewModel viewModel = this.viewModel;
                if (viewModel != null) viewModel.onRestartConsultation();
                break;

            }

            case 10: {

                ChatViewModel viewModel = this.viewModel;
                if (viewModel != null) viewModel.openPrescriptionSection();
                break;

            }

            case 11: {

                ChatViewModel viewModel = this.viewModel;
                if (viewModel != null) viewModel.showLoader();
                break;

            }

            case 12: {

                ChatViewModel viewModel = this.viewModel;
                if (viewModel != null) viewModel.submitPatientSymptom();
                break;

            }

        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a setViewModel arriving
            // during this run sets a fresh bit instead of being wiped afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached only when a full invalidation is pending. For example, after
        // setViewModel alone the snapshot is 0x1, and 0x1 & 0x2 is 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            headerText.setOnClickListener(mCallback19);
            saveText.setOnClickListener(mCallback20);
            addButton.setOnClickListener(mCallback28);
            searchLayout.setOnClickListener(mCallback23);
            clearIcon.setOnClickListener(mCallback27);
            searchIcon.setOnClickListener(mCallback17);
            closeIcon.setOnClickListener(mCallback18);
            sortLayout.setOnClickListener(mCallback25);
            stockLayout.setOnClickListener(mCallback22);
            discountLayout.setOnClickListener(mCallback24);
            listLayout.setOnClickListener(mCallback26);
            emptyLayout.setOnClickListener(mCallback21);
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 and the 0x1 left by
            // setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private ChatBinding(DataBindingComponent bindingComponent, @Nullable View root0,
                        @NonNull Object[] bindings) {
        // Slots 1 to 36 each go to the superclass exactly once, in its parameter order rather than
        // slot order. Every cast must match that slot's view type, or a ClassCastException is
        // thrown.
        super(bindingComponent, root0, 0, (LatoTextView) bindings[3], (AppCompatTextView) bindings[4], (FloatingActionButton) bindings[12], (LinearLayout) bindings[20], (View) bindings[13], (View) bindings[14], (LinearLayout) bindings[7], (LatoEditText) bindings[36], (ImageView) bindings[11], (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[16], (LinearLayout) bindings[34], (LinearLayout) bindings[9], (LinearLayout) bindings[28], (LinearLayout) bindings[18], (LinearLayout) bindings[24], (LinearLayout) bindings[30], (LinearLayout) bindings[6], (LinearLayout) bindings[8], (LinearLayout) bindings[10], (LinearLayout) bindings[26], (LinearLayout) bindings[5], (RadioGroup) bindings[31], (LinearLayout) bindings[21], (LinearLayout) bindings[35], (RecyclerView) bindings[19], (RecyclerView) bindings[27], (RadioButton) bindings[33], (RadioButton) bindings[32], (RecyclerView) bindings[25], (LatoTextView) bindings[29], (LatoTextView) bindings[23], (LatoTextView) bindings[22], (LatoTextView) bindings[17], (Toolbar) bindings[15]);
        // Clears the view tags of the twelve clickable views here and of the root just below.
        this.headerText.setTag(null);
        this.saveText.setTag(null);
                this.addButton.setTag(null);
        this.searchLayout.setTag(null);
                this.clearIcon.setTag(null);
        this.searchIcon.setTag(null);
                this.closeIcon.setTag(null);
        this.sortLayout.setTag(null);
                this.stockLayout.setTag(null);
        this.discountLayout.setTag(null);
                this.listLayout.setTag(null);
        this.emptyLayout.setTag(null);
                this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Sets the root tag so the binding can be looked up from its root view.
        setRootTag(root0);
        // Uses source ids 1 to 12, each once; onItemClick's cases use the same numbers.
        this.mCallback27 = new PositionClickListener(this, 11);
        this.mCallback23 = new PositionClickListener(this, 7);
        this.mCallback19 = new PositionClickListener(this, 3);
        this.mCallback28 = new PositionClickListener(this, 12);
        this.mCallback24 = new PositionClickListener(this, 8);
        this.mCallback17 = new PositionClickListener(this, 1);
        this.mCallback25 = new PositionClickListener(this, 9);
        this.mCallback21 = new PositionClickListener(this, 5);
        this.mCallback20 = new PositionClickListener(this, 4);
        this.mCallback26 = new PositionClickListener(this, 10);
        this.mCallback22 = new PositionClickListener(this, 6);
        this.mCallback18 = new PositionClickListener(this, 2);
        // Runs last so that every callback field above is assigned before bit 0x2 is set and a
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; a non-null value of another type makes the cast
        // throw ClassCastException, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ChatViewModel) variable);
            return true;
        }
        return false;
    }
}
