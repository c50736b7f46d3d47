// Stand-in for MPAndroidChart 3.1's LineChart: a plain chart view that keeps its LineData and axis,
// legend and description holders, and draws each data set as a polyline in its colour, with x
// labels from the x axis's ValueFormatter (label count and granularity as set).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG), text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Description description = new Description();
    private LineData data;
    /**
     * These flags are only stored. The view has no touch handling and draws no grid background or
     * borders, while MPAndroidChart's LineChart drags and pinch-zooms by default.
     */
    private boolean touchEnabled = true, dragEnabled = true, scaleEnabled = true, drawGridBackground, drawBorders;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        line.setStyle(Paint.Style.STROKE);
        text.setTextAlign(Paint.Align.CENTER);
        text.setColor(0xFF666666);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /**
     * Draws only straight polylines and x labels, with no y labels, grid lines, legend,
     * description, circles, values, fill or data-set Mode, all of which MPAndroidChart can draw.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // With no data nothing is drawn, where MPAndroidChart shows its no-data text.
        if (data == null) return;
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) return;
        if (!Float.isNaN(xAxis.getAxisMinimum())) xMin = xAxis.getAxisMinimum();
        if (!Float.isNaN(axisLeft.getAxisMinimum())) yMin = axisLeft.getAxisMinimum();
        float xRange = Math.max(xMax - xMin, 1e-6f), yRange = Math.max(yMax - yMin, 1e-6f);
        float d = getResources().getDisplayMetrics().density;
        text.setTextSize(10 * d);
        float l = getPaddingLeft() + 16 * d, r = getWidth() - getPaddingRight() - 16 * d;
        float t = getPaddingTop() + 8 * d, b = getHeight() - getPaddingBottom() - 24 * d;
        for (ILineDataSet set : data.getDataSets()) {
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = l + (e.getX() - xMin) / xRange * (r - l), y = b - (e.getY() - yMin) / yRange * (b - t);
                if (i == 0) path.moveTo(x, y);
                else path.lineTo(x, y);
            }
            line.setColor(set.getColor());
            line.setStrokeWidth(set.getLineWidth() * d);
            canvas.drawPath(path, line);
        }
        // Labels always go below the plot, whatever XAxis position is set, though MPAndroidChart's
        // default x-axis position is on top.
        if (!xAxis.isEnabled()) return;
        int n = Math.max(2, xAxis.getLabelCount());
        float g = xAxis.getGranularity();
        for (int i = 0; i < n; i++) {
            float v = xMin + i * (xMax - xMin) / (n - 1);
            if (g > 0) v = Math.round(v / g) * g;
            canvas.drawText(xAxis.getValueFormatter().getFormattedValue(v), l + (v - xMin) / xRange * (r - l), b + 16 * d, text);
        }
    }
}
