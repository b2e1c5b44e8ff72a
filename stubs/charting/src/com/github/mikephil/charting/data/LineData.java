// Stand-in for the chart library (not on Maven Central): the data sets a LineChart draws.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class LineData {
  private final List<LineDataSet> dataSets;

  public LineData(LineDataSet... dataSets) {
    this.dataSets = Arrays.asList(dataSets);
  }

  public int getDataSetCount() {
    return dataSets.size();
  }

  /**
   * An out-of-range index throws here, while the library returns null.
   */
  public LineDataSet getDataSetByIndex(int index) {
    return dataSets.get(index);
  }

  public int getEntryCount() {
    int count = 0;
    for (LineDataSet set : dataSets) count += set.getEntryCount();
    return count;
  }
}
