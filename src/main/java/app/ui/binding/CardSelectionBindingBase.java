/*
 * Holds two cards, their labels, and a primary and a secondary text, all assigned once in the
 * constructor after ViewDataBinding is set up; no bindable variables are declared.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class CardSelectionBindingBase extends ViewDataBinding
{
    @NonNull
    public final CardView leftCard;
    @NonNull
    public final CardView rightCard;
    @NonNull
    public final LatoTextView leftLabel;
    @NonNull
    public final LatoTextView primaryText;
    @NonNull
    public final LatoTextView rightLabel;
    @NonNull
    public final LatoTextView secondaryText;

    protected CardSelectionBindingBase(@NonNull final Object bindingComponent, @NonNull final View root, final int localFieldCount, @NonNull final LatoTextView primaryText, @NonNull
    final LatoTextView secondaryText, @NonNull final CardView leftCard, @NonNull final CardView rightCard, @NonNull final LatoTextView leftLabel, @NonNull
    final LatoTextView rightLabel)
    {
        // Parameter order (texts, then cards, then labels) differs from field order, so callers
        // must pass views in constructor order.
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.leftCard = leftCard;
        this.rightCard = rightCard;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
    }
}
