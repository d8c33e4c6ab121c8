/*
 * Serializable wrapper whose "result" key holds a RiskResult. The result is created up front, so
 * it is non-null when the key is absent.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RiskResponse implements Serializable {
    @SerializedName("result")
    private RiskResult result = new RiskResult();
}
