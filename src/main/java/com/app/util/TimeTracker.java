package com.app.util;

class TimeTracker {
  public long duration;
  
  public int count;

  public int elapsed;

  public int startIndex;

  public double getAverage() {
    // Long division truncates first, so 7 / 2 yields 3.0, and a zero duration throws.
    return elapsed / duration;
  }
  public TimeTracker(long duration, int elapsed, int count, int startIndex) {
    this.elapsed = elapsed;
    this.duration = duration;
    this.count = count;
    this.startIndex = startIndex;
  }

}
