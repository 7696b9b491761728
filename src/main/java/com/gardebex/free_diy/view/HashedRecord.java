/*
 * Holds a typed entry of one int and up to three strings with a precomputed hash and a next
 * reference for chaining; set fills the fields and derives the hash from the type and strings.
 */
package com.gardebex.free_diy.view;

public final class HashedRecord {
    public int index;
    public String firstValue;
    public int type;
    public int intValue;
    public String secondValue;
    public String thirdValue;
    public int hash;
    public HashedRecord next;

    /**
     * Copies every field from record except next, which stays null, and gives the copy its own
     * index.
     */
    public HashedRecord(int index, HashedRecord record) {
        this.index = index;
        type = record.type;
        intValue = record.intValue;
        firstValue = record.firstValue;
        secondValue = record.secondValue;
        thirdValue = record.thirdValue;
        hash = record.hash;
    }

    public final void set(int type, String first, String second, String third) {
        this.type = type;
        firstValue = first;
        secondValue = second;
        thirdValue = third;
        // The mask keeps the hash non-negative even after overflow; for example, type 1 with "a"
        // gives 1 + 97 = 98, and type 12 with "a" and "b" gives 12 + 97 * 98 = 9518.
        if (type == 1 || type == 7 || type == 8) {
            hash = (type + first.hashCode()) & Integer.MAX_VALUE;
        } else if (type == 12) {
            hash = (type + (first.hashCode() * second.hashCode())) & Integer.MAX_VALUE;
        } else if (type != 13) {
            hash = (type + (first.hashCode() * second.hashCode() * thirdValue.hashCode())) & Integer.MAX_VALUE;
        } else {
            hash = (type + first.hashCode()) & Integer.MAX_VALUE;
        }
    }

    public HashedRecord() {}
}
