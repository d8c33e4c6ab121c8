/*
 * A quantity picker for cart items: it shows an add-to-cart button while the value is 0 or less,
 * and a minus / value / plus row once it is positive. The constructors only store context and
 * attrs; nothing is inflated until applyBuilder, which Builder.build calls, runs initialize.
 * initialize resolves the limits from the Builder first, then from XML attributes, then from
 * resource defaults, sizes the buttons by Size, and sets visibility through setValue(). Each tap
 * reports to the builder's ResponseListener along with the builder's extras map: add-to-cart and
 * plus call onSuccess, minus calls onFailure, and hitting a limit calls onCancel or onFailure.
 */
package com.obretia.netmeds.base.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.callback.ResponseListener;

import app.cart4.CheckoutStateHolder;

import app.resources2.ColorResources;
import app.resources2.DimenIds;
import app.resources2.DrawableResources;
import app.resources2.IntegerIds;
import app.resources2.LayoutIds;
import app.resources2.StyleableIds;
import app.resources2.ViewIds;

import java.util.HashMap;
import java.util.Map;

public class CustomNumberPicker extends LinearLayout {
    private static AddToCartListener addToCartListener;
    /**
     * Kept so applyBuilder can run initialize again with the original context and attributes.
     */
    private final Context context;
    private final AttributeSet attrs;
    private int value;
    private int minValue;
    private int maxValue;
    private int stepSize = 1;
    private boolean showLeadingZeros;
    private TextView textValue;
    private TextView addToCartButton;
    private LinearLayout numberPickerLayout;
    private ImageView buttonMinus;
    private ImageView buttonPlus;
    private ResponseListener listener;
    /**
     * Time of the last accepted add-to-cart tap on the elapsedRealtime clock, used to debounce.
     */
    private long mLastClickTime = 0;
    /**
     * Replaced in initialize by the builder's map, which is the same object passed back in every
     * listener call.
     */
    private Map<String, String> extras = new HashMap<>();

    private Size size = Size.MEDIUM;

    public CustomNumberPicker(Context context) {
        this(context, null);
    }

    public CustomNumberPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Leaves the view empty; applyBuilder must be called before any button or value method, since
     * they use views found during initialize.
     */
    public CustomNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.attrs = attrs;
    }

    public static void setCustomNumberPickerAddToCartListener(AddToCartListener listener) {
    }

    /**
     * Both buttons always share one enabled state, and disabling also dims them to half opacity.
     */
    private void updateButtonState(boolean enable) {
        if (!enable) {
            buttonMinus.setAlpha(0.5f);
            buttonPlus.setAlpha(0.5f);
        }
        buttonPlus.setEnabled(enable);
        buttonMinus.setEnabled(enable);
    }

    private void initialize(Context context, AttributeSet attrs, Builder builder) {

        // In the layout editor nothing is inflated, and the view fields stay null.
        if (isInEditMode())
            return;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(LayoutIds.number_picker, this);
        // When the picker comes from Builder.build, attrs is null, so every lookup below returns
        // its resource default.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.HorizontalNumberPicker, 0, 0);

        Resources res = getResources();
        listener = Builder.getListener(builder);
        extras = Builder.getExtras(builder);
        // Without withSize() the current size (MEDIUM by default) is kept, because the setup
        // methods call size.equals.
        size = Builder.getSize(builder) != null ? Builder.getSize(builder) : size;

        // With the minimum-quantity check off, the minimum is always 1. With it on, a positive
        // builder minimum wins; otherwise the XML attribute is used, then the resource default.
        minValue = CheckoutStateHolder.isMinQtyCheckEnabled() ? Builder.getMinValue(builder) > 0 ? Builder.getMinValue(builder) : a.getInt(StyleableIds.HorizontalNumberPicker_minValue,
                res.getInteger(DimenIds.default_value)) : 1;
        // withMaxValue turns values of 0 or less into 99, so this fallback applies only when
        // withMaxValue was never called.
        maxValue = Builder.getMaxValue(builder) > 0 ? Builder.getMaxValue(builder) : a.getInt(StyleableIds.HorizontalNumberPicker_maxValue,
                res.getInteger(DimenIds.default_maxValue));
        // The Builder has no setter for stepSize, so it stays 0 there and the step comes from XML
        // or the resource default.
        stepSize = Builder.getStepSize(builder) > 0 ? Builder.getStepSize(builder) : a.getInt(StyleableIds.HorizontalNumberPicker_stepSize,
                res.getInteger(DimenIds.default_stepSize));
        showLeadingZeros = a.getBoolean(StyleableIds.HorizontalNumberPicker_showLeadingZeros, res.getBoolean(IntegerIds.default_showLeadingZeros));
        // A negative starting value is clamped to 0, which shows the add-to-cart button.
        value = Math.max(Builder.getValue2(builder), 0);
        a.recycle();

        // All views must be looked up before setValue() and updateButtonState, which read them.
        setupMinusButton();
        setupPlusButton();
        setupValueText();
        bindNumberPickerLayout();
        setupAddToCartButton(Builder.isEnabled(builder));
        setValue();
        updateButtonState(Builder.isEnabled(builder));
    }

    private void setupAddToCartButton(boolean isEnabled) {

        addToCartButton = findViewById(ViewIds.add_to_cart_btn);
        {
            // SMALL keeps the height and width from the layout. MEDIUM buttons are 28dp tall and
            // LARGE ones 38dp, and a width of -1 is MATCH_PARENT.
            if (!size.equals(Size.SMALL)) {
                LinearLayout.LayoutParams params = (LayoutParams) addToCartButton.getLayoutParams();
                params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (size.equals(Size.MEDIUM)) ? 28 : (size.equals(Size.LARGE)) ? 38 : 16, getResources().getDisplayMetrics());
                params.width = -1;
            }
        }
        addToCartButton.setOnClickListener(view -> onAddToCartClick(view));
        addToCartButton.setEnabled(isEnabled);
        // A disabled button is also tinted grey.
        if (!isEnabled) {
            addToCartButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, ColorResources.colorBattleShipGrey)));
        }
    }


    private void setupMinusButton() {
        buttonMinus = (ImageView) findViewById(ViewIds.decrement);
        // MEDIUM makes a 28dp square and LARGE a 32dp square; SMALL keeps the layout's size.
        if (!size.equals(Size.SMALL)) {
            LinearLayout.LayoutParams params = (LayoutParams) buttonMinus.getLayoutParams();
            params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (size.equals(Size.MEDIUM)) ? 28 : (size.equals(Size.LARGE)) ? 32 : 16, getResources().getDisplayMetrics());
            params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (size.equals(Size.MEDIUM)) ? 28 : (size.equals(Size.LARGE)) ? 32 : 16, getResources().getDisplayMetrics());
        }

        buttonMinus.setBackgroundResource(DrawableResources.primary_rounded_with_grey_storke);
        buttonMinus.setOnClickListener(view -> onMinusClick(view));
    }

    private void setupPlusButton() {

        buttonPlus = (ImageView) findViewById(ViewIds.increment);
        if (!size.equals(Size.SMALL)) {
            LinearLayout.LayoutParams params = (LayoutParams) buttonPlus.getLayoutParams();
            params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (size.equals(Size.MEDIUM)) ? 28 : (size.equals(Size.LARGE)) ? 32 : 16, getResources().getDisplayMetrics());
            params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (size.equals(Size.MEDIUM)) ? 28 : (size.equals(Size.LARGE)) ? 32 : 16, getResources().getDisplayMetrics());
        }
        buttonPlus.setBackgroundResource(DrawableResources.primary_rounded_with_grey_storke);
        buttonPlus.setOnClickListener(view -> onPlusClick(view));
    }

    private void bindNumberPickerLayout() {
        numberPickerLayout = findViewById(ViewIds.number_picker);
    }

    private void setupValueText() {
        textValue = (TextView) findViewById(ViewIds.text_value);
        // Sizes are in sp: 10 for MEDIUM, 8 for SMALL and 14 for LARGE.
        textValue.setTextSize(size == Size.MEDIUM ? 10 : (size == Size.SMALL) ? 8 : 14);
    }

    private void onAddToCartClick(View view) {
        // Ignore repeated taps within two seconds
        if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        // A minimum above the maximum cancels; otherwise the button is disabled and the listener
        // receives minValue as the starting quantity. The button is enabled again only when
        // initialize runs again.
        if (minValue > maxValue) {
            listener.onCancel();
        } else {
            addToCartButton.setEnabled(false);
            listener.onSuccess(extras, minValue);
        }
    }

    private void onMinusClick(View view) {
        decrement();
    }

    private void onPlusClick(View view) {
        increment();
    }

    /**
     * Above the minimum, the stored value drops by one step and onFailure receives the step size.
     * At the minimum, onFailure receives minValue; below it, it receives the current value.
     * Example: value 3, minimum 1, step 1 gives 2 and onFailure(extras, 1).
     */
    public void decrement() {
        if (value > minValue) {
            setValue(value - stepSize);
            listener.onFailure(extras, stepSize);
            updateButtonState(false);
        } else {
            if (value == minValue) {
                listener.onFailure(extras, minValue);
            } else {
                listener.onFailure(extras, value);
            }
        }
    }

    /**
     * While value is below the maximum, it rises by one step and onSuccess receives the step size;
     * at or past the maximum, onCancel runs. When the maximum is below the minimum, the step is
     * added without comparing against the maximum. Example: value 4, maximum 10, step 1 gives 5
     * and onSuccess(extras, 1).
     */
    public void increment() {
        if (maxValue < minValue) {
            setValue(value + stepSize);
            listener.onSuccess(extras, stepSize);
            updateButtonState(false);
        } else {
            if (value < maxValue) {
                setValue(value + stepSize);
                listener.onSuccess(extras, stepSize);
                updateButtonState(false);
            } else listener.onCancel();
        }
    }

    public int getValue() {
        return value;
    }

    public void applyBuilder(Builder builder) {
        initialize(context, attrs, builder);
    }

    /**
     * Only stores the number; the text and visibility change only when setValue() runs.
     */
    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Example: with maxValue 99 the format is %02d, so 5 shows as 05 when leading zeros are on.
     */
    public void setValue() {
        if (value > 0) {
            numberPickerLayout.setVisibility(View.VISIBLE);
            addToCartButton.setVisibility(View.GONE);
            String format = "%0" + String.valueOf(maxValue).length() + "d";
            textValue.setText(showLeadingZeros ? String.format(format, value) : String.valueOf(value));
        } else {
            numberPickerLayout.setVisibility(View.GONE);
            addToCartButton.setVisibility(View.VISIBLE);
        }
    }

    public enum Size {
        SMALL,
        MEDIUM,
        LARGE,
    }

    public interface AddToCartListener {
    }

    /**
     * Unset ints stay 0 and size stays null, which initialize treats as "use the fallback";
     * isEnabled defaults to true. withContext must be called before build, which constructs the
     * view with that context.
     */
    public static class Builder {
        private int value;
        private int minValue;
        private int maxValue;
        private int stepSize;
        private Context context;
        private ResponseListener listener;
        private Size size;
        private Map<String, String> extras = new HashMap<>();

        /**
         * Returns the raw map, which initialize assigns to the picker's typed field.
         */
        static Map getExtras(Builder builder) {
            return builder.extras;
        }

        static boolean isEnabled(Builder builder) {
            return builder.isEnabled;
        }

        private boolean isEnabled = true;

        static ResponseListener getListener(Builder builder) {
            return builder.listener;
        }

        static int getMaxValue(Builder builder) {
            return builder.maxValue;
        }

        static int getMinValue(Builder builder) {
            return builder.minValue;
        }

        static Size getSize(Builder builder) {
            return builder.size;
        }

        static int getStepSize(Builder builder) {
            return builder.stepSize;
        }

        static int getValue2(Builder builder) {
            return builder.value;
        }

        public CustomNumberPicker build() {
            CustomNumberPicker picker = new CustomNumberPicker(context);
            picker.applyBuilder(this);

            return picker;
        }

        public Builder withContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder withExtras(Map<String, String> extras) {
            this.extras = extras;
            return this;
        }

        public Builder withListener(ResponseListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withMaxValue(int value) {
            this.maxValue = value;
            if (this.maxValue <= 0) {
                this.maxValue = 99;
            }
            return this;
        }

        /**
         * No check here: 0 or less makes initialize fall back to XML or the default when the
         * minimum-quantity check is on.
         */
        public Builder withMinValue(int value) {
            this.minValue = value;
            return this;
        }

        public Builder withSize(Size size) {
            this.size = size;
            return this;
        }

        public Builder withValue(int value) {
            this.value = value;
            return this;
        }
    }
}
