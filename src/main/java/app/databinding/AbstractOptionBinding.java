/*
 * Declares the views of an option list (an icon, a check box, three radio buttons and four texts)
 * together with the ReschedulePopUpViewModel the list reports to. Subclasses fill the view fields
 * through the constructor and store the model through setViewModel, which they must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import app.reschedule.ReschedulePopUpViewModel;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class AbstractOptionBinding extends ViewDataBinding {

	public final ImageView iconImage;
	public final CheckBox checkBox;
	public final LatoTextView titleText;
	public final RadioButton firstRadioButton;
	public final LatoTextView subtitleText;
	public final LatoTextView priceText;
	public final RadioButton secondRadioButton;
	public final LatoTextView detailText;
	public final RadioButton thirdRadioButton;

	/**
	 * This stays null until setViewModel runs. Subclasses read it on every click and rebind, so
	 * their code must handle a null value.
	 */
	protected ReschedulePopUpViewModel viewModel;

	protected AbstractOptionBinding(Object dataBindingComponent, View root, int localFieldCount, ImageView iconImage, CheckBox checkBox, LatoTextView titleText, RadioButton firstRadioButton, LatoTextView subtitleText, LatoTextView priceText, RadioButton secondRadioButton, LatoTextView detailText, RadioButton thirdRadioButton) {
		super(dataBindingComponent, root, localFieldCount);
		this.iconImage = iconImage;
		this.checkBox = checkBox;
		this.titleText = titleText;
		this.firstRadioButton = firstRadioButton;
		this.subtitleText = subtitleText;
		this.priceText = priceText;
		this.secondRadioButton = secondRadioButton;
		this.detailText = detailText;
		this.thirdRadioButton = thirdRadioButton;
	}

	public abstract void setViewModel(ReschedulePopUpViewModel viewModel);
}
