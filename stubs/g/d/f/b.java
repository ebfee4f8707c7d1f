// Stand-in for the offer wall SDK's virtual currency answer, which this app calls by its
// obfuscated name g.d.f.b (c() = the coins earned since the last request); not the real library:
// written from this app's calls only; it calls out nowhere.
package g.d.f;

public class b {
    private final double deltaOfCoins;

    public b(double deltaOfCoins) {
        this.deltaOfCoins = deltaOfCoins;
    }

    public double c() {
        return deltaOfCoins;
    }
}
