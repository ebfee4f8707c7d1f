// Stand-in for the offer wall SDK's request error, which this app names by its obfuscated name
// g.d.j.f_2; not the real library: the app only receives it; it calls out nowhere.
package g.d.j;

public enum f_2 {
    /** A request came before the SDK was started. */
    SDK_NOT_STARTED
}
