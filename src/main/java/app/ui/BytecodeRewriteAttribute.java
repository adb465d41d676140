/*
 * Carries an attribute body over to another constant pool: ConstantPoolInterpreter rewrites it
 * against the target pool and class-name map, and the result becomes the body of a new attribute
 * with the same name.
 */
package app.ui;

import com.bravolin.analysis.ConstantPoolAnalyzer;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Map;

public class BytecodeRewriteAttribute extends AttributeInfo {
  public BytecodeRewriteAttribute(ConstantPoolAnalyzer cp, String name, byte[] newInfo) {
    super(cp, name, newInfo);
  }

  BytecodeRewriteAttribute(ConstantPoolAnalyzer cp, int name, DataInputStream in) throws IOException {
    super(cp, name, in);
  }

  @Override
  public AttributeInfo copy(ConstantPoolAnalyzer cp, Map<String, String> classnames) {
    ConstantPoolInterpreter copier = new ConstantPoolInterpreter(info, constPool, cp, classnames);
    // Any exception from the copier is wrapped in RuntimeException, so copy declares none.
    try {
      copier.start();
      return new BytecodeRewriteAttribute(cp, getName(), copier.getResult());
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
