/*
 * Carries a price lookup of lab IDs, pincode, city ID and test IDs. The Java names map to the JSON
 * keys labIds, pincode, cityId and testIds.
 */
package app.order;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@NoArgsConstructor(force = true)
@AllArgsConstructor
public final class DiagnosticsGetPriceRequest {
    /**
     * The forced no-args constructor leaves both lists null, not empty.
     */
    @SerializedName("labIds")
    private final List<Integer> labIdsList;
    @SerializedName("pincode")
    private final String pinCode;
    @SerializedName("cityId")
    private final String cityId;
    @SerializedName("testIds")
    private final List<String> testIdsList;
}
