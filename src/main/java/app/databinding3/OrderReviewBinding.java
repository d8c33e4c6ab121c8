/*
 * Binds a review layout that has an image view, five icon views and two buttons, each wired to a
 * click listener carrying a position from 1 to 8. onItemClick turns the position into a call on
 * the current input presenter: positions 2 to 6 report a rating click with the clicked view, 1 and
 * 7 report a skip, and 8 reports a submit. The presenter is read only when a click happens, so a
 * binding pass does no more than attach the listeners when a full invalidation (bit 0x2) is
 * pending.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class OrderReviewBinding extends CouponEntryBinding implements app.listener.ItemClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts in this view tree.
        sIncludes = null;
    }
    static {
        // Only the title and the feedback field are found by id, in slots 9 and 10; slots 0 to 8
        // are not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_title, 9);
        sViewsWithIds.put(ViewIds.edt_order_review_feedback, 10);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    // pending rebind bits; all set until the first binding pass
    private long mDirtyFlags;
    // listeners
    private final android.view.View.OnClickListener mCallback117;
    private final android.view.View.OnClickListener mCallback118;
    private final android.view.View.OnClickListener mCallback115;
    private final android.view.View.OnClickListener mCallback116;
    private final android.view.View.OnClickListener mCallback113;
    private final android.view.View.OnClickListener mCallback114;
    private final android.view.View.OnClickListener mCallback112;
    private final android.view.View.OnClickListener mCallback119;

    public OrderReviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 11 slots, filled from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OrderReviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (com.obretia.netmeds.base.font.LatoEditText) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[9]
            );
        // -1 is overwritten with 0x2 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1;
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.clearIcon.setTag(null);
        this.searchIcon.setTag(null);
        this.micIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback117 = new app.listener.ItemClickListener(this, 6);
        mCallback118 = new app.listener.ItemClickListener(this, 7);
        mCallback115 = new app.listener.ItemClickListener(this, 4);
        mCallback116 = new app.listener.ItemClickListener(this, 5);
        mCallback113 = new app.listener.ItemClickListener(this, 2);
        mCallback114 = new app.listener.ItemClickListener(this, 3);
        mCallback112 = new app.listener.ItemClickListener(this, 1);
        mCallback119 = new app.listener.ItemClickListener(this, 8);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that executeBindings tests here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setInputListener(app.viewmodel.RatingViewModel2 InputListener) {
        this.inputPresenter = InputListener;
        synchronized(this) {
            // executeBindings does not test bit 0x1, yet a new presenter still takes effect,
            // because onItemClick reads this.inputPresenter at each click.
            mDirtyFlags |= 0x1L;
        }
        // Property id 50 is also the one that setVariable accepts.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together under the lock, so a concurrent
            // invalidation cannot be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The views map to positions as follows: mboundView1 is 1, leftIcon 2, rightIcon 3,
        // clearIcon 4, searchIcon 5, micIcon 6, confirmButton 7 and cancelButton 8.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setOnClickListener(mCallback118);
            this.cancelButton.setOnClickListener(mCallback119);
            this.leftIcon.setOnClickListener(mCallback113);
            this.rightIcon.setOnClickListener(mCallback114);
            this.clearIcon.setOnClickListener(mCallback115);
            this.searchIcon.setOnClickListener(mCallback116);
            this.micIcon.setOnClickListener(mCallback117);
            this.mboundView1.setOnClickListener(mCallback112);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int pos, android.view.View view){
        // Every case copies inputPresenter into a local variable and does nothing when it is null,
        // so clicks before setInputListener are dropped. Positions outside 1 to 8 match no case
        // and have no effect.
        switch(pos) {
            case 1: {
                // localize variables for thread safety
                app.viewmodel.RatingViewModel2 inputPresenter = this.inputPresenter;
                // inputPresenter != null
                boolean inputPresenterJavaLangObjectNull = false;

                inputPresenterJavaLangObjectNull = (inputPresenter) != (null);
                if (inputPresenterJavaLangObjectNull) {
                    inputPresenter.onSkipClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                app.viewmodel.RatingViewModel2 inputPresenter = this.inputPresenter;
                // inputPresenter != null
                boolean inputPresenterJavaLangObjectNull = false;

                inputPresenterJavaLangObjectNull = (inputPresenter) != (null);
                if (inputPresenterJavaLangObjectNull) {
                    // Cases 2 to 6 all make this same call; only the view argument tells them
                    // apart.
                    inputPresenter.onRatingClicked(view);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                app.viewmodel.RatingViewModel2 inputPresenter = this.inputPresenter;
                // inputPresenter != null
                boolean inputPresenterJavaLangObjectNull = false;

                inputPresenterJavaLangObjectNull = (inputPresenter) != (null);
                if (inputPresenterJavaLangObjectNull) {
                    inputPresenter.onRatingClicked(view);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                app.viewmodel.RatingViewModel2 inputPresenter = this.inputPresenter;
                // inputPresenter != null
                boolean inputPresenterJavaLangObjectNull = false;

                inputPresenterJavaLangObjectNull = (inputPresenter) != (null);
                if (inputPresenterJavaLangObjectNull) {
                    inputPresenter.onRatingClicked(view);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                app.viewmodel.RatingViewModel2 inputPresenter = this.inputPresenter;
                // inputPresenter != null
                boolean inputPresenterJavaLangObjectNull = false;

                inputPresenterJavaLangObjectNull = (inputPresenter) != (null);
                if (inputPresenterJavaLangObjectNull) {
                    inputPresenter.onRatingClicked(view);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                app.viewmodel.RatingViewModel2 inputPresenter = this.inputPresenter;
                // inputPresenter != null
                boolean inputPresenterJavaLangObjectNull = false;

                inputPresenterJavaLangObjectNull = (inputPresenter) != (null);
                if (inputPresenterJavaLangObjectNull) {
                    inputPresenter.onRatingClicked(view);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                app.viewmodel.RatingViewModel2 inputPresenter = this.inputPresenter;
                // inputPresenter != null
                boolean inputPresenterJavaLangObjectNull = false;

                inputPresenterJavaLangObjectNull = (inputPresenter) != (null);
                if (inputPresenterJavaLangObjectNull) {
                    // Position 7 makes the same call as position 1.
                    inputPresenter.onSkipClicked();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                app.viewmodel.RatingViewModel2 inputPresenter = this.inputPresenter;
                // inputPresenter != null
                boolean inputPresenterJavaLangObjectNull = false;

                inputPresenterJavaLangObjectNull = (inputPresenter) != (null);
                if (inputPresenterJavaLangObjectNull) {
                    // Position 8 is the only path to onSubmitClicked.
                    inputPresenter.onSubmitClicked();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 50 is refused, and the method returns false.
        if (50 == variableId) {
            setInputListener((app.viewmodel.RatingViewModel2) variable);
            return true;
        }
        return false;
    }
}
