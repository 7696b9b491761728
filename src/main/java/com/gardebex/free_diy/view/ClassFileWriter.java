/*
 * Builds a JVM class file in memory: a constant pool held as raw tagged bytes plus a chained hash
 * table that keeps each distinct constant once, then header, field and method records serialized
 * by toByteArray. The add methods look a constant up with findEntry and, only on a miss, append
 * its bytes to constantPoolData and give it the next slot, so byte order matches slot order.
 * putEntry files the new record and grows the table. defineClass sets version, flags and the
 * class, superclass and interface indexes and is meant to run before toByteArray.
 */
package com.gardebex.free_diy.view;

public final class ClassFileWriter {
  public int version;
  public int numberOfConstantPoolEntries;
  public final ByteArrayBuilder constantPoolData;
  public int entryThreshold;
  /**
   * Buckets of records chained through their parent field, indexed by hash modulo table length.
   */
  public HashedRecord[] entryTable;
  /**
   * Lookup key reserved for addUtf8Entry, so a UTF-8 lookup made inside addClassEntry or
   * addNameAndTypeEntry leaves keyScratch intact until the new record is built from it.
   */
  public final HashedRecord utf8Key;
  public final HashedRecord keyScratch;
  public final HashedRecord spareKey;
  public int accessFlags;
  public int thisClassIndex;
  public int superClassIndex;
  public int interfaceCount;
  public int[] interfaceIndexes;
  public LinkNode firstField;
  public LinkNode lastField;
  public MethodNode firstMethod;
  public MethodNode lastMethod;
  
  public ClassFileWriter() {
    // Slot 0 is never assigned, so numbering starts at 1 and this running count is the value the
    // header stores.
    this.numberOfConstantPoolEntries = 1;
    // Rehashing starts once the entry count passes three quarters of the 256 buckets, i.e. above
    // 192.
    this.entryThreshold = (int)(256 * 0.75);
    this.constantPoolData = new ByteArrayBuilder();
    this.entryTable = new HashedRecord[256];
    this.utf8Key = new HashedRecord();
    this.keyScratch = new HashedRecord();
    this.spareKey = new HashedRecord();
  }
  
  /**
   * Walks the chain of the sought key's bucket, compares the tag code first and then the fields
   * that tag uses, and returns the first match or null; the key is only read, so a reused scratch
   * record can be passed.
   */
  public final HashedRecord findEntry(HashedRecord sought) {
    HashedRecord[] table = this.entryTable;
    HashedRecord item;
    for(item = table[sought.hash % table.length]; item != null; item = item.parent) {
      if(item.code != sought.code) {
        continue;
      }
      
      boolean hasMatch;
      switch(sought.code) {
          case 3:
          case 4:
              hasMatch = (item.flags == sought.flags);
              break;
          case 5:
          case 6:
          case 15:
              hasMatch = true;
              break;
          case 1:
          case 7:
          case 8:
          case 13:
              hasMatch = item.name.equals(sought.name);
              break;
          case 12:
              hasMatch = (item.name.equals(sought.name) && item.value.equals(sought.value));
              break;
          default:
              hasMatch = item.name.equals(sought.name) && item.value.equals(sought.value) && item.extra.equals(sought.extra);
              break;
      }
      if(hasMatch) {
        return item;
      }
    }
    
    return null;
  }
  
  public final HashedRecord addClassEntry(String whatName) {
    HashedRecord key = this.keyScratch;
    key.setValues(7, whatName, null, null);
    HashedRecord entry = findEntry(key);
    if(entry == null) {
      // addUtf8Entry runs before the class tag is written, so the name's bytes and lower slot come
      // first in the pool.
      this.constantPoolData.putTagAndShort(7, addUtf8Entry(whatName));
      // The new record takes the next slot and is built from the scratch key, which the next call
      // overwrites.
      entry = new HashedRecord(this.numberOfConstantPoolEntries++, key);
      putEntry(entry);
    }
    
    return entry;
  }
  
  public final HashedRecord addNameAndTypeEntry(String whatName, String whatInformation) {
    HashedRecord key = this.keyScratch;
    key.setValues(12, whatName, whatInformation, null);
    HashedRecord entry = findEntry(key);
    if(entry == null) {
      // Both strings are pooled before the tag-12 bytes are written, keeping pool bytes in slot
      // order; a string already present reuses its slot.
      int whatNameIndex = addUtf8Entry(whatName);
      int whatInformationIndex = addUtf8Entry(whatInformation);
      ByteArrayBuilder data = this.constantPoolData;
      data.putTagAndShort(12, whatNameIndex);
      data.putShort(whatInformationIndex);
      entry = new HashedRecord(this.numberOfConstantPoolEntries++, key);
      putEntry(entry);
    }
    
    return entry;
  }
  
  public final int addUtf8Entry(String whatValue) {
    HashedRecord key = this.utf8Key;
    key.setValues(1, whatValue, null, null);
    HashedRecord entry = findEntry(key);
    if(entry == null) {
      ByteArrayBuilder data = this.constantPoolData;
      data.putByte(1);
      // Each ASCII char becomes one byte and each CJK ideograph three, so the byte length is
      // counted first. For example, "Code" takes 1 + 2 + 4 bytes.
      int charCount = whatValue.length();
      int payloadLength = charCount;
      for(int index = 0; index < charCount; ++index) {
        int charValue = whatValue.charAt(index);
        if(charValue >= 19968 && charValue <= 40959) {
          payloadLength += 2;
        }
      }
      int currentIndex = data.length;
      // The tag byte is already written; room is needed for the two-byte length plus the payload.
      int requiredSize = currentIndex + payloadLength + 2;
      if(requiredSize > data.data.length) {
        int availableSpace = payloadLength + 2;
        data.enlarge(availableSpace);
      }
      
      byte[] storageArray = data.data;
      // Length is stored high byte first, so a 7-byte payload gives 0x00 0x07.
      storageArray[currentIndex] = (byte)(payloadLength >>> 8);
      storageArray[currentIndex + 1] = (byte)payloadLength;
      currentIndex += 2;
      // Only ASCII and CJK unified ideographs are accepted; ASCII is stored as one byte and
      // ideographs as three
      for(int index = 0; index < charCount; ++index) {
        int charValue = whatValue.charAt(index);
        if(charValue >= 1 && charValue <= 127) {
          storageArray[currentIndex] = (byte)charValue;
          ++currentIndex;
        } else if(charValue < 19968 || charValue > 40959) {
          // Any other character, including NUL, aborts with UnsupportedOperationException.
          throw new UnsupportedOperationException();
        } else {
          // Standard three-byte UTF-8 form: U+4E00 gives E4 B8 80.
          storageArray[currentIndex] = (byte)(0xE0 | (charValue >> 12));
          storageArray[currentIndex + 1] = (byte)(0x80 | ((charValue >> 6) & 0x3F));
          storageArray[currentIndex + 2] = (byte)(0x80 | (charValue & 0x3F));
          currentIndex += 3;
        }
      }
      
      data.length = currentIndex;
      entry = new HashedRecord(this.numberOfConstantPoolEntries++, key);
      putEntry(entry);
    }
    
    // Returns the slot whether the entry was found or newly added.
    return entry.slot;
  }
  
  public final void putEntry(HashedRecord newEntry) {
    HashedRecord[] table;
    // The counter was already advanced for newEntry, so it is included in the check; growing 256
    // buckets to 513 raises the threshold to 384.
    if(this.numberOfConstantPoolEntries > this.entryThreshold) {
      int oldCapacity = this.entryTable.length;
      int newCapacity = oldCapacity * 2 + 1;
      HashedRecord[] newTable = new HashedRecord[newCapacity];
      table = newTable;
      for(int i = oldCapacity - 1; i >= 0; --i) {
        HashedRecord record;
        HashedRecord entry;
        // Each record is unlinked and pushed onto the head of its new bucket, so chains are
        // rebuilt without allocating records.
        for(entry = this.entryTable[i]; entry != null; entry = record) {
          record = entry.parent;
          entry.parent = table[entry.hash % newCapacity];
          table[entry.hash % newCapacity] = entry;
        }
      }
      
      this.entryTable = table;
      this.entryThreshold = (int)(newCapacity * 0.75);
    }
    
    int index = newEntry.hash % (table = this.entryTable).length;
    newEntry.parent = table[index];
    table[index] = newEntry;
  }

  public final byte[] toByteArray() {
    // 24 bytes cover magic, version, pool count, access flags, this and super indexes and the
    // interface, field, method and attribute counts.
    int totalSize = 24 + 2 * this.interfaceCount;
    int fieldsCount = 0;
    for(LinkNode field = this.firstField; field != null; field = field.next) {
      ++fieldsCount;
      // Each field takes four shorts: flags, two indexes and a zero attribute count.
      totalSize += 8;
    }
    
    int methodsCount = 0;
    for(MethodNode method = this.firstMethod; method != null; method = method.next) {
      ++methodsCount;
      ByteArrayBuilder code = method.code;
      int codeSize = code.length;
      int attrSize = 0;
      // Pooling the attribute name while sizing makes the pool final before cp.length is read;
      // otherwise the later lookup would append bytes after the pool was copied. 26 is the 8-byte
      // method header plus 18 bytes of Code attribute overhead.
      if(codeSize > 0) {
    	  ClassFileWriter writer = method.owner;
    	  String name = "Code";
      	  writer.addUtf8Entry(name);
          attrSize = code.length + 26;
      } else {
    	  attrSize = 8;
      }
      
      codeSize = method.exceptionCount;
      if(codeSize > 0) {
    	  ClassFileWriter writer = method.owner;
    	  String name = "Exceptions";
      	  writer.addUtf8Entry(name);
          // Exceptions attribute: name 2, length 4, count 2, then 2 bytes per index.
          attrSize += 8 + 2 * codeSize;
      }
      
      totalSize += attrSize;
    }
    
    ByteArrayBuilder cp = this.constantPoolData;
    totalSize += cp.length;
    ByteArrayBuilder out = new ByteArrayBuilder(0);
    // The array is sized exactly, so this sizing pass and the writes below must stay in step.
    out.data = new byte[totalSize];
    // Class-file magic int, followed by the version set in defineClass.
    out.putInt(-889275714);
    out.putInt(this.version);
    out.putShort(this.numberOfConstantPoolEntries);
    byte[] poolData = cp.data;
    out.putBytes(cp.length, poolData);
    // Clears the 0x20000 and 0x40000 bits before the flags are written as a short.
    out.putShort(this.accessFlags & -393217);
    out.putShort(this.thisClassIndex);
    out.putShort(this.superClassIndex);
    out.putShort(this.interfaceCount);
   
    for(int index = 0; index < this.interfaceCount; ++index) {
    	out.putShort(this.interfaceIndexes[index]);
    }
    
    out.putShort(fieldsCount);
    for(LinkNode linkNode = this.firstField; linkNode != null; linkNode = linkNode.next) {
      out.putShort(1);
      out.putShort(linkNode.startOffset);
      out.putShort(linkNode.endOffset);
      out.putShort(0);
    }
    
    out.putShort(methodsCount);
    for(MethodNode methodNode = this.firstMethod; methodNode != null; methodNode = methodNode.next) {
      out.putShort(1);
      out.putShort(methodNode.nameIndex);
      out.putShort(methodNode.descriptorIndex);
      ByteArrayBuilder code = methodNode.code;
      int codeLength = code.length;
    
      int numAttrs = 0;
      if(codeLength > 0) {
    	  ++numAttrs;
      }
      
      int numExceptions = methodNode.exceptionCount;
      if(numExceptions > 0) {
    	  ++numAttrs;
      }

      out.putShort(numAttrs);
      
      if(codeLength > 0) {
    	  ClassFileWriter writer = methodNode.owner;
    	  String name = "Code";
          // Attribute length excludes its 6-byte name and length prefix: maxStack, maxLocals and
          // code length take 8 bytes, the two zero counts after the code 4.
          int attrSize = 12 + codeLength;
          // The name was pooled while sizing, so this call only finds its slot.
          int codeSize = writer.addUtf8Entry(name);
          out.putShort(codeSize);
          out.putInt(attrSize);
          out.putShort(methodNode.maxStack);
          out.putShort(methodNode.maxLocals);
          out.putInt(code.length);
          byte[] codeData = code.data;
          out.putBytes(code.length, codeData);
          // Empty exception table, then no nested attributes.
          out.putShort(0);
          out.putShort(0);
      }
      
      if(numExceptions > 0) {
    	  ClassFileWriter writer = methodNode.owner;
    	  String name = "Exceptions";
          out.putShort(writer.addUtf8Entry(name));
          out.putInt(2 + 2 * numExceptions);
          out.putShort(numExceptions);
         
          for(int index = 0; index < numExceptions; ++index) {
            out.putShort(methodNode.exceptionIndexes[index]);
          }
      }
    }
    
    // No class-level attributes.
    out.putShort(0);
    return out.data;
  }
  
  /**
   * A null superName leaves super index 0; a null or empty interfaces array leaves interfaceCount
   * and interfaceIndexes untouched.
   */
  public final void defineClass(String name, String superName, String[] interfaces) {
	  //49:1.5
	  this.version = 49;
	  //33:PUBLIC SUPER
	  this.accessFlags = 33;
	  this.thisClassIndex = addClassEntry(name).slot;
	  int superClassIndex = superName == null ? 0 : addClassEntry(superName).slot;
	  this.superClassIndex = superClassIndex;
	  if(interfaces != null && interfaces.length > 0) {
	      this.interfaceIndexes = new int[this.interfaceCount = interfaces.length];
	      for(int index = 0; index < this.interfaceCount; ++index) {
	        this.interfaceIndexes[index] = addClassEntry(interfaces[index]).slot;
	      }
	  }
  }
}
