/*
 * Base binding for a doctor-list layout that holds twelve view references and a
 * PremiumDoctorMessageViewModel slot; a subclass maps the layout's views, passes them to the
 * constructor, and implements setViewModel to store the model and schedule a rebind.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

import consultation.vm.PremiumDoctorMessageViewModel;

public abstract class AbstractDoctorListBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and read there when a click is handled; it stays null
     * until a model is set.
     */
    protected PremiumDoctorMessageViewModel viewModel;

    /**
     * Each view argument is stored as given, with no null checks; _localFieldCount tells the
     * ViewDataBinding base how many observable fields this binding tracks.
     */
    protected AbstractDoctorListBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView budgetCard,
                                        RecyclerView doctorList, ImageView budgetDoctorImage,
                                        LinearLayout doctorListLayout, LatoTextView benefitsText,
                                        LatoTextView boardCertificateText, LatoTextView convenienceText,
                                        LatoTextView followUpText, LatoTextView privateAndSecureText,
                                        LatoTextView budgetPriceText, LatoTextView budgetActionText,
                                        LatoTextView overBudgetText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.budgetCard = budgetCard;
        this.doctorList = doctorList;
        this.budgetDoctorImage = budgetDoctorImage;
        this.doctorListLayout = doctorListLayout;
        this.benefitsText = benefitsText;
        this.boardCertificateText = boardCertificateText;
        this.convenienceText = convenienceText;
        this.followUpText = followUpText;
        this.privateAndSecureText = privateAndSecureText;
        this.budgetPriceText = budgetPriceText;
        this.budgetActionText = budgetActionText;
        this.overBudgetText = overBudgetText;
    }

    /**
     * The fields are public and final so callers reach the views directly; they are declared after
     * the constructor but still assigned exactly once inside it.
     */
    public final CardView budgetCard;
    public final RecyclerView doctorList;
    public final ImageView budgetDoctorImage;
    public final LinearLayout doctorListLayout;
    public final LatoTextView benefitsText;
    public final LatoTextView boardCertificateText;
    public final LatoTextView convenienceText;
    public final LatoTextView followUpText;
    public final LatoTextView privateAndSecureText;
    public final LatoTextView budgetPriceText;
    public final LatoTextView budgetActionText;
    public final LatoTextView overBudgetText;

    public abstract void setViewModel(@Nullable PremiumDoctorMessageViewModel viewModel);
}
