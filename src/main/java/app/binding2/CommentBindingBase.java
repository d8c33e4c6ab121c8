/*
 * Abstract view holder for a comment row. It keeps final, non-null references to the author, date
 * and text views, their linear container and a divider view, which a subclass supplies once
 * through the protected constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class CommentBindingBase extends ViewDataBinding {

    @NonNull
    public final LatoTextView ltvCommentAuthor;
    @NonNull
    public final LinearLayout llCommentContainer;
    @NonNull
    public final LatoTextView ltvCommentDate;
    @NonNull
    public final LatoTextView ltvCommentText;
    @NonNull
    public final View viewCommentDivider;

    /**
     * Passes only the binding component, root and observed-field count up to ViewDataBinding, then
     * stores each view in its field; there is no model variable to set.
     */
    protected CommentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                 LatoTextView ltvCommentAuthor, LinearLayout llCommentContainer, LatoTextView ltvCommentDate, LatoTextView ltvCommentText, View viewCommentDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ltvCommentAuthor = ltvCommentAuthor;
        this.llCommentContainer = llCommentContainer;
        this.ltvCommentDate = ltvCommentDate;
        this.ltvCommentText = ltvCommentText;
        this.viewCommentDivider = viewCommentDivider;
    }

}
