package com.data.mapping;

import app.ui.BaseInterpolator;
import app.ui.Range;

public class GenericDataMapper extends BaseInterpolator<Range> {
   private int deltaX;
   private Range end;
   private Range start;
   private int deltaY;

   public GenericDataMapper(double length, Range start, Range end) {
      super(length);
      this.start = start;
      this.end = end;
      this.deltaX = end.start - start.start;
      this.deltaY = end.end - start.end;
   }

   public Range getStart() {
      return this.start;
   }

   public void setStart(Range start) {
      this.start = start;
      this.deltaX = this.end.start - start.start;
      this.deltaY = this.end.end - start.end;
   }

   public Range getEnd() {
      return this.end;
   }

   public void setEnd(Range end) {
      this.end = end;
      this.deltaX = end.start - this.start.start;
      this.deltaY = end.end - this.start.end;
   }

   @Override
   public Range interpolate() {
      // Progress runs from 0 to 100
      double ok = this.getProgress();
      if (ok == 0.0D) {
         return this.start;
      } else if (ok == 100.0D) {
         return this.end;
      } else {
         int x = this.start.start + (int)(this.getProgress() * (double)this.deltaX / 100.0D);
         int y = this.start.end + (int)(this.getProgress() * (double)this.deltaY / 100.0D);
         return new Range(x, y);
      }
   }
}
