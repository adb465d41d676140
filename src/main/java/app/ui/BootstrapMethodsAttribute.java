/*
 * Reads and writes a body made of a 16-bit method count followed, for each method, by a 16-bit
 * method reference, a 16-bit argument count and that many 16-bit argument indices. readMethods
 * decodes the body into IntegerArray entries. copy remaps every reference and argument into a new
 * pool through copyEntry. It then hands the entries to the array constructor, which sizes and
 * re-encodes the body.
 */
package app.ui;

import com.app.util.DataProcessor;
import com.app.util.IntegerArray;
import com.bravolin.analysis.ConstantPoolAnalyzer;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Map;

public class BootstrapMethodsAttribute extends AttributeInfo {
    BootstrapMethodsAttribute(
            ConstantPoolAnalyzer pool, int nameIndex, DataInputStream content) throws IOException {
        super(pool, nameIndex, content);
    }

    /**
     * Walks the body with a running offset and returns an empty array when the count is 0.
     * Example: a first method with 2 arguments uses bytes 2 to 9, which are 4 header bytes plus 2
     * per argument.
     */
    public IntegerArray[] readMethods() {
        byte[] b = getInfo();
        int count = DataProcessor.readU16bit(b, 0);
        IntegerArray[] methods = new IntegerArray[count];
        // move past number of methods (2)
        int index = 2;

        for (int i = 0; i < count; i++) {
            int methodRef = DataProcessor.readU16bit(b, index);
            int numArgs   = DataProcessor.readU16bit(b, index + 2);

            int[] methodArgs = new int[numArgs];

            index += 4;
            for (int j = 0; j < numArgs; j++) {
                methodArgs[j] = DataProcessor.readU16bit(b, index);

                // increase the index by an extra 2 because we just parsed a
                // short (2)
                index         += 2;
            }
            methods[i] = new IntegerArray(methodRef, methodArgs);
        }
        return methods;
    }

    @Override
    public AttributeInfo copy(ConstantPoolAnalyzer newPool, Map<String, String> map) {
        IntegerArray[] methods = readMethods();
        ConstantPoolAnalyzer oldPool = getConstPool();

        for (int i = 0; i < methods.length; i++) {
            IntegerArray method = methods[i];
            // The entries are rewritten in place, which is harmless because readMethods builds new
            // IntegerArray objects on every call.
            method.methodRef = oldPool.copyEntry(method.methodRef, newPool, map);

            for (int j = 0; j < method.arguments.length; j++) {
                method.arguments[j] = oldPool.copyEntry(method.arguments[j], newPool, map);
            }
        }
        return new BootstrapMethodsAttribute(newPool, methods);
    }

    public BootstrapMethodsAttribute(ConstantPoolAnalyzer pool, IntegerArray[] methods) {
        super(pool, "BootstrapMethods");
        int totalLength = 2; // method count

        for (int i = 0; i < methods.length; i++) {
            // Each method takes 4 header bytes plus 2 per argument. Example: methods with 0 and 3
            // arguments give 2 + 4 + 10 = 16 bytes.
            totalLength += 4 + methods[i].arguments.length * 2;
        }
        byte[] bytes = new byte[totalLength];

        DataProcessor.write16bit(methods.length, bytes, 0);
        int index = 2;

        for (int i = 0; i < methods.length; i++) {
            DataProcessor.write16bit(methods[i].methodRef, bytes, index);
            DataProcessor.write16bit(methods[i].arguments.length, bytes, index + 2);

            int[] args = methods[i].arguments;
            index += 4;

            for(int arg : args) {
               DataProcessor.write16bit(arg, bytes, index);
               index += 2;
            }
        }
        setInfo(bytes);
    }

}
