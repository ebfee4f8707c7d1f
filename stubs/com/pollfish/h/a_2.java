// Stand-in for one of Pollfish's listener interfaces, which this app implements under the
// obfuscated name com.pollfish.h.a_2; not the real library: written from this app's calls only; it
// calls out nowhere. Heard when the survey panel opens.
package com.pollfish.h;

public interface a_2 {
    void onPollfishOpened();
}
