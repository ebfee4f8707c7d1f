// Stand-in for one of Pollfish's listener interfaces, which this app implements under the
// obfuscated name com.pollfish.h.e_2; not the real library: written from this app's calls only; it
// calls out nowhere. Heard when no survey is there to show.
package com.pollfish.h;

public interface e_2 {
    void onPollfishSurveyNotAvailable();
}
