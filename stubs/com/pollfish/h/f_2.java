// Stand-in for one of Pollfish's listener interfaces, which this app implements under the
// obfuscated name com.pollfish.h.f_2; not the real library: written from this app's calls only; it
// calls out nowhere. Heard when the user turns the survey down.
package com.pollfish.h;

public interface f_2 {
    void onUserRejectedSurvey();
}
