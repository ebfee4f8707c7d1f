// Stand-in for the Facebook SDK's Graph API response (com.facebook.GraphResponse), not the real
// library: written from this app's calls only (it is handed to the callback and never read); it
// calls out nowhere.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    private final JSONObject jsonObject;
    private final String error;

    GraphResponse(JSONObject jsonObject, String error) {
        this.jsonObject = jsonObject;
        this.error = error;
    }

    @Override
    public String toString() {
        return error != null ? "GraphResponse{error=" + error + "}" : "GraphResponse{" + jsonObject + "}";
    }
}
