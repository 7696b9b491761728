/*
 * Checks the order that ClientModule gives its OkHttpClient. The GlobalHttpHandler adds a header
 * to the request, and the configured interceptor must already see that header. The configured
 * interceptor records the header and answers 204 itself, so the call needs no server.
 */
package com.telbelix.vick.di.module;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.telbelix.vick.http.GlobalHttpHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClientModuleTest {

    /** The global handler rewrites each request before the configured interceptors see it. */
    @Test
    public void globalHandlerRunsBeforeConfiguredInterceptors() throws Exception {
        GlobalHttpHandler handler = new GlobalHttpHandler() {
            @Override
            public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
                return request.newBuilder().header("X-Handled", "yes").build();
            }

            @Override
            public Response onHttpResultResponse(Interceptor.Chain chain, Response response) {
                return response;
            }
        };
        // A one-element array, because a lambda can only capture effectively final locals but may
        // still write into an array.
        String[] seen = new String[1];
        ArrayList<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(chain -> {
            seen[0] = chain.request().header("X-Handled");
            // The interceptor returns its own response without calling proceed, so no later
            // interceptor or network step runs. The body is empty and has no media type.
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(204).message("")
                    .body(ResponseBody.create("", null)).build();
        });
        OkHttpClient client = new ClientModule().provideOkHttpClient(RuntimeEnvironment.getApplication(), null, handler,
                chain -> chain.proceed(chain.request()), interceptors, Executors.newSingleThreadExecutor());

        Response response = client.newCall(new Request.Builder().url("http://127.0.0.1:9/ping").build()).execute();

        // The 204 proves the response came from the recording interceptor. "yes" proves the
        // handler's rewrite ran before that interceptor.
        assertEquals(204, response.code());
        assertEquals("yes", seen[0]);
    }
}
