package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.network;

import o.b;
import o.y.e_2;
import o.y.q;

public interface AdApiService {
    /**
     * Twenty query parameters, all strings. Numeric values such as version code, screen width and
     * height and first open time must be converted by the caller. The body type is Object.
     */
    @e_2("Api/getConfigList/?")
    b<Object> getAdSort(
            @q("app_id") String appId,
            @q("device_id") String deviceId,
            @q("ad_app_ver") String adAppVer,
            @q("ad_app_code") String adAppCode,
            @q("ad_app_pkg") String adAppPkg,
            @q("ad_app_cc") String adAppCc,
            @q("ad_app_lang") String adAppLang,
            @q("ad_app_brand") String adAppBrand,
            @q("ad_app_net_status") String adAppNetStatus,
            @q("ad_app_model") String adAppModel,
            @q("ad_app_uid") String adAppUid,
            @q("first_open_time") String firstOpenTime,
            @q("ad_app_os") String adAppOs,
            @q("ad_app_os_i") String adAppOsI,
            @q("phone_width") String phoneWidth,
            @q("phone_height") String phoneHeight,
            @q("sdk_version_name") String sdkVersionName,
            @q("sdk_version_code") String sdkVersionCode,
            @q("sim_country_iso") String simCountryIso,
            @q("sim_operator_name") String simOperatorName);
}
