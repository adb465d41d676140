package app.ui;

/**
 * Conversions between JVM type descriptors and Java names.
 */
public class DescriptorMapper {

    /**
     * The Java name of a type descriptor: "I" gives "int", "Ljava/lang/String;" gives
     * "java.lang.String", "[[J" gives "long[][]".
     */
    public static String toSourceName(String descriptor) {
        int dims = 0;
        // An empty string, or one made only of '[', throws StringIndexOutOfBoundsException here or
        // on the next line.
        while (descriptor.charAt(dims) == '[') {
            dims++;
        }
        // Only the first type is read, and anything after it is ignored: "IJ" gives "int".
        char c = descriptor.charAt(dims);
        String name;
        switch (c) {
            case 'Z': name = "boolean"; break;
            case 'B': name = "byte"; break;
            case 'C': name = "char"; break;
            case 'S': name = "short"; break;
            case 'I': name = "int"; break;
            case 'J': name = "long"; break;
            case 'F': name = "float"; break;
            case 'D': name = "double"; break;
            case 'V': name = "void"; break;
            case 'L':
                // An 'L' with no ';' after it throws instead of yielding a partial name.
                int end = descriptor.indexOf(';', dims);
                if (end < 0) {
                    throw new IllegalArgumentException("bad descriptor: " + descriptor);
                }
                name = descriptor.substring(dims + 1, end).replace('/', '.');
                break;
            default:
                throw new IllegalArgumentException("bad descriptor: " + descriptor);
        }
        StringBuilder sb = new StringBuilder(name);
        for (int i = 0; i < dims; i++) {
            sb.append("[]");
        }
        return sb.toString();
    }

    /**
     * Replaces every class name "Lname;" in the descriptor that map holds (JVM names, with '/')
     * by its mapped name. A null map leaves the descriptor as it is.
     */
    public static String rename(String desc, java.util.Map<String, String> map) {
        if (map == null || desc == null) {
            return desc;
        }
        StringBuilder sb = new StringBuilder(desc.length());
        int i = 0;
        while (i < desc.length()) {
            char c = desc.charAt(i);
            // Primitive letters are copied one at a time, so an 'L' here always starts a class
            // name. This is why method descriptors work too.
            int end = c == 'L' ? desc.indexOf(';', i) : -1;
            if (end < 0) {
                sb.append(c);
                i++;
                continue;
            }
            String name = desc.substring(i + 1, end);
            String renamed = map.get(name);
            // Example: with "a/B" mapped to "c/D", "(La/B;I)V" becomes "(Lc/D;I)V". Names the map
            // lacks stay as they are.
            sb.append('L').append(renamed == null ? name : renamed).append(';');
            i = end + 1;
        }
        return sb.toString();
    }

    /**
     * The parameter part of a method descriptor, "(...)", without the return type:
     * "(ILjava/lang/String;)V" gives "(ILjava/lang/String;)".
     */
    public static String getParamDescriptor(String methodDescriptor) {
        int end = methodDescriptor.indexOf(')');
        if (end < 0) {
            // A descriptor with no ')' comes back unchanged.
            return methodDescriptor;
        }
        return methodDescriptor.substring(0, end + 1);
    }
}
