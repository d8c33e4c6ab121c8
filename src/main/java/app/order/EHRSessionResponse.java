/*
 * Holds the outer response, whose JSON result object deserializes into an EHRSession read via
 * getResult.
 */
package app.order;

import com.google.gson.annotations.SerializedName;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public final class EHRSessionResponse {
    @Getter
    @SerializedName("result")
    private EHRSession result;
}
