/*
 * Models a 4-byte body holding a 16-bit class index followed by a 16-bit name-and-type index. The
 * constructors add the class entry, and optionally a method entry, to a pool and pack their
 * indices. The getters unpack those indices and resolve names through the pool. copy rebuilds the
 * attribute in another pool and uses the class-only form when the method index is 0.
 */
package app.ui;

import com.app.util.DataProcessor;
import com.bravolin.analysis.ConstantPoolAnalyzer;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Map;

public class EnclosingMethodAttribute extends AttributeInfo {

   public EnclosingMethodAttribute(ConstantPoolAnalyzer pool, String className,
                                   String methodName, String methodDesc) {
      super(pool, "EnclosingMethod");
      int classIndex = pool.addClassInfo(className);
      int methodIndex = pool.addNameAndTypeInfo(methodName, methodDesc);
      byte[] body = new byte[4];
      // Stores the high byte first, then the low byte. Example: index 300 is stored as 1 and 44.
      body[0] = (byte) (classIndex >>> 8);
      body[1] = (byte) classIndex;
      body[2] = (byte) (methodIndex >>> 8);
      body[3] = (byte) methodIndex;
      setInfo(body);
   }

   EnclosingMethodAttribute(ConstantPoolAnalyzer pool,
                            int nameIndex, DataInputStream content) throws IOException {
      super(pool, nameIndex, content);
   }

   public EnclosingMethodAttribute(ConstantPoolAnalyzer pool, String className) {
      super(pool, "EnclosingMethod");
      int classIndex = pool.addClassInfo(className);
      // A method index of 0 means that no name-and-type entry is referenced.
      int methodIndex = 0;
      byte[] body = new byte[4];
      body[0] = (byte) (classIndex >>> 8);
      body[1] = (byte) classIndex;
      body[2] = (byte) (methodIndex >>> 8);
      body[3] = (byte) methodIndex;
      setInfo(body);
   }

   public int getClassIndex() {
      return DataProcessor.readU16bit(getInfo(), 0);
   }

   public String getClassName() {
      return getConstPool().getClassInfo(getClassIndex());
   }

   public String getMethodName() {
      ConstantPoolAnalyzer pool = getConstPool();
      int methodIndex = getMethodIndex();
      // Index 0 is reported as the static initializer name instead of being looked up in the pool.
      if(methodIndex == 0)
         return "<clinit>";
      return pool.getUtf8Info(pool.getNameAndTypeName(methodIndex));
   }

   public String getMethodDescriptor() {
      ConstantPoolAnalyzer pool = getConstPool();
      return pool.getUtf8Info(pool.getNameAndTypeDescriptor(getMethodIndex()));
   }

   public int getMethodIndex() {
      return DataProcessor.readU16bit(getInfo(), 2);
   }

   @Override
   public AttributeInfo copy(ConstantPoolAnalyzer newPool, Map<String, String> map) {
      String className = newPool.getClassInfo(getConstPool().copyEntry(getClassIndex(), newPool, map));
      if(getMethodIndex() == 0) {
         // if method index is zero, then this was declared in a static block
         // so we don't need to deal with name and descriptors
         return new EnclosingMethodAttribute(newPool, className);
      }
      // The method name and descriptor are read from the old pool, and only the descriptor passes
      // through the rename map. The constructor then adds fresh entries for them to newPool.
      return new EnclosingMethodAttribute(newPool,
              className, getMethodName(), DescriptorMapper.rename(getMethodDescriptor(), map));
   }

}
