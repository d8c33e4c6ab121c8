/*
 * Declares the four views of a prescription item: a frame root holding a card, the prescription
 * image, and an image for removing it. The fields are final and are set once by the constructor
 * that a subclass calls.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPrescriptionBinding extends ViewDataBinding {

	public final CardView contentCard;
	public final FrameLayout rootLayout;
	public final ImageView prescriptionImage;
	public final ImageView removePrescriptionImage;

	protected AbstractPrescriptionBinding(Object dataBindingComponent, View root, int localFieldCount, CardView contentCard, FrameLayout rootLayout, ImageView prescriptionImage, ImageView removePrescriptionImage) {
		super(dataBindingComponent, root, localFieldCount);
		this.contentCard = contentCard;
		this.rootLayout = rootLayout;
		this.prescriptionImage = prescriptionImage;
		this.removePrescriptionImage = removePrescriptionImage;
	}
}
