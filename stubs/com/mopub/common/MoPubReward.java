// Stand-in for the MoPub SDK's reward value (com.mopub.common.MoPubReward), not the real library:
// written from this app's calls only (it is handed to the completion callback and never read);
// it calls out nowhere.
package com.mopub.common;

public class MoPubReward {
    private final String label;
    private final int amount;

    public MoPubReward(String label, int amount) {
        this.label = label;
        this.amount = amount;
    }

    @Override
    public String toString() {
        return amount + " " + label;
    }
}
