/*
 * Copies a body made of a 16-bit class count and that many 16-bit class indices into another pool.
 * The count is kept and each index is rewritten through copyEntry.
 */
package app.ui;

import com.app.util.DataProcessor;
import com.bravolin.analysis.ConstantPoolAnalyzer;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Map;

public class NestMembersAttribute extends AttributeInfo {
   NestMembersAttribute(
         ConstantPoolAnalyzer pool, int nameIndex, DataInputStream content) throws IOException {
      super(pool, nameIndex, content);
   }

   @Override
   public AttributeInfo copy(ConstantPoolAnalyzer newPool, Map<String, String> map) {
      byte[] oldBytes = getInfo();
      byte[] newBytes = new byte[oldBytes.length];
      ConstantPoolAnalyzer oldPool = getConstPool();

      int numClasses = DataProcessor.readU16bit(oldBytes, 0);
      DataProcessor.write16bit(numClasses, newBytes, 0);

      int index = 2;
      // Each entry takes 2 bytes, so entry i sits at offset 2 + 2i. Example: the third class index
      // is read from bytes 6 and 7.
      for(int i = 0; i < numClasses; i++) {
         int oldClassIndex = DataProcessor.readU16bit(oldBytes, index);
         int newClassIndex = oldPool.copyEntry(oldClassIndex, newPool, map);
         DataProcessor.write16bit(newClassIndex, newBytes, index);

         index += 2;
      }
      return new NestMembersAttribute(newPool, newBytes);
   }

   private NestMembersAttribute(ConstantPoolAnalyzer pool, byte[] content) {
      super(pool, "NestMembers", content);
   }
}
