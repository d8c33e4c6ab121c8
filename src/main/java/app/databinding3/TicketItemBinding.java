/*
 * Concrete binding for a support ticket row that copies fields of a Message into six views. The
 * constructor maps fourteen view slots, passes them to MessageItemBinding, keeps the root
 * ConstraintLayout, clears binding tags and calls invalidateAll. setMessage, or setVariable with
 * id 19, stores the message, sets dirty flag 0x1 and requests a rebind. executeBindings then
 * snapshots and clears the flags, reads the message once, and pushes text, visibility and text
 * colour to the views. A null message leaves every text null, the colour at 0 and both toggled
 * views GONE.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldebex.netmeds.model.Message;
import com.obretia.netmeds.base.font.LatoTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.res.ViewIds;

public class TicketItemBinding extends MessageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ids fill slots 7 to 13. Slot 0 is the root and slots 1 to 6 have no id entry here,
        // so mapBindings finds them by binding tag.
        sViewsWithIds.put(ViewIds.iv_issue_product, 7);
        sViewsWithIds.put(ViewIds.tv_ticket_no_label, 8);
        sViewsWithIds.put(ViewIds.separator, 9);
        sViewsWithIds.put(ViewIds.tv_escalation, 10);
        sViewsWithIds.put(ViewIds.tv_escalation_click, 11);
        sViewsWithIds.put(ViewIds.view_separator, 12);
        sViewsWithIds.put(ViewIds.iv_goto, 13);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public TicketItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indices 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TicketItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order. Slot 0 is left
        // out of the call and stored below as rootLayout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[13]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[6]
            , (View) bindings[9]
            , (LatoTextView) bindings[10]
            , (LatoTextView) bindings[11]
            , (LatoTextView) bindings[2]
            , (LatoTextView) bindings[1]
            , (LatoTextView) bindings[5]
            , (LatoTextView) bindings[3]
            , (LatoTextView) bindings[8]
            , (LatoTextView) bindings[4]
            , (View) bindings[12]
            );
        // Binding tags are needed only while mapBindings runs, so the root and each view bound
        // below have theirs cleared.
        this.contentLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.countText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment leaves only flag 0x2. That flag falls inside the 0x3 mask
                // executeBindings tests, so a full rebind runs even when no message has been set.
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
    public void setMessage(@Nullable Message Message) {
        // The views change only when executeBindings runs later, not during this call.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock. A setMessage that arrives during
        // binding then leaves its flag for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tasksTwoSubstatus = null;
        int tasksTwoTaskColor = 0;
        java.lang.String messageTaskTitle = null;
        java.lang.Boolean messageEscalation = null;
        java.lang.String messageTicketId = null;
        java.lang.String messageDate = null;
        boolean messageGetSubTitleVisibility = false;
        com.caldebex.netmeds.model.Message message = this.mMessage;
        java.lang.String messageTaskSubTitle = null;
        int integerMessageGetSubTitleVisibili = View.VISIBLE;
        boolean booleanEscalation = false;
        int integerEscalation = View.VISIBLE;

        // The 0x3 mask covers both the message flag and the invalidate flag, so either a new
        // message or invalidateAll reaches this block.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message every local keeps its default: strings null, colour 0 and
                // both booleans false, which makes both visibilities GONE.
                if (message != null) {
                    // read message.substatus
                    tasksTwoSubstatus = message.getSubstatus();
                    // read message.getStatusColor(getRoot().getContext())
                    tasksTwoTaskColor = message.getStatusColor(getRoot().getContext());
                    // read message.taskTitle
                    messageTaskTitle = message.getTaskTitle();
                    // read message.escalation
                    messageEscalation = message.getEscalation();
                    // read message.ticketId
                    messageTicketId = message.getTicketId();
                    // read message.date
                    messageDate = message.getDate();
                    // read message.taskSubTitle
                    messageTaskSubTitle = message.getTaskSubTitle();
                    // read message.getSubTitleVisibility
                    messageGetSubTitleVisibility = message.getGetSubTitleVisibility();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageGetSubTitleVisibility) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ViewDataBinding.safeUnbox(messageEscalation)
                booleanEscalation = ViewDataBinding.safeUnbox(messageEscalation);
            // read message.getSubTitleVisibility ? View.VISIBLE : View.GONE
            integerMessageGetSubTitleVisibili = ((messageGetSubTitleVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // safeUnbox turns a null escalation into false. Example: escalation TRUE gives VISIBLE
            // for contentLayout, while null or FALSE gives GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanEscalation) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ViewDataBinding.safeUnbox(messageEscalation) ? View.VISIBLE : View.GONE
                integerEscalation = ((booleanEscalation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a message with escalation TRUE and subtitle visibility false shows
        // contentLayout and hides timeText. The other text views are filled from the title, date,
        // ticket id and substatus.
        if ((dirtyFlags & 0x3L) != 0) {

            this.contentLayout.setVisibility(integerEscalation);
            // The mapping follows the message getters: timeText gets the task subtitle, dateText
            // the task title, statusText the date and countText the ticket id.
            TextViewBindingAdapter.setText(this.timeText, messageTaskSubTitle);
            this.timeText.setVisibility(integerMessageGetSubTitleVisibili);
            TextViewBindingAdapter.setText(this.dateText, messageTaskTitle);
            TextViewBindingAdapter.setText(this.statusText, messageDate);
            TextViewBindingAdapter.setText(this.countText, messageTicketId);
            TextViewBindingAdapter.setText(this.footerText, tasksTwoSubstatus);
            // The colour comes from message.getStatusColor with the root view's context; with a
            // null message it stays 0.
            this.footerText.setTextColor(tasksTwoTaskColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(message.escalation) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): safeUnbox(message.escalation) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): message.getSubTitleVisibility ? View.VISIBLE : View.GONE
        flag 5 (0x20L): message.getSubTitleVisibility ? View.VISIBLE : View.GONE
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 19 is the same property id announced in setMessage. Any other id returns false.
        if (19 == variableId) {
            setMessage((Message) variable);
            return true;
        }
        return false;
    }
}
