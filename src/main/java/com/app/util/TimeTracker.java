package com.app.util;

class TimeTracker {
  public long duration;
  
  public int count;

  public int elapsed;

  public int startIndex;

  public double getAverage() {
    // Divides as doubles, so 7 / 2 yields 3.5; a zero duration gives an infinite or NaN average.
    return (double) elapsed / duration;
  }
  public TimeTracker(long duration, int elapsed, int count, int startIndex) {
    this.elapsed = elapsed;
    this.duration = duration;
    this.count = count;
    this.startIndex = startIndex;
  }

}
