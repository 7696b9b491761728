/*
 * Singleton that writes a Character as a JSON string and reads any parsed value back as a char.
 */
package com.gardebex.free_diy.view;

import java.io.IOException;
import java.lang.reflect.Type;

public final class CharacterSerializer implements vv1, sv1 {
    public static final CharacterSerializer INSTANCE = new CharacterSerializer();

    @Override
    public final void c(JsonOutput owner, Object element, Object value, Type self, int serializer) throws IOException {
        JsonTextWriter json=owner.writer;
        Character val=(Character)element;
        // A null character writes an empty string, not a JSON null.
        if(val==null)
        {
            json.writeString("");
        }
        else if(val==0)
        {
            json.writeString("\0");
        }
        else json.writeString(val.toString());
    }

    @Override
    public final <T> T b(JsonInput json, Type owningType, Object self) {
        Object value= json.parse();
        // Conversion of a non-null value goes through TypeCasts.toChar, and a null parse result
        // returns null.
        if(value!=null)return (T)(TypeCasts.toChar(value));
        return null;
    }

    @Override
    public final int e() {
        return 4;
    }
}
