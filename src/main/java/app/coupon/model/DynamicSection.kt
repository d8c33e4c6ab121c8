package app.coupon.model

import km.c_2

class DynamicSection (
    @c_2("typeId")
    val typeId: String? = null,

    @c_2("pageId")
    val pageId: String? = null,

    @c_2("identifier")
    val identifier: String? = null,

    @c_2("sectionId")
    val sectionId: String? = null,

    @c_2("sectionName")
    private val sectionName: String? = null,

    @c_2("requestParams")
    val requestParams: RequestParams? = null,

    @c_2("webEngageEvents")
    val webEngageEvents: List<Event>? = null,

    @c_2("GAEvents")
    val gaEvents: List<Event>? = null,

    @c_2("apiCallRequired")
    val apiCallRequired: Boolean = false,

    @c_2("httpMethod")
    val httpMethod: String? = null,

    @c_2("endPoint")
    val endPoint: String? = null,

    @c_2("data")
    var data: SectionDetails? = null
) {
    /**
     * Equality looks only at typeId. Two sections with the same typeId but different pageId or
     * data compare equal, and two with null typeId are equal too.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DynamicSection

        if (typeId != other.typeId) return false

        return true
    }

    /**
     * Built from typeId alone to stay consistent with equals. A null typeId hashes to 0.
     */
    override fun hashCode(): Int {
        return typeId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "DynamicSections(typeId=$typeId, pageId=$pageId, identifier=$identifier, sectionId=$sectionId, sectionName=$sectionName, " +
            "requestParams=$requestParams, webEngageEvents=$webEngageEvents, gaEvents=$gaEvents, " +
            "apiCallRequired=$apiCallRequired, httpMethod=$httpMethod, endPoint=$endPoint, " +
            "data=$data)"
    }
}
