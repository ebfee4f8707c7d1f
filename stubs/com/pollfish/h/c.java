// Stand-in for one of Pollfish's listener interfaces, which this app implements under the
// obfuscated name com.pollfish.h.c; not the real library: written from this app's calls only; it
// calls out nowhere. Heard when the user has completed the survey.
package com.pollfish.h;

public interface c {
    void onPollfishSurveyCompleted(com.pollfish.d.a_2 surveyInfo);
}
