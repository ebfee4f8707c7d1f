/*
 * Retrofit interface for the ad ordering config request. Each argument becomes a query parameter
 * of GET Api/getConfigList/, covering app, device, OS, screen and SIM details, and a null argument
 * is left out of the URL. The path is relative, so it resolves under the base URL's path.
 * Returning Call<Object> needs a converter that can produce an Object.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.network;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AdApiService {
    @GET("Api/getConfigList/?")
    Call<Object> getAdSort(
            @Query("app_id") String appId,
            @Query("device_id") String deviceId,
            @Query("ad_app_ver") String adAppVer,
            @Query("ad_app_code") String adAppCode,
            @Query("ad_app_pkg") String adAppPkg,
            @Query("ad_app_cc") String adAppCc,
            @Query("ad_app_lang") String adAppLang,
            @Query("ad_app_brand") String adAppBrand,
            @Query("ad_app_net_status") String adAppNetStatus,
            @Query("ad_app_model") String adAppModel,
            @Query("ad_app_uid") String adAppUid,
            @Query("first_open_time") String firstOpenTime,
            @Query("ad_app_os") String adAppOs,
            @Query("ad_app_os_i") String adAppOsI,
            @Query("phone_width") String phoneWidth,
            @Query("phone_height") String phoneHeight,
            @Query("sdk_version_name") String sdkVersionName,
            @Query("sdk_version_code") String sdkVersionCode,
            @Query("sim_country_iso") String simCountryIso,
            @Query("sim_operator_name") String simOperatorName);
}
