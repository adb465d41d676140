/*
 * Edits a LocalVariableTable body: a u2 count, then 10-byte entries of five u2 fields. Entry i
 * starts at byte 2 + 10i. addEntry reallocates the body to append, adjustOffsets shifts code
 * ranges around inserted bytes, and copy rebuilds the table against another pool.
 */
package app.ui;

import com.app.util.DataProcessor;
import com.bravolin.analysis.ConstantPoolAnalyzer;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Map;

public class LocalVariableTableAttribute extends AttributeInfo {
  /**
   * The length field is the entry's second u2, at 10i + 4, so entry 1's is read at byte 14.
   */
  public int getLength(int i) {
    return DataProcessor.readU16bit(info, i * 10 + 4);
  }

  /**
   * A fresh table is only the u2 count, set to 0.
   */
  public LocalVariableTableAttribute(ConstantPoolAnalyzer cp) {
    super(cp, "LocalVariableTable", new byte[2]);
    DataProcessor.write16bit(0, info, 0);
  }

  public int getTableLength() {
    return DataProcessor.readU16bit(info, 0);
  }

  /**
   * name_index is 4 bytes into the entry, at 10i + 6, so entry 0's is at byte 6.
   */
  public int getNameIndex(int i) {
    return DataProcessor.readU16bit(info, i * 10 + 4 + 2);
  }

  public String getDescriptor(int i) {
    return getConstPool().getUtf8Info(getDescriptorIndex(i));
  }

  public int getStartPc(int i) {
    return DataProcessor.readU16bit(info, i * 10 + 2);
  }

  LocalVariableTableAttribute(ConstantPoolAnalyzer cp, int name, DataInputStream in) throws IOException {
    super(cp, name, in);
  }

  LocalVariableTableAttribute(ConstantPoolAnalyzer cp, String attrname, byte[] info) {
    super(cp, attrname, info);
  }

  LocalVariableTableAttribute newInstance(ConstantPoolAnalyzer cp, byte[] newInfo) {
    return new LocalVariableTableAttribute(cp, "LocalVariableTable", newInfo);
  }

  @Override
  public AttributeInfo copy(ConstantPoolAnalyzer cp, Map<String, String> classnames) {
    byte[] src = getInfo();
    byte[] dest = new byte[src.length];
    ConstantPoolAnalyzer srcCp = getConstPool();

    LocalVariableTableAttribute attr = newInstance(cp, dest);
    // Only the n counted entries are copied. Any bytes after 2 + 10n stay zero in dest.
    int n = DataProcessor.readU16bit(src, 0);
    DataProcessor.write16bit(n, dest, 0);
    int i = 2;

    // each entry is 10 bytes: start_pc, length, name_index, descriptor_index, index
    for(int j = 0; j < n; j++) {
      int startPc = DataProcessor.readU16bit(src, i);
      int codeLength = DataProcessor.readU16bit(src, i + 2);
      int nameIndex = DataProcessor.readU16bit(src, i + 4);
      int descIndex = DataProcessor.readU16bit(src, i + 6);
      int index = DataProcessor.readU16bit(src, i + 8);
      DataProcessor.write16bit(startPc, dest, i);
      DataProcessor.write16bit(codeLength, dest, i + 2);
      // Zero means no constant and stays 0. Otherwise the name is copied into the target pool with
      // no class-name map.
      if (nameIndex != 0) {
        nameIndex = srcCp.copyEntry(nameIndex, cp, null);
      }

      DataProcessor.write16bit(nameIndex, dest, i + 4);
      if (descIndex != 0) {
        // Descriptors are renamed through classnames and re-added as UTF8, so class names inside
        // types follow the map.
        String desc = srcCp.getUtf8Info(descIndex);
        desc = DescriptorMapper.rename(desc, classnames);
        descIndex = cp.addUtf8Info(desc);
      }

      DataProcessor.write16bit(descIndex, dest, i + 6);
      DataProcessor.write16bit(index, dest, i + 8);
      i += 10;
    }

    return attr;
  }

  /**
   * Appends one 10-byte entry at the old end, so a 12-byte, one-entry body becomes 22 bytes with
   * the new entry at byte 12. This assumes the body is exactly 2 + 10 × count bytes.
   */
  public void addEntry(int startPc, int length, int nameIndex, int typeIndex, int index) {
    byte[] old = info;
    int n = old.length;
    byte[] newData = new byte[n + 10];
    int tlen = getTableLength();
    DataProcessor.write16bit(tlen + 1, newData, 0);

    // Starts at 2 because the incremented count is already in bytes 0 and 1.
    for(int i = 2; i < n; ++i) {
      newData[i] = old[i];
    }

    DataProcessor.write16bit(startPc, newData, n);
    DataProcessor.write16bit(length, newData, n + 2);
    DataProcessor.write16bit(nameIndex, newData, n + 4);
    DataProcessor.write16bit(typeIndex, newData, n + 6);
    DataProcessor.write16bit(index, newData, n + 8);
    info = newData;
  }

  public String getName(int i) {
    return getConstPool().getUtf8Info(getNameIndex(i));
  }

  /**
   * For gap bytes inserted at where, e.g. where 12 and gap 3: an entry starting at 20 moves to 23,
   * and one at 10 with length 5 grows to length 8. With afterAdd, an entry starting exactly at
   * where (unless at 0) moves, and one ending there grows.
   */
  void adjustOffsets(int where, int gap, boolean afterAdd) {
    int tlen = getTableLength();

    for(int i = 0; i < tlen; ++i) {
      int pos = i * 10 + 2;
      int start = DataProcessor.readU16bit(info, pos);
      int len = DataProcessor.readU16bit(info, pos + 2);

      // entries starting after the gap are moved; entries spanning it are lengthened
      if (start > where || afterAdd && start == where && start != 0) {
        DataProcessor.write16bit(start + gap, info, pos);
      }
      else if (start + len > where || afterAdd && start + len == where) {
        DataProcessor.write16bit(len + gap, info, pos + 2);
      }
    }

  }

  public int getDescriptorIndex(int i) {
    return DataProcessor.readU16bit(info, i * 10 + 4 + 4);
  }

  public int getIndex(int i) {
    return DataProcessor.readU16bit(info, i * 10 + 4 + 6);
  }
}
