// Stand-in for the chart library (not on Maven Central): the points of one line and its colour (the label is not kept: nothing reads it).
package com.github.mikephil.charting.data;

import android.graphics.Color;
import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
  private final List<Entry> entries;
  /**
   * Starts as Color.BLUE here, while the library's data sets start light blue.
   */
  private int color = Color.BLUE;

  public LineDataSet(List<Entry> entries, String label) {
    this.entries = entries == null ? new ArrayList<>() : entries;
  }

  public int getEntryCount() {
    return entries.size();
  }

  public Entry getEntryForIndex(int index) {
    return entries.get(index);
  }

  public int getColor() {
    return color;
  }

  public void setColor(int color) {
    this.color = color;
  }
}
