/*
 * Setter-only envelope that Gson writes as a type string plus a PackageSpeciality under the JSON
 * key payload.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

public class ReoccurRequest {
    @SerializedName("payload")
    private PackageSpeciality reoccurPayload;
    @SerializedName("type")
    private String type;

    public void setReoccurPayload(PackageSpeciality packageSpeciality) {
        this.reoccurPayload = packageSpeciality;
    }

    public void setType(String type) {
        this.type = type;
    }
}
