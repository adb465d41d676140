/*
 * Decodes an attribute body with AttributeReader into groups of ExceptionEntry values. toString
 * separates entries with spaces and groups with commas. copy re-encodes the body into another pool
 * under the same attribute name and turns any failure into a RuntimeException.
 */
package app.ui;

import com.bravolin.analysis.ConstantPoolAnalyzer;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Map;

public class TableAttribute extends AttributeInfo {

   @Override
   public String toString() {
      ExceptionEntry[][] annotations = readTable();
      StringBuilder sb = new StringBuilder();

      for(ExceptionEntry[] a : annotations) {
         for(ExceptionEntry e : a) {
            sb.append(e.toString()).append(' ');
         }
         sb.append(", ");
      }

      // The regex drops the space left before each comma and removes the trailing ", ". Example:
      // groups [a b] and [c] become "a b, c".
      return sb.toString().replaceAll(" (?=,)|, $", "");
   }

   public ExceptionEntry[][] readTable() {
      try {
         return new AttributeReader(info, constPool).readEntries();
      } catch(Exception e) {
         throw new RuntimeException(e.toString());
      }
   }

   TableAttribute(ConstantPoolAnalyzer pool, int nameIndex, DataInputStream content)
           throws IOException {
      super(pool, nameIndex, content);
   }

   public TableAttribute(ConstantPoolAnalyzer pool, String attributeName, byte[] info) {
      super(pool, attributeName, info);
   }

   @Override
   public AttributeInfo copy(ConstantPoolAnalyzer newPool, Map<String, String> map) {
      AbstractClassReader reader = new AbstractClassReader(info, constPool, newPool, map);
      try {
         reader.runAll();
         return new TableAttribute(newPool, getName(), reader.getResult());
      } catch(Exception e) {
         throw new RuntimeException(e.toString());
      }
   }
}
