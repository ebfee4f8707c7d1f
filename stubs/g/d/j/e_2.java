// Stand-in for the offer wall SDK's offer wall request callback, which this app implements under
// the obfuscated name g.d.j.e_2 (a(Intent) = the offer wall is there, a(f_2) = the request failed);
// not the real library: written from this app's calls only; it calls out nowhere.
package g.d.j;

import android.content.Intent;

public interface e_2 {
    void a(Intent intent);

    void a(f_2 error);
}
