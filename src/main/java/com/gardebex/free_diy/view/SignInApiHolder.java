/*
 * Builds the SignIn.API descriptor from a new client key and client builder once, when the class
 * loads, and exposes that builder as callbacks.
 */
package com.gardebex.free_diy.view;

import com.google.android.gms.common.api.Scope;

public final class SignInApiHolder {
   public static final AbstractClientBuilder callbacks;
   public static final ApiDescriptor signInApi;

   static {
      ApiDescriptor.ClientKey clientKey = new ApiDescriptor.ClientKey();
      new ApiDescriptor.ClientKey();
      AbstractClientBuilder builder = new AbstractClientBuilder();
      callbacks = builder;
      new SignInClientBuilder();
      new Scope(1, "profile");
      new Scope(1, "email");
      signInApi = new ApiDescriptor("SignIn.API", builder, clientKey);
   }
}
