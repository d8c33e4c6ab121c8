/*
 * Posts a multipart form holding pageIndex and pageSize, both sent as decimal strings, to the
 * custom API's top-selling endpoint and returns its response unchanged.
 */
package app.api

import okhttp3.MultipartBody
import app.commerce.dto.MedicineBaseResponse
import app.commerce.dto.ProductDetailsResponse

public suspend fun MedicineServiceManager.getMostSelling(pageIndex: Int, pageSize: Int):
        MedicineBaseResponse<ProductDetailsResponse> {

        return customApiInterface.getTopSellingProducts(
            MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("pageIndex", pageIndex.toString())
                .addFormDataPart("pageSize", pageSize.toString())
                .build()
        )
    }
