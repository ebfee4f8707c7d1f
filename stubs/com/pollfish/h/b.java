// Stand-in for one of Pollfish's listener interfaces, which this app implements under the
// obfuscated name com.pollfish.h.b; not the real library: written from this app's calls only; it
// calls out nowhere. Heard when a survey is ready.
package com.pollfish.h;

public interface b {
    void onPollfishSurveyReceived(com.pollfish.d.a_2 surveyInfo);
}
