/*
 * Wraps an attribute whose body holds one encoded default value, which AttributeReader turns back
 * into a ConstantEntry for getDefaultValue and toString. copy re-encodes the body against another
 * constant pool through AbstractClassReader, and both paths turn any failure into a
 * RuntimeException that carries only the message text.
 */
package app.ui;

import com.bravolin.analysis.ConstantPoolAnalyzer;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Map;

public class AnnotationDefaultAttribute extends AttributeInfo {

   public AnnotationDefaultAttribute(ConstantPoolAnalyzer pool, byte[] value) {
      super(pool, "AnnotationDefault", value);
   }

   AnnotationDefaultAttribute(ConstantPoolAnalyzer poolAnalyzer,
                              int nameIndex, DataInputStream content) throws IOException {
      super(poolAnalyzer, nameIndex, content);
   }

   @Override
   public String toString() {
      return getDefaultValue().toString();
   }

   public ConstantEntry getDefaultValue() {
      try {
         return new AttributeReader(info, constPool).readConstant();
      } catch(Exception e) {
         throw new RuntimeException(e.toString());
      }
   }

   @Override
   public AttributeInfo copy(ConstantPoolAnalyzer newPool, Map<String, String> map) {
      AbstractClassReader reader = new AbstractClassReader(info, constPool, newPool, map);
      try {
         // getResult is read only after dispatch has run over the old bytes, and the resulting
         // array becomes the new attribute's body.
         reader.dispatch(0);
         return new AnnotationDefaultAttribute(newPool, reader.getResult());
      } catch(Exception e) {
         throw new RuntimeException(e.toString());
      }
   }


}
