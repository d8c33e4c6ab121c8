/*
 * Wires three click targets of a filter panel to the filter view model: a dismiss icon and clear
 * and apply cards. No displayed values are bound. Each target gets its own PositionClickListener
 * built with an id, and onItemClick switches on that id to call apply, dismiss or clear on the
 * model current at click time. Setting the model only raises dirty bit 0x1 and notifies observers.
 * The listeners are attached in the pass that follows invalidateAll's bit 0x2, which the
 * constructor triggers.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback2.PositionClickListener;

public class FilterBinding extends ListScreenBindingBase implements PositionClickListener.OnPositionClick {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 4 to 13 of the 14-slot array. Slots 0 to 3 are the root frame and
        // the three click targets cast in the constructor.
        sViewsWithIds.put(app.consult.ViewIds.history_api_error_view, 4);
        sViewsWithIds.put(app.consult.ViewIds.history_network_error_view, 5);
        sViewsWithIds.put(app.consult.ViewIds.lyt_filter, 6);
        sViewsWithIds.put(app.consult.ViewIds.txt_filter, 7);
        sViewsWithIds.put(app.consult.ViewIds.lLayout_nested, 8);
        sViewsWithIds.put(app.consult.ViewIds.lLayout_filter_data, 9);
        sViewsWithIds.put(app.consult.ViewIds.list_filter_header, 10);
        sViewsWithIds.put(app.consult.ViewIds.list_filter_options, 11);
        sViewsWithIds.put(app.consult.ViewIds.view_bottom, 12);
        sViewsWithIds.put(app.consult.ViewIds.lLayout_bottom, 13);
    }
    @NonNull
    private final android.widget.FrameLayout rootView;
    @NonNull
    private final android.widget.ImageView dismissView;
    @NonNull
    private final androidx.cardview.widget.CardView clearCard;
    @NonNull
    private final androidx.cardview.widget.CardView applyCard;
       /**
        * Ids given to these listeners are apply 3, dismiss 1 and clear 2, which match the cases in
        * onItemClick.
        */
       private final android.view.View.OnClickListener applyListener;
       private final android.view.View.OnClickListener dismissListener;
       private final android.view.View.OnClickListener clearListener;
       private long mDirtyFlags = -1L;

       public FilterBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
              this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
           }
           @Override
           public void invalidateAll() {
              synchronized (this) {
                       // executeBindings tests only bit 0x2, so this is the only path that
                       // attaches the listeners.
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
                   if (app.consult.BR.filterViewModel == variableId) {
                            // Accepted only under the filterViewModel id. Any other id returns
                            // false without touching the binding.
                            setViewModel((consultation.vm.PremiumDoctorFilterViewModel) variable);
                        }
                   else {
                           variableSet = false;
                       }
               
               return variableSet;
        }

           @Override
           public void setViewModel(@Nullable consultation.vm.PremiumDoctorFilterViewModel ViewModel) {
               this.viewModel = ViewModel;
               synchronized(this) {
                   // Bit 0x1 is never tested in executeBindings, so a new model causes a pass that
                   // changes no view. The listeners need no rebinding because they read the model
                   // field at click time.
                   mDirtyFlags |= 0x1L;
               }
               notifyPropertyChanged(app.consult.BR.filterViewModel);
               super.requestRebind();
           }
    
           @Override
           protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
               return false;
            }
       
           @Override
           protected void executeBindings() {
               long dirtyFlags = 0;
               synchronized(this) {
                   dirtyFlags = mDirtyFlags;
                   mDirtyFlags = 0;
               }
                // After construction dirtyFlags is 0x2, so all three listeners are set. After a
                // later setViewModel it is 0x1, and this block is skipped.
                if ((dirtyFlags & 0x2L) != 0) {

                    this.dismissView.setOnClickListener(dismissListener);
                    this.clearCard.setOnClickListener(clearListener);
                    this.applyCard.setOnClickListener(applyListener);
                }
            }
       @Override
       public final void onItemClick(int position, android.view.View clickedView) {
            consultation.vm.PremiumDoctorFilterViewModel viewModel = this.viewModel;
            boolean viewModelJavaLangObjectNull = false;

            // An id outside 1 to 3 matches no case and does nothing. Each case skips its call when
            // no model is set.
            switch(position) {
                case 3: {

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // viewModel.applySelectedFilters()
                        viewModel.applySelectedFilters();
                    }
                    break;
                }
                case 1: {

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // viewModel.dismissFilters()
                        viewModel.dismissFilters();
                    }
                    break;
                }
                case 2: {

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // viewModel.clearSelectedFilters()
                        viewModel.clearSelectedFilters();
                    }
                    break;
                }
            }
        }

       private FilterBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
                   // Slot order differs from the base class's parameter order, so each cast must
                   // match the view at that slot.
                   super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[7]
            , (android.view.View) bindings[12]
            );
                       this.rootView = (android.widget.FrameLayout) bindings[0];
                this.rootView.setTag(null);
                       this.dismissView = (android.widget.ImageView) bindings[1];
                       this.dismissView.setTag(null);
                       this.clearCard = (androidx.cardview.widget.CardView) bindings[2];
                       this.clearCard.setTag(null);
                       this.applyCard = (androidx.cardview.widget.CardView) bindings[3];
                       this.applyCard.setTag(null);
                   setRootTag(root);
                       // listeners
                       applyListener = new PositionClickListener(this, 3);
                       dismissListener = new PositionClickListener(this, 1);
                       clearListener = new PositionClickListener(this, 2);
                       invalidateAll();
            }
    }
