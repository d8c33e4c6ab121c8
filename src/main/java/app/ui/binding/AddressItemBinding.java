/*
 * Binds an address card's look to two flags: selected picks the text colors and the card and badge
 * backgrounds, and visible picks the badge's visibility and the address text's line limit. Setters
 * store a value, set its dirty bit and request a rebind. executeBindings later takes and clears
 * the bits under the lock and rewrites only the views whose inputs changed. Bit 0x2 stands for
 * selected, 0x4 for visible and 0x8 for a full refresh, which is why the masks 0xA and 0xC each
 * include 0x8.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.commerce.dto.AddressModel;
import app.resources2.ColorResources;
import app.resources2.DrawableResources;
import app.resources2.BindingBR;

import com.obretia.netmeds.base.font.LatoTextView;

public class AddressItemBinding extends AddressItemBindingBase
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any binding runs.
     */
    private long mDirtyFlags = -1;

    public AddressItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root)
    {
        // mapBindings fills a five-slot view array from the root with both lookup tables null, and
        // the private constructor below casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Only the full-refresh bit, which both masks in executeBindings test, so the next
            // pass recomputes colors, backgrounds, visibility and line limit together.
            this.mDirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
    {
        // Returns false because no observable fields are registered here; the superclass is given
        // a field count of zero.
        return false;
    }

    @Override
    public void setAddress(@Nullable final AddressModel address)
    {
        this.address = address;
    }

    @Override
    public void setVisible(@Nullable final Boolean visible)
    {
        this.visible = visible;
        synchronized (this)
        {
            // Marks only the visibility branch, so selection-dependent views are left untouched on
            // the next pass.
            this.mDirtyFlags |= 0x4;
        }
        this.notifyPropertyChanged(BindingBR.visible);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable final Boolean selected)
    {
        this.selected = selected;
        synchronized (this)
        {
            // Marks only the selection branch, so a selection change rewrites colors and
            // backgrounds but not visibility or line limit.
            this.mDirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(BindingBR.selected);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long mDirtyFlags;
        synchronized (this)
        {
            // Copying and clearing in one locked step means a setter that runs during this pass
            // sets a fresh bit, which the next pass handles instead of losing it.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final Boolean selected = this.selected;
        final Boolean visible = this.visible;
        int maxLines = 0;
        final long selectedFlags = mDirtyFlags & 0xA;
        int labelColor;
        Drawable badgeBackground;
        int addressColor;
        Drawable cardBackground;
        int titleColor;
        // Entered for a selection change or a full refresh. For example, setSelected(true) leaves
        // the flags at 0x2, so this branch picks white title and label text, bg_selected_address
        // for the card and bg_default_address_label for the badge. The visibility branch below is
        // skipped because 0x2 & 0xC is 0.
        if (selectedFlags != 0x0L)
        {
            // safeUnbox turns a null selected into false, which gives the unselected colors and
            // backgrounds.
            final boolean b = safeUnbox(selected);
            if (selectedFlags != 0x0L)
            {
                // records which branch of each selection-dependent expression was taken
                mDirtyFlags |= b ? 10912L : 5456L;
            }
            labelColor = ViewDataBinding.getColorFromResource(this.labelText, b ? ColorResources.white : ColorResources.colorBlack);
            badgeBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.statusBadge.getContext(), b ? DrawableResources.bg_default_address_label : DrawableResources.bg_selected_address);
            addressColor = ViewDataBinding.getColorFromResource(this.addressText, b ? ColorResources.colorWhiteOpacity80 : ColorResources.colorSecondary_80);
            cardBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cardView.getContext(), b ? DrawableResources.bg_selected_address : DrawableResources.bg_un_selected_address);
            final LatoTextView titleText;
            int titleColorRes;
            // Both branches use the same view; only the color resource differs.
            if (b)
            {
                titleText = this.titleText;
                titleColorRes = ColorResources.white;
            }
            else
            {
                titleText = this.titleText;
                titleColorRes = ColorResources.colorBlack;
            }
            titleColor = ViewDataBinding.getColorFromResource(titleText, titleColorRes);
        }
        else
        {
            // These are placeholders only: they never reach a view, because the apply step below
            // uses the same 0xA test as this branch.
            badgeBackground = null;
            cardBackground = null;
            titleColor = 0;
            labelColor = 0;
            addressColor = 0;
        }
        final long visibleFlags = mDirtyFlags & 0xC;
        int visibility;
        if (visibleFlags != 0x0L)
        {
            // A null visible also unboxes to false.
            final boolean b = safeUnbox(visible);
            if (visibleFlags != 0x0L)
            {
                mDirtyFlags |= b ? 163840L : 81920L;
            }
            // maxLines briefly holds the visibility value. Visible true gives visibility 0 and a
            // three-line limit; false gives visibility 8 and a four-line limit.
            if (!b)
            {
                maxLines = 8;
            }
            visibility = maxLines;
            maxLines = b ? 3 : 4;
        }
        else
        {
            visibility = 0;
        }
        // Same mask as the selection branch, so colors and backgrounds are applied exactly when
        // they were computed.
        if ((0xAL & mDirtyFlags) != 0x0L)
        {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cardView, cardBackground);
            this.addressText.setTextColor(addressColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusBadge, badgeBackground);
            this.titleText.setTextColor(titleColor);
            this.labelText.setTextColor(labelColor);
        }
        // Visibility and line limit are written together because both come from the visible flag.
        if ((mDirtyFlags & 0xC) != 0x0L)
        {
            this.addressText.setMaxLines(maxLines);
            this.statusBadge.setVisibility(visibility);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // True from construction until the next executeBindings clears the bits.
            return this.mDirtyFlags != 0;
        }
    }

    private AddressItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] array)
    {
        // Slot order differs from parameter order: slot 0 is the card, 3 the address text, 4 the
        // badge, 1 the title and 2 the label.
        super(bindingComponent, root, 0, (CardView) array[0], (LatoTextView) array[3], (LatoTextView) array[4], (LatoTextView) array[1], (LatoTextView)
                array[2]);
        this.cardView.setTag(null);
        this.addressText.setTag(null);
        this.statusBadge.setTag(null);
        this.titleText.setTag(null);
        this.labelText.setTag(null);
        // setRootTag attaches this binding to the root view.
        this.setRootTag(root);
        // Schedules the first full pass, so the views start from the null inputs: unselected
        // colors, visibility 8 and four lines.
        this.invalidateAll();
    }

    static
    {
        sViewsWithIds = null;
        sIncludes = null;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable id to its setter and returns true. Any other id returns false so the
        // caller knows it was not handled. A value of the wrong type fails the cast with a
        // ClassCastException.
        if (BindingBR.address == variableId) {
            setAddress((AddressModel) variable);
            return true;
        }
        if (BindingBR.visible == variableId) {
            setVisible((Boolean) variable);
            return true;
        }
        if (BindingBR.selected == variableId) {
            setSelected((Boolean) variable);
            return true;
        }
        return false;
    }
}
