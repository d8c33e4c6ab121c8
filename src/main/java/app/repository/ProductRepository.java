/*
 * Wraps MedicineServiceManager so callers get flows of ApiResult-wrapped responses; each method
 * makes exactly one manager call and returns its result unchanged.
 */
package app.repository;

import com.obretia.netmeds.base.model.MstarBasicResponseResultTemplateModel;

import app.api.MedicineServiceManager;

import kotlinx.coroutines.flow.Flow;

import app.commerce.dto.ApiResult;
import app.commerce.dto.MedicineBaseResponse;
import app.commerce.dto.ProductDetailsResponse;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

public final class ProductRepository {

    /**
     * Set once in the constructor, which rejects null.
     */
    private final MedicineServiceManager apiServiceManager;

    public ProductRepository(MedicineServiceManager apiServiceManager) {
        Intrinsics.checkNotNullParameter(apiServiceManager, "apiServiceManager");
        this.apiServiceManager = apiServiceManager;
    }

    /**
     * Forwards the seller id and continuation to getAllOffers unchanged and returns whatever that
     * call returns.
     */
    public final Object fetchCustomerDetails(String sellerId, Continuation<? super Flow<? extends ApiResult<MedicineBaseResponse<MstarBasicResponseResultTemplateModel>>>> continuation) {
        return this.apiServiceManager.getAllOffers(sellerId, continuation);
    }

    public final Object fetchPagedProducts(Continuation<? super Flow<? extends ApiResult<MedicineBaseResponse<ProductDetailsResponse>>>> continuation) {
        // Passes the fixed arguments 1 and 20 to fetchPage, so callers cannot choose other values.
        return this.apiServiceManager.fetchPage(1, 20, continuation);
    }
}
