/*
 * Presents one answer option of a multiple-choice question and highlights it when the option is
 * checked. A tap goes to onOtherSelected when the option text contains "Other"; otherwise it goes
 * to onItemSelected with the position stored at bind. bind must run first, because onOptionClick
 * uses the listener and position it stores.
 */
package consultation.vm;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import app.consult.ColorRes;
import app.consult.DrawableRes;

import app.binding2.LinearBaseBinding;

import app.consultation.ConsultationQuestion;

import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;

public class MultiChoiceViewModel extends CountdownViewModel {
    private MultiChoiceListener multiChoiceItemListener;
    private ConsultationQuestion options;
    /**
     * Adapter position handed back through onItemSelected; it is set only in bind.
     */
    private int selectedPosition;
    private boolean isForTimeSlot;
    public MultiChoiceViewModel(Application application) {
        super(application);
    }

    public String getOptionText() {
        return options != null && !TextUtils.isEmpty(options.getOption()) ? options.getOption() : "";
    }

    public void bind(Context context, ConsultationQuestion options, LinearBaseBinding linearBinding, int selectedPosition, MultiChoiceListener multiChoiceListener, boolean isForTimeSlot) {
        this.options = options;
        this.selectedPosition = selectedPosition;
        this.multiChoiceItemListener = multiChoiceListener;
        this.isForTimeSlot = isForTimeSlot;
        // A checked option gets a stroked blue background and a bold deep-aqua label; an unchecked
        // one gets the plain background and a regular almost-black label.
        if(options.isChecked()) {
        	linearBinding.container.setBackground(ContextCompat.getDrawable(context, DrawableRes.ice_color_rectangle_bg_with_stroke_blue_light_radius_6));
            linearBinding.label.setTextColor(ContextCompat.getColor(context, ColorRes.colorDeepAqua2));
            linearBinding.label.setTypeface(CommonUtils.loadTypeface(context, "font/Lato-Bold.ttf"));
        }else {
            linearBinding.container.setBackground(ContextCompat.getDrawable(context, DrawableRes.ice_color_rectangle_bg_radius_6));
            linearBinding.label.setTextColor(ContextCompat.getColor(context, ColorRes.colorAlmostBlack));
            linearBinding.label.setTypeface(CommonUtils.loadTypeface(context, "font/Lato-Regular.ttf"));
        }
        
    }

    public void onOptionClick() {
        // The match is a case-sensitive substring test, so "Others" or "Other (specify)" go to
        // onOtherSelected, while "other" is reported by position.
        if (options != null && options.getOption() != null && options.getOption().contains("Other")) {
            multiChoiceItemListener.onOtherSelected();
        } else {
            multiChoiceItemListener.onItemSelected(selectedPosition);
        }
    }

    public interface MultiChoiceListener {
        void onOtherSelected();

        void onItemSelected(int selectedPosition);
    }
}
