package app.ui;

import com.app.util.DataProcessor;
import com.bravolin.analysis.ConstantPoolAnalyzer;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Map;

public class LineNumberTableAttribute extends AttributeInfo {
   LineNumberTableAttribute(ConstantPoolAnalyzer poolAnalyzer,
                            int nameIndex, DataInputStream content) throws IOException  {
      super(poolAnalyzer, nameIndex, content);
   }

   @Override
   public AttributeInfo copy(ConstantPoolAnalyzer newPool, Map<String, String> map) {
      // The table holds no pool indices, so the bytes carry over unchanged. They are copied so
      // that shiftLines on one does not alter the other.
      byte[] newInfo = new byte[info.length];
      System.arraycopy(info, 0, newInfo, 0, newInfo.length);
      return new LineNumberTableAttribute(newPool, newInfo);
   }

   public int getEntryCount() {
      return DataProcessor.readU16bit(info, 0);
   }

   /**
    * Entries are 4 bytes each after the 2-byte count: start_pc, then line_number. Example: entry 3
    * has start_pc at 14 and line at 16.
    */
   public int getStartPc(int index) {
      return DataProcessor.readU16bit(info, 2 + index * 4);
   }

   public int getLineNumber(int index) {
      return DataProcessor.readU16bit(info, 4 + index * 4);
   }

   /**
    * Returns the line of the last entry whose start_pc is at or below the offset, assuming entries
    * are in start_pc order. Offsets before the first entry get the first line.
    */
   public int findLineNumber(int bytecodeOffset) {
      int entryCount = getEntryCount();
      for(int i = 0; i < entryCount; i++) {
         if(bytecodeOffset < getStartPc(i)) {
            if(i == 0)
               return getLineNumber(0);
            return getLineNumber(i - 1);
         }
      }
      return getLineNumber(entryCount - 1);
   }

   public LineRange findEntryForPc(int lineNumber) {
      int entryCount = getEntryCount();
      int startPc = 0;
      int minDiff = 0;
      if(entryCount > 0) {
         minDiff = getLineNumber(0) - lineNumber;
         startPc = getStartPc(0);
      }
      for(int i = 1; i < entryCount; i++) {
         int diff = getLineNumber(i) - lineNumber;
         // prefer the nearest line at or after the requested one, else the nearest before it
         boolean isCloser = diff < 0 && diff > minDiff || diff >= 0 &&
                 (diff < minDiff || minDiff < 0);
         if(isCloser) {
            minDiff = diff;
            startPc = getStartPc(i);
         }
      }
      LineRange range = new LineRange();
      range.start = startPc;
      // end is the chosen line itself. Example: with lines 10 and 14, a request for 12 picks 14.
      range.end = lineNumber + minDiff;
      return range;
   }

   private LineNumberTableAttribute(ConstantPoolAnalyzer pool, byte[] content) {
      super(pool, "LineNumberTable", content);
   }

   /**
    * This mutates the bytes in place. Example: lineNumber 5 with shifts 2 turns line 7 into 9, and
    * line 5 moves only when strict.
    */
   void shiftLines(int lineNumber, int shifts, boolean strict) {
      int entryCount = getEntryCount();
      for(int i = 0; i < entryCount; i++) {
         int index = 2 + i * 4;
         int n = DataProcessor.readU16bit(info, index);
         if(n > lineNumber || strict && n == lineNumber) {
            DataProcessor.write16bit(n + shifts, info, index);
         }
      }
   }
}
