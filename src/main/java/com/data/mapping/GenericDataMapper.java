package com.data.mapping;

import app.ui.BaseInterpolator;
import app.ui.Range;

public class GenericDataMapper extends BaseInterpolator<Range> {
   private int startDelta;
   private Range end;
   private Range start;
   private int endDelta;

   public GenericDataMapper(double speed, Range start, Range end) {
      super(speed);
      this.start = start;
      this.end = end;
      this.startDelta = end.start - start.start;
      this.endDelta = end.end - start.end;
   }

   public Range getStart() {
      return this.start;
   }

   public void setStart(Range start) {
      this.start = start;
      this.startDelta = this.end.start - start.start;
      this.endDelta = this.end.end - start.end;
   }

   public Range getEnd() {
      return this.end;
   }

   public void setEnd(Range end) {
      this.end = end;
      this.startDelta = end.start - this.start.start;
      this.endDelta = end.end - this.start.end;
   }

   @Override
   public Range interpolate() {
      // Progress runs from 0 to 100
      double progress = this.getProgress();
      if (progress == 0.0D) {
         return this.start;
      } else if (progress == 100.0D) {
         return this.end;
      } else {
         int newStart = this.start.start + (int)(this.getProgress() * this.startDelta / 100.0D);
         int newEnd = this.start.end + (int)(this.getProgress() * this.endDelta / 100.0D);
         return new Range(newStart, newEnd);
      }
   }
}
