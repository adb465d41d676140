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
      // that shiftPc on one does not alter the other.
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

   public LineRange findPcForLine(int lineNumber) {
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
      // line is the chosen line itself. Example: with lines 10 and 14, a request for 12 picks 14.
      range.line = lineNumber + minDiff;
      return range;
   }

   private LineNumberTableAttribute(ConstantPoolAnalyzer pool, byte[] content) {
      super(pool, "LineNumberTable", content);
   }

   /**
    * Moves the start_pc of the entries after gap bytes are inserted into the code at where, in
    * place. Example: where 5 with gap 2 turns start_pc 7 into 9, and start_pc 5 moves only when
    * atWhere.
    */
   void shiftPc(int where, int gap, boolean atWhere) {
      int entryCount = getEntryCount();
      for(int i = 0; i < entryCount; i++) {
         int index = 2 + i * 4;
         int pc = DataProcessor.readU16bit(info, index);
         if(pc > where || atWhere && pc == where) {
            DataProcessor.write16bit(pc + gap, info, index);
         }
      }
   }
}
