// Stand-in for Pollfish's survey info, which this app calls by its obfuscated name
// com.pollfish.d.a_2; not the real library: written from this app's calls only (a() = CPA,
// b() = survey class, c() = incidence rate, d() = length of interview); it calls out nowhere.
package com.pollfish.d;

public class a_2 {
    private final int cpa;
    private final String surveyClass;
    private final int incidenceRate;
    private final int lengthOfInterview;

    public a_2(int cpa, String surveyClass, int incidenceRate, int lengthOfInterview) {
        this.cpa = cpa;
        this.surveyClass = surveyClass;
        this.incidenceRate = incidenceRate;
        this.lengthOfInterview = lengthOfInterview;
    }

    public int a() {
        return cpa;
    }

    public String b() {
        return surveyClass;
    }

    public int c() {
        return incidenceRate;
    }

    public int d() {
        return lengthOfInterview;
    }
}
