// Stand-in for the Facebook SDK's login result (com.facebook.login.LoginResult), not the real
// library: written from this app's calls only (it is handed to the callback and never read); it
// calls out nowhere.
package com.facebook.login;

import com.facebook.AccessToken;

import java.util.Set;

public class LoginResult {
    final AccessToken accessToken;
    private final Set<String> grantedPermissions;

    LoginResult(AccessToken accessToken, Set<String> grantedPermissions) {
        this.accessToken = accessToken;
        this.grantedPermissions = grantedPermissions;
    }

    @Override
    public String toString() {
        return "LoginResult{userId=" + accessToken.getUserId() + ", permissions=" + grantedPermissions + "}";
    }
}
