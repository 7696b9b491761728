/*
 * Parses JVM type descriptors such as "I", "[J" or "Ljava/lang/String;" into JavaType values and
 * turns them back into source-style class names. Primitive types are shared constants. Array and
 * object types keep the descriptor characters plus an offset and length into them, rather than a
 * separate string. getArgumentTypes walks a method descriptor twice, first counting the parameters
 * and then building each one with getType; getClassName reads the stored slice back.
 */
package com.gardebex.free_diy.view;

public final class JavaType {
    public static final JavaType VOID = new JavaType(0, 1443168256, null, 1);
    public static final JavaType BOOLEAN = new JavaType(1, 1509950721, null, 1);
    public static final JavaType CHAR = new JavaType(2, 1124075009, null, 1);
    public static final JavaType BYTE = new JavaType(3, 1107297537, null, 1);
    public static final JavaType SHORT = new JavaType(4, 1392510721, null, 1);
    public static final JavaType INT = new JavaType(5, 1224736769, null, 1);
    public static final JavaType FLOAT = new JavaType(6, 1174536705, null, 1);
    public static final JavaType LONG = new JavaType(7, 1241579778, null, 1);
    public static final JavaType DOUBLE = new JavaType(8, 1141048066, null, 1);
    // sort 0-8: primitives, 9: array, 10: object
    public final int sort;
    /**
     * Holds the descriptor characters for array and object types; null for the primitive
     * constants.
     */
    public final char[] buf;
    /**
     * For arrays, the index of the first '['; for objects, the index of the first character after
     * 'L'.
     */
    public final int offset;
    /**
     * For arrays, the length of the whole descriptor including brackets; for objects, the length
     * of the internal name without 'L' and ';'.
     */
    public final int size;

    public JavaType(int sort, int offset, char[] buf, int size) {
        this.sort = sort;
        this.buf = buf;
        this.offset = offset;
        this.size = size;
    }

    /**
     * Expects '(' at index 0. A descriptor without ')' runs past the end of the array and throws
     * ArrayIndexOutOfBoundsException.
     */
    public static JavaType[] getArgumentTypes(String methodDescriptor) {
        char[] typeDescriptors = methodDescriptor.toCharArray();
        JavaType[] javaTypes;
        int numParameters;
        int numArgTypes;
        // Starting at index 1 skips the opening '('.
        numParameters = 1;
        numArgTypes = 0;

        while (true) {
            char currentReturn = typeDescriptors[numParameters++];
            if (currentReturn == ')') {
                break;
            }

            // An object type counts once, however long its name. A '[' counts nothing, because the
            // element type that follows it is counted instead. Example: "(I[JLa/B;)V" counts I, J
            // and a/B, giving 3.
            if (currentReturn == 'L') {
                do {
                    currentReturn = typeDescriptors[numParameters++];
                } while (currentReturn != ';');
                ++numArgTypes;
            } else if (currentReturn != '[') {
                ++numArgTypes;
            }
        }

        javaTypes = new JavaType[numArgTypes];
        numParameters = 1;
        numArgTypes = 0;

        while (typeDescriptors[numParameters] != ')') {
            // An array's size covers all its brackets and its element, so one step lands on the
            // next parameter. Tracing "(I[JLa/B;)V" gives starts at 1, 2 and 4, then the loop
            // stops at 9 on ')'.
            javaTypes[numArgTypes] = getType(typeDescriptors, numParameters);
            // object types also skip the leading 'L' and the trailing ';'
            numParameters += javaTypes[numArgTypes].size + (javaTypes[numArgTypes].sort == 10 ? 2 : 0);
            ++numArgTypes;
        }

        return javaTypes;
    }

    /**
     * Parses one descriptor starting at index 0; any characters after it are ignored.
     */
    public static JavaType getType(String typeDescriptor) {
        return getType(typeDescriptor.toCharArray(), 0);
    }

    public String getClassName() {
        switch (this.sort) {
            case 0:
                return "void";
            case 1:
                return "boolean";
            case 2:
                return "char";
            case 3:
                return "byte";
            case 4:
                return "short";
            case 5:
                return "int";
            case 6:
                return "float";
            case 7:
                return "long";
            case 8:
                return "double";
            case 9:
                // Skips every leading bracket to reach the element descriptor, then counts the
                // brackets again below to append one "[]" each, so "[[I" gives "int[][]".
                int elementOffset = 1;
                while (this.buf[this.offset + elementOffset] == '[') {
                    elementOffset++;
                }
                StringBuilder stringBuilder = new StringBuilder(getType(this.buf, this.offset + elementOffset).getClassName());
                int i = 1;

                while (this.buf[this.offset + i] == '[') {
                    i++;
                }
                while (i > 0) {
                    stringBuilder.append("[]");
                    i--;
                }
                return stringBuilder.toString();
            default:
                // Object names come from the stored slice, which already leaves out 'L' and ';',
                // so "Ljava/util/List;" gives "java.util.List".
                return new String(this.buf, this.offset, this.size).replace('/', '.');
        }
    }

    /**
     * Dispatches on the first character. Anything that is not a primitive letter or '[' is treated
     * as an object type whose 'L' sits at offset; that letter is not checked.
     */
    private static JavaType getType(char[] buf, int offset) {
        int off2, off1;
        switch (buf[offset]) {
            case 'V':

                return VOID;
            case 'Z':

                return BOOLEAN;
            case 'C':

                return CHAR;
            case 'B':

                return BYTE;
            case 'S':

                return JavaType.SHORT;
            case 'I':

                return INT;
            case 'F':

                return FLOAT;
            case 'J':

                return LONG;
            case 'D':

                return DOUBLE;
            case '[':

                // Counts the brackets, and for an object element also walks to its ';'. For
                // "[[La/B;", off2 ends at 6 on the ';', giving size 7, the whole descriptor.
                for (off2 = 1; buf[offset + off2] == '['; off2++) ;
                if (buf[offset + off2] == 'L') {
                    do {
                        off2++;
                    } while (buf[offset + off2] != ';');
                }
                return new JavaType(9, offset, buf, off2 + 1);
            default:
                // The offset skips 'L' and the size drops both 'L' and ';', so "La/B;" gives
                // offset+1 and size 3.
                for (off1 = 1; buf[offset + off1] != ';'; off1++) ;
                return new JavaType(10, offset + 1, buf, off1 - 1);
        }
    }

}
