/*
 * Binds a password sign-in form to a PasswordLoginViewModel given through setModel. Four tappable
 * text views each get an ItemClickListener with its own source id, and onItemClick routes id 1 to
 * onCancel, 2 to onProceedClicked, 3 to onResetPassword and 4 to onLoginWithOtpClicked. In
 * executeBindings bit 0x1 marks a new model and 0x2 an invalidation: the password hint is applied
 * on either, and the listeners are attached only on 0x2.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.ItemClickListener;
import app.res.ViewIds;
import app.viewmodel.PasswordLoginViewModel;

import com.google.android.material.textfield.TextInputLayout;
import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

public class SignInBinding extends ToolbarFormBinding implements ItemClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * The views at slots 0, 1 and 5 have no id in sViewsWithIds; mapBindings finds them by tag,
     * and this class keeps them itself.
     */
    private final LinearLayout mboundView0;

    private final LatoTextView mboundView1;

    private final LatoTextView mboundView5;

    private final View.OnClickListener mCallback102;

    private final View.OnClickListener mCallback103;

    private final View.OnClickListener mCallback100;

    private final View.OnClickListener mCallback101;

    /**
     * Starts at -1, all bits set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.api_error_view, 6);
        sViewsWithIds.put(ViewIds.network_error_view, 7);
        sViewsWithIds.put(ViewIds.toolbar, 8);
        sViewsWithIds.put(ViewIds.sigin_in_view_content, 9);
        sViewsWithIds.put(ViewIds.phone, 10);
        sViewsWithIds.put(ViewIds.region_number, 11);
        sViewsWithIds.put(ViewIds.phone_number, 12);
        sViewsWithIds.put(ViewIds.edt_password, 13);
        sViewsWithIds.put(ViewIds.or, 14);
    }

    public SignInBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void setModel(PasswordLoginViewModel Model) {
        this.model = Model;
        synchronized(this){
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();

    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg0) {
        // The model field is read at click time, so a click before setModel, or after
        // setModel(null), does nothing.
        PasswordLoginViewModel model1;

        // Source ids are fixed in the constructor; an id with no case here is ignored.
        switch(sourceId) {
            case 1: {
                model1 = model;

                if ((model1) != (null)) {
                    model1.onCancel();
                }
                break;
            }
            case 2: {
                model1 = model;

                if ((model1) != (null)) {
                    model1.onProceedClicked();
                }
                break;
            }
            case 3:  {
                model1 = model;

                if ((model1) != (null)) {
                    model1.onResetPassword();
                }
                break;
            }
            case 4: {
                model1 = model;

                if ((model1) != (null)) {
                    model1.onLoginWithOtpClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Read once, so the hint lookup and the adapter call below both use the same model even if
        // setModel runs during the pass.
        PasswordLoginViewModel Model5 = model;

        String ModelPasswordHint = null;

        // 0x3 covers both bits, so a new model (0x1) or an invalidation (0x2) re-reads
        // passwordHint; with a null model the hint stays null and is still passed on.
        if ((dirtyFlags & 0x3L) != 0) {

            if (Model5 != null) {
                // read Model.passwordHint
                ModelPasswordHint = Model5.getPasswordHint();
            }
        }
        // Example: setModel alone gives 0x1, 0x1 & 0x2 is 0, so this block is skipped; the
        // listeners need no update because they reach the model through onItemClick.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback100);
            this.mboundView5.setOnClickListener(mCallback103);
            this.caption.setOnClickListener(mCallback102);
            this.subtitle.setOnClickListener(mCallback101);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Called even with a null hint, so the input layout follows every model change,
            // including a change to null.
            PasswordLoginViewModel.setHintUppercase(this.inputLayout, ModelPasswordHint);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private SignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[6]
                , (LatoEditText) bindings[13]
                , (View) bindings[7]
                , (LatoTextView) bindings[14]
                , (LatoTextView) bindings[10]
                , (LatoTextView) bindings[12]
                , (LatoTextView) bindings[11]
                , (LinearLayout) bindings[9]
                , (Toolbar) bindings[8]
                , (LatoTextView) bindings[4]
                , (LatoTextView) bindings[3]
                , (TextInputLayout) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LatoTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (LatoTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.caption.setTag(null);
        this.subtitle.setTag(null);
        this.inputLayout.setTag(null);
        setRootTag(root);

        // Pairing used in executeBindings: the view at slot 1 gets id 1, subtitle id 2, caption id
        // 3 and the view at slot 5 id 4.
        mCallback102 = new ItemClickListener(this,3);
        mCallback103 = new ItemClickListener(this,4);
        mCallback100 = new ItemClickListener(this,1);
        mCallback101 = new ItemClickListener(this,2);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 50 is the only variable id this layout takes; any other id returns false, so a caller
        // can tell the value was not applied.
        if (50 == variableId) {
            setModel((PasswordLoginViewModel) variable);
            return true;
        }
        return false;
    }
}
