/*
 * Pushes nine values from the doctor view model into text views and a rating bar: name, clinic,
 * specialty, experience, two addresses, rating text, header text and a float rating. It also wires
 * one image view's click back to the model. Setting the model raises dirty bit 0x1 and schedules a
 * rebind, and invalidateAll raises bit 0x2. executeBindings takes and clears the flags under the
 * lock and reads the model once. It writes every view when either bit is set but reattaches the
 * click listener only for bit 0x2. Clicks reach onItemClick, which reads the model field at click
 * time, so a model set later still receives them.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback2.PositionClickListener;

/**
 * Binds a DoctorInfoBottomSheetViewModel to the doctor profile screen. The details icon click is routed back
 * to the model through PositionClickListener.
 */
public class DoctorInfoBindingImpl extends DoctorInfoBinding implements PositionClickListener.OnPositionClick {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with these ids fill slots 11 to 27 of the 28-slot array. Slots 0 to 10 hold the
        // views the constructor casts directly, such as the scroll view at 0 and the details icon
        // at 1.
        sViewsWithIds.put(app.consult.ViewIds.lLayoutTop, 11);
        sViewsWithIds.put(app.consult.ViewIds.img_doctor, 12);
        sViewsWithIds.put(app.consult.ViewIds.lLDoctorAbout, 13);
        sViewsWithIds.put(app.consult.ViewIds.text_title_about, 14);
        sViewsWithIds.put(app.consult.ViewIds.lLayoutShowDetails, 15);
        sViewsWithIds.put(app.consult.ViewIds.text_title_details, 16);
        sViewsWithIds.put(app.consult.ViewIds.lLayoutExperience, 17);
        sViewsWithIds.put(app.consult.ViewIds.lLayoutFeedBack, 18);
        sViewsWithIds.put(app.consult.ViewIds.lyt_degree, 19);
        sViewsWithIds.put(app.consult.ViewIds.text_degree, 20);
        sViewsWithIds.put(app.consult.ViewIds.degree_list, 21);
        sViewsWithIds.put(app.consult.ViewIds.lyt_practices, 22);
        sViewsWithIds.put(app.consult.ViewIds.practice_list, 23);
        sViewsWithIds.put(app.consult.ViewIds.lLayoutLanguage, 24);
        sViewsWithIds.put(app.consult.ViewIds.text_language, 25);
        sViewsWithIds.put(app.consult.ViewIds.lLFirstLanguage, 26);
        sViewsWithIds.put(app.consult.ViewIds.lLayoutSecondLanguage, 27);
    }
    /**
     * Kept in this class rather than passed to the base class because this binding attaches its
     * click listener to it.
     */
    @NonNull
    private final android.widget.ImageView detailsView;
       /**
        * Created once in the constructor and attached in executeBindings, and its clicks end in
        * onItemClick.
        */
       private final android.view.View.OnClickListener mCallback1;
       /**
        * Bit 0x1 marks a new view model and bit 0x2 a full invalidation. The -1 start value is
        * replaced by invalidateAll before the constructor returns.
        */
       private long mDirtyFlags = -1L;

       public DoctorInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
              this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
           }
           @Override
           public void invalidateAll() {
              synchronized (this) {
                       // Any pending 0x1 is dropped here, since the 0x3 test in executeBindings
                       // also fires for 0x2 alone.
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
                   // Only the viewModel id is accepted. A non-null value of another type passed
                   // under that id makes the cast throw ClassCastException.
                   if (app.consult.BR.viewModel == variableId) {
                            setViewModel((consultation.vm.DoctorInfoBottomSheetViewModel) variable);
                        }
                   else {
                           variableSet = false;
                       }
               
               return variableSet;
        }

           @Override
           public void setViewModel(@Nullable consultation.vm.DoctorInfoBottomSheetViewModel DoctorViewModel) {
               // The field is written before the flag is raised, so the scheduled pass reads the
               // new model. Null is allowed and clears the views on that pass.
               this.doctorViewModel = DoctorViewModel;
               synchronized(this) {
                   mDirtyFlags |= 0x1L;
               }
               // Observers of this binding hear that the viewModel property changed before the
               // rebind is requested.
               notifyPropertyChanged(app.consult.BR.viewModel);
               super.requestRebind();
           }
    
           @Override
           protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
               // No observable is registered, so changes inside the model never trigger a rebind
               // by themselves. The views refresh only when setViewModel or invalidateAll runs.
               return false;
            }
       
           @Override
           protected void executeBindings() {
               long dirtyFlags = 0;
               synchronized(this) {
                   // Copying and clearing the flags in one locked step means a setViewModel call
                   // during the pass raises a fresh bit and schedules another pass instead of
                   // being lost.
                   dirtyFlags = mDirtyFlags;
                   mDirtyFlags = 0;
               }
                        // The model is read into a local once, so every view gets values from the
                        // same instance.
                        consultation.vm.DoctorInfoBottomSheetViewModel doctorViewModel = this.doctorViewModel;
                java.lang.String doctorViewModelFirstAddress = null;
                float doctorViewModelRatingValue = 0.0f;
                java.lang.String doctorViewModelHeaderText = null;
                java.lang.String doctorViewModelClinicName = null;
                java.lang.String doctorViewModelSecondAddress = null;
                java.lang.String doctorViewModelSpecialty = null;
                java.lang.String doctorViewModelRatingText = null;
                java.lang.String doctorViewModelDoctorName = null;
                java.lang.String doctorViewModelExperienceYears = null;

                // Either bit triggers the reads. For example, dirtyFlags 0x1 after setViewModel
                // and 0x2 after invalidateAll both give a nonzero result against 0x3.
                if ((dirtyFlags & 0x3L) != 0) {

                        // With a null model the defaults above stay, so the texts become null and
                        // the rating bar is set to 0.
                        if (doctorViewModel != null) {
                            // read doctorViewModel.firstAddress
                            doctorViewModelFirstAddress = doctorViewModel.getFirstAddress();
                            // read doctorViewModel.ratingValue
                            doctorViewModelRatingValue = doctorViewModel.getRatingValue();
                            // read doctorViewModel.headerText
                            doctorViewModelHeaderText = doctorViewModel.getHeaderText();
                            // read doctorViewModel.clinicName
                            doctorViewModelClinicName = doctorViewModel.getClinicName();
                            // read doctorViewModel.secondAddress
                            doctorViewModelSecondAddress = doctorViewModel.getSecondAddress();
                            // read doctorViewModel.specialty
                            doctorViewModelSpecialty = doctorViewModel.getSpecialty();
                            // read doctorViewModel.ratingText
                            doctorViewModelRatingText = doctorViewModel.getRatingText();
                            // read doctorViewModel.doctorName
                            doctorViewModelDoctorName = doctorViewModel.getDoctorName();
                            // read doctorViewModel.experienceYears
                            doctorViewModelExperienceYears = doctorViewModel.getExperienceYears();
                        }
                    }
                if ((dirtyFlags & 0x3L) != 0) {

                        androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, doctorViewModelRatingValue);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDoctorName, doctorViewModelDoctorName);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clinicNameText, doctorViewModelClinicName);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specialtyText, doctorViewModelSpecialty);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.experienceYearsText, doctorViewModelExperienceYears);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstAddressText, doctorViewModelFirstAddress);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, doctorViewModelRatingText);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondAddressText, doctorViewModelSecondAddress);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, doctorViewModelHeaderText);
                }
                // The listener is attached only on a full invalidation, the first of which happens
                // in the constructor. A plain model change leaves the existing listener in place,
                // since 0x1 & 0x2 is 0.
                if ((dirtyFlags & 0x2L) != 0) {

                    this.detailsView.setOnClickListener(mCallback1);
                }
            }
       @Override
       public final void onItemClick(int position, android.view.View clickedView) {
            consultation.vm.DoctorInfoBottomSheetViewModel doctorViewModel = this.doctorViewModel;
            boolean doctorViewModelJavaLangObjectNull = false;

            doctorViewModelJavaLangObjectNull = (doctorViewModel) != (null);
            if (doctorViewModelJavaLangObjectNull) {

                doctorViewModel.onDetailsClicked();
            }
        }

       private DoctorInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
                   // The base class takes these views in its own parameter order, not slot order.
                   // Each cast must match the view type at that slot, or construction fails with
                   // ClassCastException.
                   super(bindingComponent, root, 0
            , (com.obretia.netmeds.base.widget.FixedRecyclerView) bindings[21]
            , (android.widget.RatingBar) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (com.obretia.netmeds.base.widget.FixedRecyclerView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[6]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[20]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[2]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[7]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[8]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[9]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[25]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[5]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[10]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[3]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[14]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[16]
            );
                       // These views carry binding tags from the layout, and clearing them frees
                       // the tag once mapBindings has used it.
                       this.ratingBar.setTag(null);
                       this.detailsView = (android.widget.ImageView) bindings[1];
                       this.detailsView.setTag(null);
                       this.scrollView.setTag(null);
                       this.textDoctorName.setTag(null);
                       this.clinicNameText.setTag(null);
                       this.specialtyText.setTag(null);
                       this.experienceYearsText.setTag(null);
                       this.firstAddressText.setTag(null);
                       this.ratingText.setTag(null);
                       this.secondAddressText.setTag(null);
                       this.headerText.setTag(null);
                   setRootTag(root);
                       // listeners
                       mCallback1 = new PositionClickListener(this, 1);
                       // Sets bit 0x2 and schedules the first pass, which fills the views and
                       // attaches mCallback1.
                       invalidateAll();
            }
    }
