// Stand-in for one of Pollfish's listener interfaces, which this app implements under the
// obfuscated name com.pollfish.h.d_2; not the real library: written from this app's calls only; it
// calls out nowhere. Heard when the survey panel closes.
package com.pollfish.h;

public interface d_2 {
    void onPollfishClosed();
}
