// Stand-in written for this project: a small replacement for part of the MPAndroidChart 3.0 API,
// not the library itself. Only the members the progress graphs call, plus what LineChart reads.
package com.github.mikephil.charting.components;

/** The chart's legend. This stand-in keeps only the enabled flag and draws no legend. */
public class Legend {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
