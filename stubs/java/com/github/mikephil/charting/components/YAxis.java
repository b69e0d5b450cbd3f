// Stand-in written for this project: a small replacement for part of the MPAndroidChart 3.0 API,
// not the library itself. Only the members the progress graphs call, plus what LineChart reads.
package com.github.mikephil.charting.components;

/** A vertical axis (the chart has a left and a right one). */
public class YAxis extends AxisBase {
}
