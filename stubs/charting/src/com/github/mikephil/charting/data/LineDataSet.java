// Stand-in for the chart library (not on Maven Central): the points of one line, its label and colour.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
  private final List<Entry> entries;
  private final String label;
  private int color = Color.BLUE;

  public LineDataSet(List<Entry> entries, String label) {
    this.entries = entries == null ? new ArrayList<>() : entries;
    this.label = label;
  }

  public int getEntryCount() {
    return entries.size();
  }

  public Entry getEntryForIndex(int index) {
    return entries.get(index);
  }

  public String getLabel() {
    return label;
  }

  public int getColor() {
    return color;
  }

  public void setColor(int color) {
    this.color = color;
  }
}
