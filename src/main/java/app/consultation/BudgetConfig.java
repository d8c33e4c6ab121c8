/*
 * Gson model for a nested JSON object with two optional parts: a list of feature strings, and a
 * pair of texts for the over-budget case. Callers go through getFeatureDetails or
 * getOverBudgetDetails to reach the leaf getters. Any level can be null when its key is absent, so
 * each step needs a null check.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Budget section of the prime consultation config, read by PremiumDoctorMessageViewModel: the
 * feature list and the over-budget texts.
 */
public class BudgetConfig implements Serializable {
    @SerializedName("featureDetails")
    private FeatureDetails featureDetails;
    @SerializedName("overBudgetDetails")
    private OverBudgetDetails overBudgetDetails;

    public FeatureDetails getFeatureDetails() {
        return featureDetails;
    }

    public OverBudgetDetails getOverBudgetDetails() {
        return overBudgetDetails;
    }

    /**
     * Serializable because BudgetConfig holds it in a field, and Java serialization needs every
     * non-null field value to be serializable too.
     */
    public static class FeatureDetails implements Serializable {
        @SerializedName("features")
        private List<String> features;

        /**
         * Returns the list field itself, not a copy, so a caller's changes show up in this object.
         */
        public List<String> getFeatures() {
            return features;
        }
    }

    public static class OverBudgetDetails implements Serializable {
        @SerializedName("overBudgetText")
        private String overBudgetText;
        @SerializedName("ctaText")
        private String ctaText;

        public String getOverBudgetText() {
            return overBudgetText;
        }

        public String getCtaText() {
            return ctaText;
        }
    }
}
