// Stand-in written for this project: a small replacement for part of the MPAndroidChart 3.0 API,
// not the library itself. Only the members the progress graphs call, plus what LineChart reads.
package com.github.mikephil.charting.components;

/** The chart's legend. This stand-in draws no legend, so setEnabled does nothing. */
public class Legend {

    public void setEnabled(boolean enabled) {
    }
}
