// Stand-in for one of Pollfish's listener interfaces, which this app implements under the
// obfuscated name com.pollfish.h.g_2; not the real library: written from this app's calls only; it
// calls out nowhere. Heard when the user does not qualify for the survey.
package com.pollfish.h;

public interface g_2 {
    void onUserNotEligible();
}
