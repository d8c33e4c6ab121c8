/*
 * Holds family-member data shared across screens. A lazily created singleton carries one selected
 * FNFMembersDetails, while the health record, gender and relationship lists are static, so every
 * caller shares them. The setters store the references they are given, and the getters return null
 * until the matching setter has run.
 */
package app.res;

import com.obretia.netmeds.base.model.FNFMembersDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FnfMembersHelper {

    private static FnfMembersHelper helper;
    /**
     * Static and separate from the singleton instance, so it can be set and read without calling
     * getInstance.
     */
    private static List<FNFMembersDetails> healthRecordsList;
    /**
     * Instance field, reachable only through the object returned by getInstance.
     */
    private FNFMembersDetails fnfMembersDetails;

    private static List<String> genderList;

    private static ArrayList<Map<String, String>> relationShipList;

    public static FnfMembersHelper getInstance() {
        if (helper == null) {
            helper = new FnfMembersHelper();
        }
        return helper;
    }

    public FNFMembersDetails getFnfMembersDetails() {
        return fnfMembersDetails;
    }

    public void setFnfMembersDetails(FNFMembersDetails fnfMembersDetails) {
        this.fnfMembersDetails = fnfMembersDetails;
    }

    public static void setRelationShipList(ArrayList<Map<String, String>> relationShipList) {
        FnfMembersHelper.relationShipList = relationShipList;
    }

    public static void setGenderList(List<String> genderList) {
        FnfMembersHelper.genderList = genderList;
    }

    public static List<FNFMembersDetails> getHealthRecordsList() {
        return healthRecordsList;
    }

    public static void setHealthRecordsList(List<FNFMembersDetails> healthRecordsList) {
        FnfMembersHelper.healthRecordsList = healthRecordsList;
    }

    public static ArrayList<Map<String, String>> getRelationShipList() {
        return relationShipList;
    }

    public static List<String> getGenderList() {
        return genderList;
    }
}
