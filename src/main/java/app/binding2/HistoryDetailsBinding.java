/*
 * Concrete binding for a consultation history detail screen backed by HistoryDetailViewModel2.
 * mapBindings fills a 24-slot array; the constructor hands most slots to the base class and keeps
 * the root LinearLayout and a FrameLayout itself. Four click listeners are built with this binding
 * and a position number that matches the cases of onItemClick, which calls the matching view-model
 * action. Setting the model marks bit 0x1 and invalidateAll sets 0x2. executeBindings reads the
 * rating and seven strings when either bit is set, and attaches the listeners only on 0x2.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import app.consult.BR;
import com.obretia.netmeds.base.font.LatoTextView;
import consultation.vm.HistoryDetailViewModel2;

/**
 * Implements the position callback itself, so all four listeners share one dispatch method keyed
 * by position.
 */
public class HistoryDetailsBinding extends HistoryDetailBinding implements app.callback2.PositionClickListener.OnPositionClick {
    
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids 14 to 23 name views reached only by id; slots 0 to 13 are the bound views whose tags
        // the constructor clears.
        sViewsWithIds.put(app.consult.ViewIds.history_details_api_error_view, 14);
        sViewsWithIds.put(app.consult.ViewIds.history_details_network_error_view, 15);
        sViewsWithIds.put(app.consult.ViewIds.toolbar, 16);
        sViewsWithIds.put(app.consult.ViewIds.lyt_history_details_view_content, 17);
        sViewsWithIds.put(app.consult.ViewIds.img_doctor, 18);
        sViewsWithIds.put(app.consult.ViewIds.txt_last_consultation, 19);
        sViewsWithIds.put(app.consult.ViewIds.lLConsultationType, 20);
        sViewsWithIds.put(app.consult.ViewIds.lLayoutStatus, 21);
        sViewsWithIds.put(app.consult.ViewIds.lLayoutShowTime, 22);
        sViewsWithIds.put(app.consult.ViewIds.view, 23);
    }
    // views
    private final LinearLayout rootLayout;
    private final FrameLayout frameLayout;
    // listeners
    private final android.view.View.OnClickListener openRatingClickListener;
    private final android.view.View.OnClickListener chatHistoryClickListener;
    private final android.view.View.OnClickListener noNetworkClickListener;
    private final android.view.View.OnClickListener consultClickListener;
    /**
     * Starts as all ones, so pending work is reported before invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    
    public HistoryDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    
    private HistoryDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's argument order decides which slot fills which field, so a slot
        // that changes in the layout must change here too.
        super(bindingComponent, root, 0
            ,(RatingBar) bindings[4]
            ,(View) bindings[14]
            ,(View) bindings[15]
            ,(ImageView) bindings[18]
            ,(LinearLayout) bindings[20]
            ,(LinearLayout) bindings[22]
            ,(LinearLayout) bindings[21]
            ,(LinearLayout) bindings[9]
            ,(LinearLayout) bindings[12]
            ,(LinearLayout) bindings[11]
            ,(LinearLayout) bindings[13]
            ,(ScrollView) bindings[17]
            ,(Toolbar) bindings[16]
            ,(LatoTextView) bindings[10]
            ,(LatoTextView) bindings[8]
            ,(LatoTextView) bindings[2]
            ,(LatoTextView) bindings[19]
            ,(LatoTextView) bindings[5]
            ,(LatoTextView) bindings[3]
            ,(LatoTextView) bindings[7]
            ,(LatoTextView) bindings[6]
            ,(View) bindings[23]
            );
        this.doctorRating.setTag(null);
        this.viewConsult.setTag(null);
        this.noNetworkLayout.setTag(null);
        this.completedFooter.setTag(null);
        this.viewRating.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.consultButton.setTag(null);
        this.consultationDate.setTag(null);
        this.doctorName.setTag(null);
        this.doctorRatingLabel.setTag(null);
        this.doctorSpeciality.setTag(null);
        this.textNotes.setTag(null);
        this.textDescription.setTag(null);
        setRootTag(root);
        // listeners
        openRatingClickListener = new app.callback2.PositionClickListener(this, 4);
        chatHistoryClickListener = new app.callback2.PositionClickListener(this, 2);
        noNetworkClickListener = new app.callback2.PositionClickListener(this, 3);
        consultClickListener = new app.callback2.PositionClickListener(this, 1);
        invalidateAll();
        
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; it also satisfies the 0x3 mask, so the model
                // values are re-read as well.
                mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((HistoryDetailViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public void setViewModel(@Nullable HistoryDetailViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes only the model-driven values; listeners are not reattached on a
            // model change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // notifyPropertyChanged runs before the rebind request, so observers of this binding learn
        // of the new model first.
        super.requestRebind();
    }
    
    @Override
    public final void onItemClick(int position, android.view.View view) {
        switch (position) {
            case 1: {
                HistoryDetailViewModel2 viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
        
        
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onConsultClick();
                }
                break;
            }
            case 2: {
                HistoryDetailViewModel2 viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
        
        
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openChatHistory();
                }
                break;
            }
            case 3: {
                HistoryDetailViewModel2 viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
        
        
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showNoNetwork();
                }
                break;
            }
            case 4: {
                HistoryDetailViewModel2 viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
        
        
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openRating();
                }
                break;
            }
        }
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model is null: rating 0 and null strings, which clear the views
        // on this pass.
        float viewModelRating = 0f;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelDoctorDescription = null;
        java.lang.String viewModelRatingText = null;
        java.lang.String viewModelFormattedDate = null;
        java.lang.String viewModelDoctorDisplayName = null;
        HistoryDetailViewModel2 viewModel = this.viewModel;
        java.lang.String viewModelFollowUpLabel = null;
        java.lang.String viewModelNotes = null;
    
        // After setViewModel the flags are 0x1, so values are read and set but the 0x2 listener
        // block is skipped; after invalidateAll the flags are 0x2 and both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {
        

            if (viewModel != null) {
                // read ViewModel.rating
                viewModelRating = viewModel.getRating();
                // read ViewModel.description
                viewModelDescription = viewModel.getDescription();
                // read ViewModel.doctorDescription
                viewModelDoctorDescription = viewModel.getDoctorDescription();
                // read ViewModel.ratingText
                viewModelRatingText = viewModel.getRatingText();
                // read ViewModel.formattedDate
                viewModelFormattedDate = viewModel.getFormattedDate();
                // read ViewModel.doctorDisplayName
                viewModelDoctorDisplayName = viewModel.getDoctorDisplayName();
                // read ViewModel.followUpLabel
                viewModelFollowUpLabel = viewModel.getFollowUpLabel();
                // read ViewModel.notes
                viewModelNotes = viewModel.getNotes();
            }
        }
        // The listeners are fixed objects, so they are attached once per full invalidation rather
        // than on each model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.viewConsult.setOnClickListener(consultClickListener);
            this.noNetworkLayout.setOnClickListener(noNetworkClickListener);
            this.completedFooter.setOnClickListener(chatHistoryClickListener);
            this.viewRating.setOnClickListener(openRatingClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The view updates use the same mask as the reads, so they always apply values read in
            // this same pass.
            RatingBarBindingAdapter.setRating(this.doctorRating, viewModelRating);
            TextViewBindingAdapter.setText(this.textDescription, viewModelDescription);
            TextViewBindingAdapter.setText(this.doctorSpeciality, viewModelDoctorDescription);
            TextViewBindingAdapter.setText(this.doctorRatingLabel, viewModelRatingText);
            TextViewBindingAdapter.setText(this.consultationDate, viewModelFormattedDate);
            TextViewBindingAdapter.setText(this.doctorName, viewModelDoctorDisplayName);
            TextViewBindingAdapter.setText(this.consultButton, viewModelFollowUpLabel);
            TextViewBindingAdapter.setText(this.textNotes, viewModelNotes);
        }
    }
}
