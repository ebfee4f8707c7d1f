// Stand-in for the Facebook SDK's Graph API request (com.facebook.GraphRequest), not the real
// library: written from this app's calls only; it calls out nowhere. The only user is the local
// test user the stand-in LoginManager signs in: a /me request answers, on the main Looper, with
// the fields asked for in the "fields" parameter, as far as that user has them.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters != null ? parameters : new Bundle();
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject user = null;
            String error = null;
            if (accessToken == null || accessToken != AccessToken.getCurrentAccessToken()) {
                error = "An active access token must be used to query information about the current user.";
            } else {
                try {
                    user = readMe(accessToken.getUserId(), parameters.getString("fields"));
                } catch (JSONException e) {
                    error = e.toString();
                }
            }
            if (callback != null) {
                callback.onCompleted(user, new GraphResponse(user, error));
            }
        });
    }

    /** The test user's profile, cut down to the fields asked for (all of them without a list). */
    private static JSONObject readMe(String userId, String fields) throws JSONException {
        JSONObject profile = new JSONObject();
        profile.put("id", userId);
        profile.put("first_name", "Test");
        profile.put("last_name", "User");
        profile.put("email", "test.user." + userId + "@example.com");
        profile.put("token_for_business", "tfb_" + userId);
        if (TextUtils.isEmpty(fields)) {
            return profile;
        }
        JSONObject answer = new JSONObject();
        for (String field : fields.split(",")) {
            String name = field.trim();
            if (profile.has(name)) {
                answer.put(name, profile.get(name));
            }
        }
        return answer;
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
