package app.diagnostics

import app.booking.model.CartErrorResponse
import app.booking.model.DiagnosticsBaseResponse
import app.commerce.dto.ApiResult
import app.config.AppConfig
import app.order.CreateCartRequest
import app.order.LabCreateCartRequest
import app.reward.RewardsDetailResponse
import com.algolia.search.dsl.filtering.DSLFilters
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import java.io.Serializable

class DiagnosticsApiServiceManager : KoinComponent {

    private val preference by lazy {
        get<BasePreference>()
    }
    /**
     * Resolved on first use with the default binding. The other two clients use the LOG_CLIENT and
     * NEW_CLIENT qualifiers.
     */
    private val diagnosticApi by lazy {
        ResolveDiagnosticsApiA(this, null, null).invoke()
    }

    private val diagnosticApiLog by lazy {
        ResolveDiagnosticsApiB(this, named(LOG_CLIENT), null).invoke()
    }

    private val diagnosticApi365 by lazy {
        ResolveDiagnosticsApiC(this, named(NEW_CLIENT), null).invoke()
    }

    private val commonUtil by lazy {
        get<CommonUtil>()
    }

    suspend fun getAllTestPackages(
        filterMap: HashMap<String, ArrayList<String>>,
        categoryType: String = "",
        healthCategory: String = "",
        popularPackageSection: String = "",
    ): ApiResult<DiagnosticsBaseResponse<List<TestPackage>>> {
        // The page count comes from a Koin-provided map. Without an entry for this request id, the
        // call fails with a bare Exception before any fetch.
        val pageCount = get<Map<String, Int>>()[RequestId.ALL_TEST_PACKAGES]
            ?: return ApiResult.ErrorResult(
                Exception()
            )

        // The property must be a comma-separated list of integers. A blank or non-numeric entry,
        // such as one from a trailing comma, makes toInt throw. distinct keeps each lab facet
        // single, so "3, 5,3" gives [3, 5].
        val labIds = AppConfig.getInstance()
            .getProperty("ddihc_allowed_lab_ids")
            .split(",").map {
                it.trim().toInt()
            }.distinct()

        return commonUtil.getAllPagedData(
            pageCount = pageCount,
            cacheKey = RequestId.ALL_TEST_PACKAGES,
            initialLimit =  Constants.PAGE_LIMIT,
            filters = FiltersLambda(categoryType, filterMap, healthCategory, popularPackageSection, labIds)
        )
    }

    private class FiltersLambda(
        private val categoryType: String,
        private val filterMap: HashMap<String, ArrayList<String>>,
        private val healthCategory: String,
        private val popularPackageSection: String,
        private val labIds: List<Int>
    ) : Function1<DSLFilters, Unit> {
        override fun invoke(filter: DSLFilters) {
            filter.and {
                if (healthCategory.isNotEmpty())
                    facet("healthCategory", healthCategory)
                if (popularPackageSection.isNotEmpty())
                    facet("popularPackageSection", popularPackageSection)
            }
            // A package matches if it is available at any one of the allowed labs.
            filter.orFacet {
                for (labId in labIds) {
                    facet("availableAt.labId", labId)
                }
            }
            if (categoryType.isNotEmpty()) {
                filter.orFacet {
                    // "Test" also matches profiles
                    if (categoryType == "Test") {
                        facet("type", "Test")
                        facet("type", "Profile")
                    } else
                        facet("type", categoryType)
                }
            }
            // Each filterMap key becomes its own OR group, and separate groups are ANDed. For
            // example, {"city": [A, B], "tag": [X]} matches (city A or B) and tag X.
            for ((key, value) in filterMap) {
                filter.orFacet {
                    for (i in value)
                        facet(key, i)
                }

            }
        }
    }

    suspend fun addToCart(
        type: Int,
        itemCartDetails: Any?
    ): ApiResult<DiagnosticsBaseResponse<CartErrorResponse>> = commonUtil.safeApiCall {
        // Type 0 goes to the package cart. Any other value goes to the lab cart and is sent as
        // productType.
        if (type == 0) {
            // Only headers whose keys are in the allowed set are forwarded here, unlike the reward
            // calls, which send all headers.
            diagnosticApi.createCartItem(
                headers = commonUtil.getHeaders().filterKeys { key -> commonUtil.getAllowedHeaderKeys().contains(key) },
                body = CreateCartRequest(
                    userId = commonUtil.getUserId(),
                    wallet = preference.getWallet().toString(),
                    packageLabRequest = itemCartDetails,
                    token = commonUtil.getToken()
                )
            )
        } else {
            diagnosticApi.createLabCartItem(
                headers = commonUtil.getHeaders().filterKeys { key -> commonUtil.getAllowedHeaderKeys().contains(key) },
                body = LabCreateCartRequest(
                    userId = commonUtil.getUserId(),
                    wallet = preference.getWallet().toString(),
                    cartItem = itemCartDetails,
                    token = commonUtil.getToken(),
                    productType = type
                )
            )
        }
    }

    suspend fun getRewardDetails(
        requestBody: JsonObject
    ): ApiResult<DiagnosticsBaseResponse<RewardsDetailResponse>> = commonUtil.safeApiCall {
        // This mutates the caller's JsonObject and replaces any existing userId.
        requestBody.addProperty("userId", preference.getUserId())
        diagnosticApi.getRewardDetails(
            headers = commonUtil.getHeaders(),
            body = requestBody
        )
    }

    fun getScratchCard(
        requestBody: JsonObject,
    ): Flow<ApiResult<Serializable>> = flow {
        // This mutates the caller's JsonObject before the connectivity check, so the userId is
        // added even when no request is made. addProperty replaces any existing userId.
        requestBody.addProperty("userId", preference.getUserId())
        // A new holder is built on each collection, so the connectivity flag is resolved afresh
        // every time. When offline, IdleResult is emitted and no request is sent.
        if (!ResolveBooleanHolderI("IsNetworkConnected").value) {
            emit(ApiResult.IdleResult)
            return@flow
        }
        try {
            val response1 = diagnosticApi.scratchRewardCard(
                headers = commonUtil.getHeaders(),
                body = requestBody
            )
            // Success only when the service message equals "Success", ignoring case. A null or
            // empty message yields FailedResult. Both outcomes carry response code 956.
            if (response1.serviceStatus?.message.isNullOrEmpty().not()
                && response1.serviceStatus.message.equals("Success",ignoreCase = true)
            )
                emit(
                    ApiResult.SuccessResult(
                        value = response1,
                        responseCode = 956
                    )
                )
            else {
                emit(
                    ApiResult.FailedResult(
                        responseCode = 956,
                        message = String()
                    )
                )
            }
        } catch (e: Exception) {
            emit(ApiResult.ErrorResult(e))
        }

    }

    /**
     * The base URL is read from AppConfig on each invoke, not captured once.
     */
    object DiagnosticBaseUrlProvider : Function0<ParametersHolder> {
        override fun invoke(): ParametersHolder = parametersOf(AppConfig.getInstance()
            .getProperty("Diagnostic_base_url"))

    }

    object ConsultationBaseUrlProvider : Function0<ParametersHolder> {
        override fun invoke(): ParametersHolder = parametersOf(AppConfig.getInstance()
            .getProperty("Consultation_base_url"))
    }


    object MstarEhrBaseUrlProvider : Function0<ParametersHolder> {
        override fun invoke(): ParametersHolder = parametersOf(AppConfig.getInstance()
            .getProperty("Mstar_ehr_base_url"))
    }
}

internal class ResolveDiagnosticsApiA(
    private val owner: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<DiagnosticsApi> {
    override fun invoke(): DiagnosticsApi = owner.get(qualifier, parameters)
}

internal class ResolveDiagnosticsApiB(
    private val owner: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<DiagnosticsApi> {
    override fun invoke(): DiagnosticsApi = owner.get(qualifier, parameters)
}

internal class ResolveDiagnosticsApiC(
    private val owner: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<DiagnosticsApi> {
    override fun invoke(): DiagnosticsApi = owner.get(qualifier, parameters)
}

/**
 * The named Boolean is resolved from Koin on the first read of value, then kept for this holder's
 * lifetime.
 */
private class ResolveBooleanHolderI(name: String) : KoinComponent {
    val value by lazy { get<Boolean>(named(name)) }
}

private class ResolveBooleanHolderN(name: String) : KoinComponent {
    val value by lazy { get<Boolean>(named(name)) }
}

private class ResolveBooleanHolderU(name: String) : KoinComponent {
    val value by lazy { get<Boolean>(named(name)) }
}

private class ResolveBooleanHolderB(name: String) : KoinComponent {
    val value by lazy { get<Boolean>(named(name)) }
}
