/* Stand-in for Jolyglot (not served by any registry): turns objects into JSON text and back. */
package io.victoralbertos.jolyglot;

import java.lang.reflect.Type;

public interface JolyglotGenerics {
    String toJson(Object src);

    <T> T fromJson(String json, Type type);
}
