/*
 * A Gson model that pairs one family member with that member's health measures: the measures list,
 * a single measureDetails entry and a month-wise list of details. Only the member has a getter
 * here.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;
import com.obretia.netmeds.base.model.FNFMeasureDetails;
import com.obretia.netmeds.base.model.FNFMeasures;

import java.util.ArrayList;
import java.util.List;

public final class FnfHealthMeasures {

    @SerializedName("fnfMember")
    private FamilyMember fnfMember;

    @SerializedName("measures")
    private List<FNFMeasures> fnfMeasuresList;

    @SerializedName("measureDetails")
    private FNFMeasureDetails measureDetails;

    /**
     * The JSON key healthMeasuresMonthWiseGraph differs from the field name, so a change of key
     * must change this annotation.
     */
    @SerializedName("healthMeasuresMonthWiseGraph")
    private ArrayList<FNFMeasureDetails> healthMeasureMonthWiseList;

    public final FamilyMember getFnfMember() {
        return this.fnfMember;
    }
}
