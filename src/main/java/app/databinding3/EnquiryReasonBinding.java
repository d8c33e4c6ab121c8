/*
 * Binds an enquiry form layout to a SubjectInputViewModel. setFormState stores the model and sets
 * dirty bit 1, and invalidateAll sets bit 2. executeBindings reads and clears the flags under the
 * lock, then updates the subject text and, on bit 2, the click listeners. The three
 * ItemClickListener instances made in the constructor call back into onItemClick with ids 1 to 3,
 * and onItemClick forwards each click to the model current at click time.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.ItemClickListener;
import app.res.ViewIds;
import app.viewmodel.SubjectInputViewModel;

import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

public class EnquiryReasonBinding extends EditFormBinding implements ItemClickListener.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewsWithIds;

  private final View.OnClickListener cancelClickListener;

  private final View.OnClickListener dismissClickListener;

  private final LinearLayout rootLayout;

  /**
   * Bit 1 means the form state was replaced and bit 2 means a full invalidate. The initial -1L has
   * every bit set.
   */
  private long dirtyFlags = -1L;

  private final ImageView dismissIcon;

  private final LatoTextView subjectText;

  private final View.OnClickListener submitClickListener;

  static  {
    includes = null;
    viewsWithIds = new SparseIntArray();
    // Slots 5 and 6 come from these ids. mapBindings fills the remaining slots, 0 to 4, from the
    // layout itself.
    viewsWithIds.put(ViewIds.ll_email_enquiry, 5);
    viewsWithIds.put(ViewIds.edt_other_reason, 6);
  }

  public EnquiryReasonBinding(DataBindingComponent bindingComponent,View root) {
    this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,7,includes,viewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This replaces the flags instead of OR-ing into them. Bit 2 alone still refreshes both the
      // listeners and the subject text, because the text check uses mask 3.
      dirtyFlags=2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId,Object object,int fieldId) {
    return false;
  }

  @Override
  public void setFormState(SubjectInputViewModel formState) {
    this.formState=formState;
    synchronized(this) {
      // OR keeps any pending bit 2, so calling setFormState before the first rebind still lets
      // that rebind install the listeners.
      dirtyFlags|=1L;
    }
    // Uses the same id that setVariable accepts, so observers of this binding hear about the new
    // variable.
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  // Dispatches view clicks by the callback id given to each listener.
  @Override
  public final void onItemClick(int id,View view) {
    // A null view model turns every click into a no-op. Id 2 calls onSubmitClicked, id 1
    // onDismissClicked and id 3 onCancelClicked.
    switch(id) {
      case 2:
      {
        SubjectInputViewModel formState=this.formState;
        if(formState!=null)        {
          formState.onSubmitClicked();
        }
        return ;
      }
      case 1:
      {
        SubjectInputViewModel formState=this.formState;
        if(formState!=null)        {
          formState.onDismissClicked();
        }
        return ;
      }
      case 3:
      {
        SubjectInputViewModel formState=this.formState;
        if(formState!=null)        {
          formState.onCancelClicked();
        }
        return ;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyData;
    synchronized(this) {
      // Copying and clearing under the lock keeps any flag set during the view updates for the
      // next pass instead of losing it.
      dirtyData=dirtyFlags;
      dirtyFlags=0;
    }
    String subjectText=null;
    SubjectInputViewModel formState=this.formState;
    // Mask 3 matches either bit. For example, dirty 1 after setFormState(model) loads the subject,
    // and dirty 2 alone loads it too. With a null form state the text is set to null.
    if((dirtyData&3)!=0 &&formState!=null) {
      subjectText=formState.getSubject();
    }
    if((dirtyData&2)!=0) {
      // Listeners are only attached on bit 2. They read formState when clicked, so a new model
      // needs no rebind. The listener with id 2 on submitButton calls onSubmitClicked, and the one
      // with id 3 on cancelButton calls onCancelClicked.
      this.submitButton.setOnClickListener(this.cancelClickListener);
      this.cancelButton.setOnClickListener(this.submitClickListener);
      this.dismissIcon.setOnClickListener(this.dismissClickListener);
    }
    if((dirtyData&3)!=0) {
      TextViewBindingAdapter.setText(this.subjectText,subjectText);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags!=0) {
        return true;
      }
    }
    return false;
  }

  private EnquiryReasonBinding(DataBindingComponent bindingComponent,View r,Object[] objects) {
    super(bindingComponent,r,0,(Button)objects[3],(Button)objects[4],(LatoEditText)objects[6],(LinearLayout)objects[5]);
    this.submitButton.setTag(null);
    this.cancelButton.setTag(null);
    this.rootLayout=(LinearLayout)objects[0];
    this.rootLayout.setTag(null);
    this.dismissIcon=(ImageView)objects[1];
    this.dismissIcon.setTag(null);
    this.subjectText=(LatoTextView)objects[2];
    this.subjectText.setTag(null);
    setRootTag(r);
    // These listeners must exist before invalidateAll, because the bit-2 pass in executeBindings
    // attaches them to the views.
    this.cancelClickListener=new ItemClickListener(this,2);
    this.dismissClickListener=new ItemClickListener(this,1);
    this.submitClickListener=new ItemClickListener(this,3);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id is refused with false, and the variable is left unset.
    if (50 == variableId) {
      setFormState((SubjectInputViewModel) variable);
      return true;
    }
    return false;
  }
}
