/*
 * Deserializes enum values by comparing a 64-bit hash of the incoming text with hashes computed up
 * front for every constant. For each constant the constructor hashes its name (or its annotated
 * name), a lower-cased form and any annotated alternate names. It then keeps the hashes sorted in
 * sortedHashes, with the matching constant at the same index in enumByHash. parseJson accepts an
 * integer ordinal, a string that findByHash looks up by binary search, or token 8 for null; any
 * other token raises JSONException.
 */
package com.gardebex.free_diy.view;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.parser.Feature;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Set;

public final class HashedEnumDeserializer implements JsonParser {
    /**
     * Runs parallel to sortedHashes: enumByHash[k] is the constant whose hash is sortedHashes[k].
     */
    public final Enum[] enumByHash;
    public final Class<?> enumType;
    /**
     * Constants in declaration order from getEnumConstants; integer input is used as an index into
     * this array.
     */
    public final Enum[] enumConstants;
    public final long[] sortedHashes;

    public HashedEnumDeserializer(Class<?> cls) {
        this.enumType = cls;
        this.enumConstants = (Enum[]) cls.getEnumConstants();
        HashMap hashMap = new HashMap();
        int i = 0;
        int i1 = 0;
        while (true) {
            Enum[] enumArr = this.enumConstants;
            if (i1 >= enumArr.length) {
                break;
            }
            Enum enumValue = enumArr[i1];
            String name = enumValue.name();
            JsonFieldAnnotation annotation = null;
            try {
                // An annotation with a non-empty name replaces the constant's name as the text to
                // hash. Any exception during this lookup is ignored, and the plain name is kept.
                annotation = (JsonFieldAnnotation) JsonTypeUtils.getJsonFieldAnnotation(cls.getField(name));
                if (annotation != null) {
                    String name2 = annotation.name();
                    if (name2 != null && name2.length() > 0) {
                        name = name2;
                    }
                }
            } catch (Exception unused) {
            }
            // 64-bit FNV-1a hashes of the name as written and in lower case
            long hash = -3750763034362895579L;
            long lowerHash = -3750763034362895579L;
            for (int i2 = 0; i2 < name.length(); i2++) {
                int charAt = name.charAt(i2);
                hash ^= charAt;
                // Only ASCII A to Z (65 to 90) are folded, by adding 32, so lowerHash ignores case
                // for those letters alone and every other character hashes the same in both.
                if (charAt >= 65 && charAt <= 90) {
                    charAt += 32;
                }
                lowerHash = (lowerHash ^ charAt) * 1099511628211L;
                hash = hash * 1099511628211L;
            }
            // Both hashes map to the constant, and the lower-case one is added only when it
            // differs. For example, "RED" adds two keys and "red" adds one.
            hashMap.put(Long.valueOf(hash), enumValue);
            if (hash != lowerHash) {
                hashMap.put(Long.valueOf(lowerHash), enumValue);
            }
            if (annotation != null) {
                // Alternate names are hashed exactly as written, with no case folding, and are
                // skipped when they equal one of this constant's two hashes. A put on a key
                // another constant already stored replaces it, so the constant processed last wins
                // that key.
                for (String str : annotation.alternateNames()) {
                    long alternateHash = -3750763034362895579L;
                    for (int i3 = 0; i3 < str.length(); i3++) {
                        alternateHash = (str.charAt(i3) ^ alternateHash) * 1099511628211L;
                    }
                    if (alternateHash != hash && alternateHash != lowerHash) {
                        hashMap.put(Long.valueOf(alternateHash), enumValue);
                    }
                }
            }
            i1++;
        }
        // The distinct hashes are copied out, with i as the write index, and sorted so that
        // findByHash can use a binary search.
        this.sortedHashes = new long[hashMap.size()];
        for (Long l : (Set<Long>) hashMap.keySet()) {
            this.sortedHashes[i] = l.longValue();
            i++;
        }
        Arrays.sort(this.sortedHashes);
        // Rebuilds the constants in sorted-hash order so that index k lines up with
        // sortedHashes[k].
        this.enumByHash = new Enum[this.sortedHashes.length];
        int i4 = 0;
        while (true) {
            long[] hashes = this.sortedHashes;
            if (i4 >= hashes.length) {
                return;
            }
            this.enumByHash[i4] = (Enum) hashMap.get(Long.valueOf(hashes[i4]));
            i4++;
        }
    }

    /**
     * The binary-search index in sortedHashes is also the constant's index in enumByHash. A
     * negative result means no match and returns null.
     */
    public final Enum findByHash(long hash) {
        Enum[] values = this.enumByHash;
        if (values == null) {
            return null;
        }
        int binarySearch = Arrays.binarySearch(this.sortedHashes, hash);
        if (binarySearch < 0) {
            return null;
        }
        return values[binarySearch];
    }

    @Override // com.gardebex.free_diy.view.JsonParser
    public final int getSize() {
        return 2;
    }

    @Override // com.gardebex.free_diy.view.JsonParser
    public final <T> T parseJson(DefaultJSONParser defaultJSONParser, Type type2, Object obj) {
        try {
            BaseJsonLexer lexer = defaultJSONParser.lexer;
            int i = lexer.token;
            Class<?> cls = this.enumType;
            // Token 2 is read as an ordinal: values from 0 to length-1 select that constant, and
            // any other value throws after the lexer has already advanced. With three constants, 2
            // returns the third and 3 throws.
            if (i == 2) {
                int intValue = lexer.intValue();
                lexer.nextToken(16);
                if (intValue >= 0) {
                    Enum[] enumArr = this.enumConstants;
                    if (intValue < enumArr.length) {
                        return (T) enumArr[intValue];
                    }
                }
                throw new JSONException("parse enum " + cls.getName() + " error, value : " + intValue, 0);
            } else if (i == 4) {
                String stringVal = lexer.stringVal();
                lexer.nextToken(16);
                // An empty string gives null, not a constant.
                if (stringVal.length() == 0) {
                    return null;
                }
                // These are the same two hashes the constructor computes. The exact-case hash is
                // tried first; the lower-case one is tried only when it differs and the first
                // missed. Input "Red" for constant RED misses on its exact hash and matches
                // through "red".
                long hash = -3750763034362895579L;
                long lowerHash = -3750763034362895579L;
                for (int i2 = 0; i2 < stringVal.length(); i2++) {
                    int charAt = stringVal.charAt(i2);
                    hash ^= charAt;
                    if (charAt >= 65 && charAt <= 90) {
                        charAt += 32;
                    }
                    lowerHash = (lowerHash ^ charAt) * 1099511628211L;
                    hash = hash * 1099511628211L;
                }
                Enum found = findByHash(hash);
                if (found == null && lowerHash != hash) {
                    found = findByHash(lowerHash);
                }
                if (found != null) {
                    return (T) found;
                }
                // When nothing matches, an error is thrown only if ErrorOnEnumNotMatch is enabled;
                // otherwise null is returned.
                if (lexer.isEnabled(Feature.ErrorOnEnumNotMatch.mask)) {
                    throw new JSONException("not match enum value, " + cls.getName() + " : " + stringVal, 0);
                }
                return (T) found;
            } else if (i == 8) {
                lexer.nextToken(16);
                return null;
            } else {
                // Any other token is still consumed by parse so that its value can appear in the
                // error message.
                Object value = defaultJSONParser.parse(null);
                throw new JSONException("parse enum " + cls.getName() + " error, value : " + value, 0);
            }
        } catch (JSONException e) {
            throw e;
        } catch (Exception e2) {
            throw new JSONException(e2.getMessage(), e2, 0);
        }
    }
}
