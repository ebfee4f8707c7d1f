// Stand-in for the offer wall SDK's virtual currency callback, which this app implements under the
// obfuscated name g.d.j.h_2 (a(g.d.f.b) = the answer, a(g.d.f.a_2) = an error answer, a(f_2) = the
// request failed); not the real library: written from this app's calls only; it calls out nowhere.
package g.d.j;

public interface h_2 {
    void a(f_2 error);

    void a(g.d.f.b response);

    void a(g.d.f.a_2 errorResponse);
}
