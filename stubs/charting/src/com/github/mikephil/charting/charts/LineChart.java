// Stand-in for the chart library's LineChart (the library is not on Maven Central): a plain View
// that draws each data set of its LineData as a polyline scaled to the view.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private LineData data;

  public LineChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LineData getData() {
    return data;
  }

  public void setData(LineData data) {
    this.data = data;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // With null data this stub draws nothing, unlike the library's LineChart, which shows its
    // no-data text; it also draws no axes, legend or description.
    if (data == null || data.getEntryCount() == 0) return;
    float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
    for (int s = 0; s < data.getDataSetCount(); s++) {
      LineDataSet set = data.getDataSetByIndex(s);
      for (int i = 0; i < set.getEntryCount(); i++) {
        Entry e = set.getEntryForIndex(i);
        minX = Math.min(minX, e.getX());
        maxX = Math.max(maxX, e.getX());
        minY = Math.min(minY, e.getY());
        maxY = Math.max(maxY, e.getY());
      }
    }
    float w = getWidth() - getPaddingLeft() - getPaddingRight();
    float h = getHeight() - getPaddingTop() - getPaddingBottom();
    float spanX = maxX > minX ? maxX - minX : 1f, spanY = maxY > minY ? maxY - minY : 1f;
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    for (int s = 0; s < data.getDataSetCount(); s++) {
      LineDataSet set = data.getDataSetByIndex(s);
      Path path = new Path();
      for (int i = 0; i < set.getEntryCount(); i++) {
        Entry e = set.getEntryForIndex(i);
        float px = getPaddingLeft() + (e.getX() - minX) / spanX * w;
        float py = getPaddingTop() + h - (e.getY() - minY) / spanY * h;
        if (i == 0) path.moveTo(px, py); else path.lineTo(px, py);
      }
      paint.setColor(set.getColor());
      canvas.drawPath(path, paint);
    }
  }
}
