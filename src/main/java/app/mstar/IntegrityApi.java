/*
 * Retrofit interface for two integrity-check calls, written as Kotlin suspend functions through
 * their Continuation parameter. One is a GET that fetches a unique value. The other is a
 * form-encoded POST that sends a nonce and a token and returns the device status.
 */
package app.mstar;

import com.obretia.netmeds.base.model.IntegrityDeviceStatus;
import com.obretia.netmeds.base.model.IntegrityUniqueValue;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface IntegrityApi {

    @GET("/api/v1/googleplayintegritycheck/getuniquevalue")
    Object getUniqueValue(Continuation<? super Response<IntegrityUniqueValue>> cont);

    @FormUrlEncoded
    @POST("/api/v1/googleplayintegritycheck/getdevicestatus")
    Object getDeviceStatus(@Field("nonce") String nonce, @Field("token") String token, Continuation<? super Response<IntegrityDeviceStatus>> cont);
}
