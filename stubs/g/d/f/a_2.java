// Stand-in for the offer wall SDK's virtual currency error answer, which this app names by its
// obfuscated name g.d.f.a_2; not the real library: the app only receives it; it calls out nowhere.
package g.d.f;

public class a_2 {
    private final String message;

    public a_2(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
