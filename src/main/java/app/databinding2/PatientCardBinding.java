/*
 * Holds the views of a patient card as public final fields: a CardView, three ShapeableImageView
 * icons, two LatoTextView texts and a RecyclerView. A subclass finds each view in the inflated
 * tree and passes them to the protected constructor. The constructor first initializes the base
 * binding with the component, root and local field count, then stores each reference unchanged.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class PatientCardBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvPatient;
    @NonNull
    public final ShapeableImageView patientAdd;
    @NonNull
    public final LatoTextView patientAge;
    @NonNull
    public final ShapeableImageView patientEdit;
    @NonNull
    public final ShapeableImageView patientImage;
    @NonNull
    public final LatoTextView patientName;
    @NonNull
    public final RecyclerView selectTestList;

    /**
     * A subclass must pass its cast views in this parameter order, which is not the order of the
     * views in the layout.
     */
    protected PatientCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cvPatient, ShapeableImageView patientAdd, LatoTextView patientAge,
            ShapeableImageView patientEdit, ShapeableImageView patientImage,
            LatoTextView patientName, RecyclerView selectTestList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvPatient = cvPatient;
        this.patientAdd = patientAdd;
        this.patientAge = patientAge;
        this.patientEdit = patientEdit;
        this.patientImage = patientImage;
        this.patientName = patientName;
        this.selectTestList = selectTestList;
    }
}
