// Stand-in for Google sign-in's options (com.google.android.gms.auth.api.signin.GoogleSignInOptions),
// not the real library: written from this app's calls, which use the obfuscated names o (the
// default options) and Builder.a/b/c; it calls out nowhere.
package com.google.android.gms.auth.api.signin;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class GoogleSignInOptions {
    /** The default sign-in: the user's id and basic profile. */
    public static final GoogleSignInOptions o =
            new GoogleSignInOptions(null, new LinkedHashSet<>(Collections.singleton("profile")));

    final String serverClientId;
    final Set<String> scopes;

    private GoogleSignInOptions(String serverClientId, Set<String> scopes) {
        this.serverClientId = serverClientId;
        this.scopes = scopes;
    }

    public static final class Builder {
        private String serverClientId;
        private final Set<String> scopes;

        public Builder(GoogleSignInOptions options) {
            serverClientId = options.serverClientId;
            scopes = new LinkedHashSet<>(options.scopes);
        }

        /** Asks for an id token issued to the given server client id. */
        public Builder a(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        /** Asks for the user's email. */
        public Builder b() {
            scopes.add("email");
            return this;
        }

        /** Asks for the user's basic profile. */
        public Builder c() {
            scopes.add("profile");
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(serverClientId, new LinkedHashSet<>(scopes));
        }
    }
}
