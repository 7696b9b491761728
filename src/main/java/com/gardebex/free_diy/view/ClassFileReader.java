/*
 * Parses a compiled Java class file, held fully in memory, to recover method parameter names from
 * its LocalVariableTable. The constructor reads the whole stream, indexes each constant-pool entry
 * by its start offset and records where the pool ends. collectParamNames then walks the fields,
 * methods and attributes from that point, finds the method whose name and argument types match the
 * collector, and fills a LocalInfo with the names it finds. readUtf8 resolves constant-pool string
 * references lazily and shares one char buffer sized by the longest UTF-8 entry.
 */
package com.gardebex.free_diy.view;

import com.alibaba.fastjson.asm.TypeCollector;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Modifier;
import java.util.HashMap;

public final class ClassFileReader {
    public final byte[] bytes;
    /**
     * Decoded UTF-8 constants by pool index, filled lazily by readUtf8; null means the entry has
     * not been decoded yet.
     */
    public final String[] strings;
    /**
     * Byte offset of each pool entry just past its tag byte; slot 0 and the second slot of a long
     * or double stay 0.
     */
    public final int[] offsets;
    /**
     * Offset of the class access_flags, the first byte after the constant pool.
     */
    public final int endOffset;
    /**
     * Largest UTF-8 entry size, including its 3 header bytes; readUtf8 writes at most one char per
     * byte, so this bound fits any entry.
     */
    public final int maxCharLength;
    public final boolean hasDebugInfo;

    public ClassFileReader(InputStream in, boolean hasDebugInfo) throws IOException {
        this.hasDebugInfo = hasDebugInfo;
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        byte[] b = new byte[1024];
        while (true) {
            int n = in.read(b);
            if (n == -1) {
                break;
            }
            if (n > 0) {
                bout.write(b, 0, n);
            }
        }
        in.close();
        this.bytes = bout.toByteArray();

        // 常量池大小
        int curOffset = 8;
        // The count sits after the 4-byte magic and the two 2-byte version fields; pool indices
        // run from 1 to count − 1.
        int itemCount = readUnsignedShort(curOffset);
        curOffset += 2;

        int maxStringLength = 0;
        this.offsets = new int[itemCount];
        this.strings = new String[itemCount];
        int i = 1;
        while (i < itemCount) {
            offsets[i] = curOffset + 1;
            int size;
            // Entry sizes follow the JVM class-file tags and include the tag byte. They are 5 for
            // 4-byte constants and references, 9 for long and double (which also take two pool
            // slots), 3 plus the length for UTF-8, 4 for a method handle and 3 for the rest.
            // Example: a UTF-8 entry of length 10 takes 13 bytes.
            switch (bytes[curOffset]) {
                case 3:
                case 4:
                case 9:
                case 10:
                case 11:
                case 12:
                case 18:
                    size = 5;
                    break;
                case 5:
                case 6:
                    size = 9;
                    ++i;
                    break;
                case 1: {
                    size = 3 + readUnsignedShort(curOffset + 1);
                    if (size > maxStringLength) {
                        maxStringLength = size;
                    }
                    break;
                }
                case 15:
                    size = 4;
                    break;
                default:
                    size = 3;
                    break;
            }
            curOffset += size;
            i++;
        }
        this.maxCharLength = maxStringLength;
        this.endOffset = curOffset;
    }

    /**
     * Only the first matching method is used, because once collector.c is set later methods are
     * not compared. A method without a Code attribute or without a LocalVariableTable adds no
     * names.
     */
    public final void collectParamNames(TypeCollector collector) {
        char[] chars = new char[maxCharLength];
        // offset of the class-level RuntimeVisibleAnnotations attribute, or 0 when not looked up or absent
        int u;
        findAnnotations:
        {
            if (hasDebugInfo) {
                // skip the interfaces
                u = readUnsignedShort(endOffset + 6) * 2 + (endOffset + 8);
                // fields
                for (int fieldCount = readUnsignedShort(u); fieldCount > 0; fieldCount--) {
                    for (int j = readUnsignedShort(u + 8); j > 0; j--) {
                        u += 6 + readInt(u + 12);
                    }
                    u += 8;
                }
                u += 2;
                // methods
                for (int methodCount = readUnsignedShort(u); methodCount > 0; methodCount--) {
                    for (int j = readUnsignedShort(u + 8); j > 0; j--) {
                        u += 6 + readInt(u + 12);
                    }
                    u += 8;
                }
                u += 2;
                // class attributes
                for (int classAttrCount = readUnsignedShort(u); classAttrCount > 0; classAttrCount--) {
                    String attrName = readUtf8(u + 2, chars);
                    if ("RuntimeVisibleAnnotations".equals(attrName)) {
                        u += 8;
                        break findAnnotations;
                    }
                    u += 6 + readInt(u + 4);
                }
            }
            u = 0;
        }

        // From endOffset the layout is access_flags, then this_class at +2, super_class at +4,
        // interfaces_count at +6 and the 2-byte interface indices from +8.
        int itf = endOffset;
        int superIndex = readUnsignedShort(itf + 4);
        int superOffset = offsets[superIndex];
        int interfaceCount = readUnsignedShort(itf + 6);
        itf += 8;
        for (int i = 0; i < interfaceCount; i++) {
            itf += 2;
        }

        int fieldCount = readUnsignedShort(itf);
        int fieldStart = itf + 2;
        int scan = fieldStart;
        // Each field_info and method_info has an 8-byte header with attributes_count at +6. Each
        // attribute is a 6-byte header (name index and 4-byte length) followed by that many bytes.
        while (fieldCount > 0) {
            int attrCount = readUnsignedShort(scan + 6);
            scan += 8;
            while (attrCount > 0) {
                scan += 6 + readInt(scan + 2);
                attrCount--;
            }
            fieldCount--;
        }

        int methodCount = readUnsignedShort(scan);
        scan += 2;
        // method_info
        while (methodCount > 0) {
            int attrCount = readUnsignedShort(scan + 6);
            scan += 8;
            while (attrCount > 0) {
                scan += 6 + readInt(scan + 2);
                attrCount--;
            }
            methodCount--;
        }

        int classAttrCount = readUnsignedShort(scan);
        scan += 2;
        while (classAttrCount > 0) { // class attributes
            scan += 6 + readInt(scan + 2);
            classAttrCount--;
        }
        if (u != 0) {
            int v = u;
            int annotationCount = readUnsignedShort(v);
            v += 2;
            while (annotationCount > 0) {
                String annotation = readUtf8(v, chars);
                if (TypeCollector.e.equals(annotation)) {
                    collector.d = true;
                }
                annotationCount--;
            }
        }

        // The fields are skipped again from fieldStart, which leaves fieldStart at methods_count
        // for the loop that does the matching.
        int fieldCount2 = readUnsignedShort(itf);
        while (fieldCount2 > 0) {
            int attributesCount = readUnsignedShort(fieldStart + 6);
            fieldStart += 8;
            while (attributesCount > 0) {
                // field attributes
                fieldStart += 6 + readInt(fieldStart + 2);
                attributesCount--;
            }
            fieldCount2--;
        }

        int methodCount2 = readUnsignedShort(fieldStart);
        fieldStart += 2;
        while (methodCount2 > 0) {
            int accessFlags1 = readUnsignedShort(fieldStart);
            String fieldName = readUtf8(fieldStart + 2, chars);
            String methodDesc = readUtf8(fieldStart + 4, chars);
            int attributesCount = readUnsignedShort(fieldStart + 6);

            fieldStart += 8;
            // codeOffset ends at the body of the Code attribute, just past its 6-byte header, or
            // stays 0 when the method has none.
            int codeOffset = 0;
            while (attributesCount > 0) {
                String attrName = readUtf8(fieldStart, chars);
                int attrSize = readInt(fieldStart + 2);

                fieldStart += 6;
                if (attrName.equals("Code")) {
                    codeOffset = fieldStart;
                }

                fieldStart += attrSize;
                attributesCount--;
            }

            LocalInfo context = null;
            // The name must match first, then the argument count, then each argument type; the
            // collector's own types are compared through getName().
            if (collector.c == null) {
                boolean staticMethod = Modifier.isStatic(accessFlags1);
                if (fieldName.equals(collector.a)) {
                    JavaType[] argTypes = JavaType.getArgumentTypes(methodDesc);
                    if (argTypes.length == collector.b.length) {
                        boolean match = true;

                        // Counts long and double arguments, since each one takes two
                        // local-variable slots.
                        int longOrDouble = 0;
                        for (JavaType type : argTypes) {
                            String className = type.getClassName();
                            if (className.equals("long") //
                                    || className.equals("double")) {
                                ++longOrDouble;
                            }
                        }

                        for (int j = 0; j < argTypes.length; j++) {
                            String typeName = argTypes[j].getClassName();
                            String asmTypeName = collector.b[j].getName();

                            StringBuilder tmp = new StringBuilder();
                            // Rebuilds array type names in Class.getName() form: each trailing
                            // "[]" adds a '['. The element type then becomes its TypeCollector.f
                            // value when it is a key there, or L…; otherwise. Example:
                            // "java.lang.String[][]" becomes "[[Ljava.lang.String;" when that name
                            // is not a key. Non-array names are compared as they are.
                            while (typeName.endsWith("[]")) {
                                tmp.append('[');
                                typeName = typeName.substring(0, typeName.length() - 2);
                            }
                            if (tmp.length() != 0) {
                                HashMap<String, String> primitives = (HashMap) TypeCollector.f;

                                boolean tp = primitives.containsKey(typeName);
                                if (tp) {
                                    String p = primitives.get(typeName);
                                    tmp.append(p);
                                    typeName = tmp.toString();
                                } else {
                                    tmp.append('L').append(typeName).append(';');
                                    typeName = tmp.toString();
                                }
                            }

                            if (!typeName.equals(asmTypeName)) {
                                match = false;
                                break;
                            }
                        }

                        if (match) {
                            // Slot 0 holds this for instance methods, so their parameters start at
                            // slot 1, and the slot count adds one for each long or double.
                            // Example: an instance method (long, String) covers slots 1 to 3.
                            context = new LocalInfo(staticMethod ? 0 : 1, argTypes.length + longOrDouble);
                            collector.c = context;
                        }
                    }
                }
            }

            if (context == null || codeOffset == 0) {
                methodCount2--;
                continue;
            }

            // The Code body holds max_stack and max_locals (2 bytes each), code_length at +4 and
            // the bytecode from +8. After it come the exception table of 8-byte entries and the
            // Code attribute's own attributes.
            int codeSize = readInt(codeOffset + 4);
            codeOffset += 8;
            int codeOffset2 = codeOffset + codeSize;

            int exceptionCount = readUnsignedShort(codeOffset2); // exception_table
            codeOffset2 += 2;
            while (exceptionCount > 0) {
                codeOffset2 += 8;
                exceptionCount--;
            }

            int subAttrCount = readUnsignedShort(codeOffset2); // Code attributes
            codeOffset2 += 2;

            int seek_lvtt = 0;
            int seek_lvt = 0;
            while (subAttrCount > 0) {
                String attrName = readUtf8(codeOffset2, chars);
                if (attrName.equals("LocalVariableTable")) {
                    seek_lvt = codeOffset2 + 6;
                } else if (attrName.equals("LocalVariableTypeTable")) {
                    seek_lvtt = codeOffset2 + 6;
                }

                codeOffset2 += 6 + readInt(codeOffset2 + 2);
                subAttrCount--;
            }

            // No LocalVariableTable means no names for this method; collector.c stays set, so no
            // later method is tried.
            if (seek_lvt == 0) {
                methodCount2--;
                continue;
            }

            int lvtt[] = null;

            if (seek_lvtt != 0) {
                int count = readUnsignedShort(seek_lvtt);
                seek_lvtt += 2;

                count *= 3;
                lvtt = new int[count];
                while (count > 0) {
                    lvtt[--count] = seek_lvtt + 6; // signatureOffset

                    lvtt[--count] = readUnsignedShort(seek_lvtt + 8); // signatureIndex
                    lvtt[--count] = readUnsignedShort(seek_lvtt); // index

                    seek_lvtt += 10;
                }
            }

            int localVarCount = readUnsignedShort(seek_lvt);
            seek_lvt += 2;
            // Each table entry is 10 bytes: start_pc, length, name index at +4, descriptor index
            // at +6 and slot index at +8. Entries in the parameter slot range append ",name" in
            // table order. hasRealNames is set when a name differs from the argN placeholder for
            // its position. In the (long, String) example, slots 1 and 3 match and two names are
            // appended.
            while (localVarCount > 0) {
                int varIndex = readUnsignedShort(seek_lvt + 8);

                String name = readUtf8(seek_lvt + 4, chars);
                if (varIndex >= context.firstIndex && varIndex < context.firstIndex + context.paramCount) {
                    if (!name.equals("arg" + context.currentParam)) {
                        context.hasRealNames = true;
                    }

                    context.names.append(',').append(name);
                    context.currentParam++;
                }
                seek_lvt += 10;
                localVarCount--;
            }


            methodCount2--;
        }
    }

    /**
     * Big-endian 4-byte signed read, the byte order class files use for all multi-byte values.
     */
    public final int readInt(int offset) {
        byte[] b = this.bytes;
        return ((b[offset] & 0xFF) << 24) //
                | ((b[offset + 1] & 0xFF) << 16) //
                | ((b[offset + 2] & 0xFF) << 8) //
                | (b[offset + 3] & 0xFF);
    }

    /**
     * Takes the 2-byte pool index stored at offset, not the string itself, and decodes modified
     * UTF-8. Here st counts the continuation bytes still owed. Any lead byte that is neither below
     * 128 nor in 192–223, including a stray continuation byte, is taken as a three-byte lead.
     * Example: bytes C3 A9 give pending 3, then (3 << 6) | 0x29 = 0xE9.
     */
    public final String readUtf8(int offset, char[] buf) {
        int index = readUnsignedShort(offset);
        String s = strings[index];
        if (s != null) {
            return s;
        }
        offset = offsets[index];
        int utflen = readUnsignedShort(offset);
        offset += 2;

        char[] c = buf;
        byte[] b = bytes;
        int endoffset = offset + utflen;
        int st = 0;
        int cc = 0;
        char pending = '\0';
        while (offset < endoffset) {
            byte b1 = b[offset++];
            if (st == 0) {
                int c0 = b1 & 0xFF;
                if (c0 < 128) { // 1 byte, 7 bits: 0xxxxxxx
                    c[cc++] = (char) c0;
                } else if (c0 < 224 && c0 > 191) { // 2 bytes, 11 bits: 110xxxxx 10xxxxxx
                    pending = (char) (c0 & 31);
                    st = 1;
                } else { // 3 bytes, 16 bits: 1110xxxx 10xxxxxx 10xxxxxx
                    pending = (char) (c0 & 15);
                    st = 2;
                }
            } else if (st == 1) { // byte 2 of 2-byte char or byte 3 of 3-byte char
                c[cc++] = (char) ((pending << 6) | (b1 & 63));
                st = 0;
            } else if (st == 2) { // byte 2 of 3-byte char
                pending = (char) ((pending << 6) | (b1 & 63));
                st = 1;
            }
        }
        s = new String(c, 0, cc);
        // Caches the string by pool index, so repeated names share one String and skip decoding.
        strings[index] = s;
        return s;
    }

    /**
     * Big-endian 2-byte read giving 0 to 65535.
     */
    public final int readUnsignedShort(int offset) {
        byte[] b = this.bytes;
        return ((b[offset] & 0xFF) << 8) | (b[offset + 1] & 0xFF);
    }
}
