/*
 * Attribute holding a list of exception entries. copy rewrites the body into a new constant pool
 * through AbstractClassReader. getExceptions parses the entries afresh with AttributeReader on
 * every call, and toString joins them.
 */
package app.ui;

import com.bravolin.analysis.ConstantPoolAnalyzer;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Map;

public class ExceptionsAttribute2 extends AttributeInfo {
  public ExceptionsAttribute2(ConstantPoolAnalyzer cp, String attrname, byte[] info) {
    super(cp, attrname, info);
  }

  @Override
  public AttributeInfo copy(ConstantPoolAnalyzer cp, Map<String, String> classnames) {
    AbstractClassReader copier = new AbstractClassReader(info, constPool, cp, classnames);
    // Any failure while copying or parsing is rethrown as RuntimeException.
    try {
        copier.start();
    return new ExceptionsAttribute2(cp, getName(), copier.getResult());
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
  }

  @Override
  public String toString() {
    // A body that cannot be parsed fails here too. An empty list yields an empty string.
    ExceptionEntry[] ex = getExceptions();
    StringBuilder sbuf = new StringBuilder();

    for(int i = 0; i < ex.length; ++i) {
      sbuf.append(ex[i].toString());
      // The separator goes between entries only, so two entries give "A, B".
      if (i + 1 != ex.length) {
        sbuf.append(", ");
      }
    }

    return sbuf.toString();
  }

  public ExceptionEntry[] getExceptions() {
    try {
      return new AttributeReader(info, constPool).read();
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  ExceptionsAttribute2(ConstantPoolAnalyzer cp, int name, DataInputStream in) throws IOException {
    super(cp, name, in);
  }
}
