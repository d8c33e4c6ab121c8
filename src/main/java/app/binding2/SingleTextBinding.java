/*
 * Shows the view model's message text in one text view inside a root container. setViewModel
 * stores the model, raises dirty bit 0x1 and schedules a rebind, and invalidateAll raises bit 0x2.
 * Either bit makes executeBindings read getMessageText once and write it, or write null when no
 * model is set.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SingleTextBinding extends SimpleListBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No views are looked up by id, so both slots come from the layout's binding tags and
        // mapBindings gets a null map.
        sViewsWithIds = null;
    }
       private long mDirtyFlags = -1L;

       public SingleTextBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
              this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
           }
           @Override
           public void invalidateAll() {
              synchronized (this) {
                       mDirtyFlags = 2L;
                   }
                requestRebind();
            }
    
           @Override
           public boolean hasPendingBindings() {
           synchronized (this) {
                  if (mDirtyFlags != 0L) {
                      return true;
                   }
               }
                return false;
            }
    
           @Override
           public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
                   if (app.consult.BR.viewModel == variableId) {
                            // The cast requires a MessageBackgroundViewModel or null. Any other id
                            // returns false and leaves the binding as it is.
                            setViewModel((consultation.vm.MessageBackgroundViewModel) variable);
                        }
                   else {
                           variableSet = false;
                       }
               
               return variableSet;
        }

           @Override
           public void setViewModel(@Nullable consultation.vm.MessageBackgroundViewModel ViewModel) {
               this.viewModel = ViewModel;
               synchronized(this) {
                   mDirtyFlags |= 0x1L;
               }
               notifyPropertyChanged(app.consult.BR.viewModel);
               super.requestRebind();
           }
    
           @Override
           protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
               // Returns false because no observable is registered. A later change to the message
               // inside the same model does not reach the view until setViewModel or invalidateAll
               // runs again.
               return false;
            }
       
           @Override
           protected void executeBindings() {
               long dirtyFlags = 0;
               synchronized(this) {
                   dirtyFlags = mDirtyFlags;
                   mDirtyFlags = 0;
               }
                        consultation.vm.MessageBackgroundViewModel viewModel = this.viewModel;
                java.lang.String viewModelMessageText = null;

                // After setViewModel, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the text is
                // read. After invalidateAll it is 0x2, with the same result.
                if ((dirtyFlags & 0x3L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.messageText
                            viewModelMessageText = viewModel.getMessageText();
                        }
                    }
                if ((dirtyFlags & 0x3L) != 0) {

                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelMessageText);
                }
            }

       private SingleTextBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
                   super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[1]
            );
                       this.container.setTag(null);
                       this.titleText.setTag(null);
                   setRootTag(root);
                       // Triggers the first pass, which writes null since no model is set yet.
                       invalidateAll();
            }
    }
