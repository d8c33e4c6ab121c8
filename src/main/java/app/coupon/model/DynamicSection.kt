/*
 * Holds one page section as Gson parses it from the keys named in SerializedName, with its request
 * settings, event lists and loaded data; equality and hashing rest on typeId alone.
 */
package app.coupon.model

import com.google.gson.annotations.SerializedName

class DynamicSection (
    @SerializedName("typeId")
    val typeId: String? = null,

    @SerializedName("pageId")
    val pageId: String? = null,

    @SerializedName("identifier")
    val identifier: String? = null,

    @SerializedName("sectionId")
    val sectionId: String? = null,

    @SerializedName("sectionName")
    private val sectionName: String? = null,

    @SerializedName("requestParams")
    val requestParams: RequestParams? = null,

    @SerializedName("webEngageEvents")
    val webEngageEvents: List<Event>? = null,

    @SerializedName("GAEvents")
    val gaEvents: List<Event>? = null,

    @SerializedName("apiCallRequired")
    val apiCallRequired: Boolean = false,

    @SerializedName("httpMethod")
    val httpMethod: String? = null,

    @SerializedName("endPoint")
    val endPoint: String? = null,

    @SerializedName("data")
    var data: SectionDetails? = null
) {
    /**
     * Only typeId is compared, so two sections with the same typeId but different data or
     * endpoints are equal, and two with a null typeId are equal too.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DynamicSection

        if (typeId != other.typeId) return false

        return true
    }

    /**
     * Matches equals by hashing typeId, or 0 when it is null, so setting the mutable data field
     * never changes the hash.
     */
    override fun hashCode(): Int {
        return typeId?.hashCode() ?: 0
    }

    /**
     * Lists every field, including the private sectionName, under the label DynamicSections.
     */
    override fun toString(): String {
        return "DynamicSections(typeId=$typeId, pageId=$pageId, identifier=$identifier, sectionId=$sectionId, sectionName=$sectionName, " +
            "requestParams=$requestParams, webEngageEvents=$webEngageEvents, gaEvents=$gaEvents, " +
            "apiCallRequired=$apiCallRequired, httpMethod=$httpMethod, endPoint=$endPoint, " +
            "data=$data)"
    }
}
