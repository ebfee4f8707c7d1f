/*
 * Holds the account data a sign-in provider gathers. The provider takes LoginManager2's current
 * profile, or a new one, fills it and saves it as the temp user. Fields are set one at a time and
 * stay null on a new profile if a provider leaves them unset.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login.model;

import java.io.Serializable;

/**
 * Saved through AppPrefs.saveTempUser before login runs. Facebook sets loginType 1 and Google
 * sets loginType 2.
 */
public class UserProfile implements Serializable {

    private long userId;
    /**
     * The provider's user id: the Facebook access token's user id, or the Google account id.
     */
    private String thirdId;
    private String token;
    /**
     * Facebook fills this from the token_for_business graph field. Google reuses the account id,
     * so there it equals thirdId.
     */
    private String tokenForBusiness;

    private String displayName;
    private String avatarUrl;
    private int loginType;

    public UserProfile(int loginType) {
        this.loginType = loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setDisplayName(String name) {
        this.displayName = name;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenForBusiness(String tokenForBusiness) {
        this.tokenForBusiness = tokenForBusiness;
    }

    /**
     * Resets every field except loginType; strings become empty rather than null.
     */
    public void clear() {
        this.userId = 0;
        this.thirdId = "";
        this.token = "";
        this.avatarUrl = "";
        this.displayName = "";
        this.tokenForBusiness = "";
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getLoginType() {
        return loginType;
    }

    public String getThirdId() {
        return thirdId;
    }

    public String getToken() {
        return token;
    }

    public String getTokenForBusiness() {
        return tokenForBusiness;
    }
}
