/*
 * Pairs one lab's details with the list of its tests, both read by Gson from the keys lab and
 * tests.
 */
package app.booking.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class OrderDetails {
    @SerializedName("lab")
    private LabDetails labDetails;

    @SerializedName("tests")
    private ArrayList<LabTestDetails> testList;

    public final LabDetails getLabDetails() {
        return labDetails;
    }

    public final ArrayList<LabTestDetails> getTestList() {
        // Returns the stored list itself, so callers that modify it change this object.
        return testList;
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced, so hashing needs the lab and the list present. ArrayList
        // hashing follows element order, so the same tests in another order give a different hash
        // and also fail equals.
        return (labDetails.hashCode() * 31) + testList.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderDetails)) {
            return false;
        }
        OrderDetails orderDetails = (OrderDetails) obj;
        if (!Intrinsics.areEqual(labDetails, orderDetails.labDetails) || !Intrinsics.areEqual(testList, orderDetails.testList)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "OrderDetails(labDetails=" + labDetails + ", testList=" + testList + ")";
    }
}
