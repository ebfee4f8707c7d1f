package com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.helper.agreement;

/**
 * The game server's base URL and the agreement pages it serves. The address is one setting, the
 * system property "app.server.url"; without it the server on this machine is used.
 */
public class AgreementUrls {

    public static final String SERVER_URL_PROPERTY = "app.server.url";

    private static final String DEFAULT_SERVER_URL = "http://localhost:8080/";

    public static final String PRIVACY_POLICY_URL = getBaseUrl() + "privacy";

    public static final String TERMS_OF_SERVICE_URL = getBaseUrl() + "terms";

    /**
     * Retrofit needs a base URL that ends with "/".
     */
    public static String getBaseUrl() {
        String url = System.getProperty(SERVER_URL_PROPERTY, DEFAULT_SERVER_URL);
        return url.endsWith("/") ? url : url + "/";
    }
}
