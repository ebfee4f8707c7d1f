// Stand-in for the offer wall SDK's MoPub mediation adapter, which this app names by its obfuscated
// class name com.fyber.mediation.mopub.a_2 when it configures MoPub; not the real library. Only the
// class name is used; it calls out nowhere.
package com.fyber.mediation.mopub;

public class a_2 {
}
