/*
 * Binds a question-and-answer card with no binding expressions. A card and two texts found by id
 * go to InflatorCovidResponseBinding, the LinearLayout root is kept here, and each pass only
 * resets the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.consult.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class QuestionAnswerBinding extends InflatorCovidResponseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 3 and the root takes slot 0, which is why four slots are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.card_alternate, 1);
        sViewsWithIds.put(ViewIds.text_question, 2);
        sViewsWithIds.put(ViewIds.text_answer, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public QuestionAnswerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QuestionAnswerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (text_answer) is passed before slot 2 (text_question) because that is the base
        // constructor's order. A mismatched view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (LatoTextView) bindings[3]
            , (LatoTextView) bindings[2]
        );
        // The root LinearLayout at slot 0 is kept here because the base constructor takes only the
        // children.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the 0x1 bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            // The lock keeps the 64-bit write whole against reads in hasPendingBindings and
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flag is the entire pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so false is returned for every id.
        return false;
    }
}
