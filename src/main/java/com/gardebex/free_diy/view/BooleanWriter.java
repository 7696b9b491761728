/*
 * Encodes a value by casting it to Boolean and passing it to the context as an
 * ObjectEncoderContext.
 */
package com.gardebex.free_diy.view;

import java.io.IOException;

public final class BooleanWriter implements Encoder {

  @Override
  public final void write(Object value, Object context) throws IOException {
    Boolean flag = (Boolean) value;
    ((ObjectEncoderContext) context).value(flag);
  }
}
