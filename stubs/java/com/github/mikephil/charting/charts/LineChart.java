// Stand-in written for this project: a small replacement for part of the MPAndroidChart 3.0 API,
// not the library itself. Only the members the progress graphs call, plus what LineChart reads.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/**
 * A plain view that draws its data sets as lines with points, the left axis labels and the x axis
 * labels. It has no touch handling, zoom or animation; the touch and highlight setters do
 * nothing.
 */
public class LineChart extends View {

    private static final int AXIS_COLOR = Color.rgb(66, 66, 66);
    private static final int GRID_COLOR = Color.rgb(220, 220, 220);

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat defaultFormat = new DecimalFormat("#.#");
    private Description description = new Description();
    private LineData data;
    private float extraTopOffset = 0f;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    // Value ranges of the data, worked out again by notifyDataSetChanged.
    private float xMin, xMax, yMin, yMax;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    /**
     * onDraw never draws axisRight, so it only takes settings here; MPAndroidChart draws the right
     * axis when it is enabled, which axes are by default.
     */
    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * The legend is never drawn in this stub, while MPAndroidChart draws an enabled legend.
     */
    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * This and the next five setters ignore their argument; in MPAndroidChart they turn dragging,
     * scaling, pinch zoom, double-tap zoom and highlighting on or off.
     */
    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    /** Extra space above the drawing area, in dp. */
    public void setExtraTopOffset(float offset) {
        extraTopOffset = offset;
    }

    /** At most this much of the x range is shown, starting from the lowest x. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        // In MPAndroidChart this caps how far the user can zoom out, and the rest of the range is
        // reached by dragging; this stub has no dragging.
        visibleXRangeMaximum = maxXRange;
    }

    /** Works out the value ranges again from the data sets. */
    public void notifyDataSetChanged() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        if (data != null) {
            for (ILineDataSet set : data.getDataSets()) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    xMin = Math.min(xMin, e.getX());
                    xMax = Math.max(xMax, e.getX());
                    yMin = Math.min(yMin, e.getY());
                    yMax = Math.max(yMax, e.getY());
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float dp = getResources().getDisplayMetrics().density;
        float textSize = 10f * dp;
        paint.setTextSize(textSize);
        if (data == null || xMin > xMax) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(AXIS_COLOR);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }

        // Ranges: an axis minimum or maximum set by the caller wins over the data's.
        float x0 = xAxis.isAxisMinCustom() ? xAxis.getAxisMinimum() : xMin;
        float x1 = xAxis.isAxisMaxCustom() ? xAxis.getAxisMaximum() : xMax;
        x1 = Math.min(x1, x0 + visibleXRangeMaximum);
        if (x1 <= x0) {
            x1 = x0 + 1;
        }
        float span = yMax - yMin == 0 ? Math.max(1f, Math.abs(yMax)) : yMax - yMin;
        float y0 = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : yMin - span * 0.1f;
        float y1 = axisLeft.isAxisMaxCustom() ? axisLeft.getAxisMaximum() : yMax + span * 0.1f;
        if (y1 <= y0) {
            y1 = y0 + 1;
        }

        // Drawing area: room for the y labels on the left and the x labels below.
        float[] yValues = yLabelValues(y0, y1);
        float labelWidth = 0;
        for (float value : yValues) {
            labelWidth = Math.max(labelWidth, paint.measureText(axisLabel(axisLeft, value)));
        }
        RectF content = viewPortHandler.getContentRect();
        content.set(getPaddingLeft() + (axisLeft.isEnabled() ? labelWidth + 6 * dp : 4 * dp),
                getPaddingTop() + extraTopOffset * dp + textSize / 2,
                getWidth() - getPaddingRight() - 12 * dp,
                getHeight() - getPaddingBottom() - (xAxis.isEnabled() ? textSize + 6 * dp : 4 * dp));
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }

        // Left axis: labels, grid lines and axis line.
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.RIGHT);
        for (float value : yValues) {
            float py = content.bottom - content.height() * (value - y0) / (y1 - y0);
            if (axisLeft.isDrawGridLinesEnabled()) {
                paint.setColor(GRID_COLOR);
                paint.setStrokeWidth(dp);
                canvas.drawLine(content.left, py, content.right, py, paint);
            }
            if (axisLeft.isEnabled()) {
                paint.setColor(AXIS_COLOR);
                canvas.drawText(axisLabel(axisLeft, value), content.left - 4 * dp, py + textSize / 3, paint);
            }
        }
        // X axis: one label per whole step, at most about seven labels.
        float step = Math.max(1f, (float) Math.ceil((x1 - x0) / 7f));
        paint.setTextAlign(Paint.Align.CENTER);
        for (float x = (float) Math.ceil(x0); x <= x1; x += step) {
            float px = content.left + content.width() * (x - x0) / (x1 - x0);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(GRID_COLOR);
                paint.setStrokeWidth(dp);
                canvas.drawLine(px, content.top, px, content.bottom, paint);
            }
            if (xAxis.isEnabled()) {
                paint.setColor(AXIS_COLOR);
                canvas.drawText(axisLabel(xAxis, x), px, content.bottom + textSize + 3 * dp, paint);
            }
        }
        paint.setColor(AXIS_COLOR);
        if (axisLeft.isEnabled()) {
            paint.setStrokeWidth(axisLeft.getAxisLineWidth() * dp);
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        }
        if (xAxis.isEnabled()) {
            paint.setStrokeWidth(xAxis.getAxisLineWidth() * dp);
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        }

        // Data sets: the line, then the points, then the values.
        for (int s = 0; s < data.getDataSets().size(); s++) {
            ILineDataSet set = data.getDataSets().get(s);
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = content.left + content.width() * (e.getX() - x0) / (x1 - x0);
                float py = content.bottom - content.height() * (e.getY() - y0) / (y1 - y0);
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * dp);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = content.left + content.width() * (e.getX() - x0) / (x1 - x0);
                float py = content.bottom - content.height() * (e.getY() - y0) / (y1 - y0);
                drawPoint(canvas, set, px, py, dp);
                if (set.isDrawValuesEnabled()) {
                    IValueFormatter f = set.getValueFormatter();
                    String text = f != null ? f.getFormattedValue(e.getY(), e, s, viewPortHandler) : defaultFormat.format(e.getY());
                    paint.setColor(AXIS_COLOR);
                    paint.setTextSize(set.getValueTextSize() * dp);
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(text, px, py - (set.getCircleRadius() + 3) * dp, paint);
                    paint.setTextSize(textSize);
                }
            }
        }

        String text = description != null ? description.getText() : null;
        if (text != null && !text.isEmpty()) {
            paint.setColor(AXIS_COLOR);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(text, content.right, content.bottom - 4 * dp, paint);
        }
    }

    private void drawPoint(Canvas canvas, ILineDataSet set, float px, float py, float dp) {
        float r = set.getCircleRadius() * dp;
        paint.setColor(set.getCircleColor());
        if (set.getShape() == 1) {
            canvas.drawRect(px - r, py - r, px + r, py + r, paint);
        } else if (set.getShape() == 2) {
            Path triangle = new Path();
            triangle.moveTo(px, py - r);
            triangle.lineTo(px + r, py + r);
            triangle.lineTo(px - r, py + r);
            triangle.close();
            canvas.drawPath(triangle, paint);
        } else {
            canvas.drawCircle(px, py, r, paint);
            float hole = set.getCircleHoleRadius() * dp;
            if (hole > 0 && hole < r) {
                paint.setColor(Color.WHITE);
                canvas.drawCircle(px, py, hole, paint);
            }
        }
    }

    /**
     * The left axis label values: with forced labels exactly labelCount values from y0 to y1,
     * otherwise round steps (1, 2 or 5 times a power of ten) giving about labelCount values.
     */
    private float[] yLabelValues(float y0, float y1) {
        int count = axisLeft.getLabelCount();
        float[] values;
        if (axisLeft.isForceLabelsEnabled()) {
            values = new float[count];
            for (int i = 0; i < count; i++) {
                values[i] = y0 + (y1 - y0) * i / (count - 1);
            }
            return values;
        }
        double raw = (y1 - y0) / (count - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double ratio = raw / magnitude;
        double step = (ratio > 5 ? 10 : ratio > 2 ? 5 : ratio > 1 ? 2 : 1) * magnitude;
        double first = Math.ceil(y0 / step) * step;
        int n = (int) Math.floor((y1 - first) / step + 1e-6) + 1;
        values = new float[Math.max(0, n)];
        for (int i = 0; i < values.length; i++) {
            values[i] = (float) (first + i * step);
        }
        return values;
    }

    private String axisLabel(AxisBase axis, float value) {
        return axis.getValueFormatter() != null ? axis.getValueFormatter().getFormattedValue(value, axis) : defaultFormat.format(value);
    }
}
