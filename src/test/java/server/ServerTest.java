package server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Starts the API and CDN stand-ins and round-trips a login, an unknown-user error and a picture. */
public class ServerTest {
    private ApiServer api;
    private CdnServer cdn;
    private final OkHttpClient client = new OkHttpClient();

    @Before
    public void start() throws Exception {
        api = ApiServer.start(0, Files.createTempDirectory("server-state").toFile());
        cdn = CdnServer.start(0, new File("stubs/server/data/cdn"));
    }

    @After
    public void stop() {
        api.stop();
        cdn.stop();
    }

    private JsonObject post(String path, String json, String userId) throws Exception {
        Request.Builder b = new Request.Builder().url(api.baseUrl() + path)
                .post(RequestBody.create(json, MediaType.get("application/json; charset=utf-8")));
        if (userId != null) b.header("userId", userId);
        try (Response r = client.newCall(b.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    @Test
    public void loginTwiceKeepsTheUserAndUnknownUserGetsErrorCode() throws Exception {
        String login = "{\"userId\":\"g-1\",\"type\":1,\"nickName\":\"Ann\",\"userVersion\":0}";
        JsonObject first = post("api/pix/login", login, null);
        assertEquals("1", first.get("code").getAsString());
        JsonObject data = first.getAsJsonObject("data");
        assertTrue(data.get("logInFirst").getAsBoolean());
        JsonObject again = post("api/pix/login", login, null).getAsJsonObject("data");
        assertFalse(again.get("logInFirst").getAsBoolean());
        assertEquals(data.get("userId"), again.get("userId"));
        assertEquals("Ann", again.get("alternateField1").getAsString());

        JsonObject error = post("api/pix/getUserRankList", "{\"nation\":\"\"}", "999");
        assertFalse(error.get("success").getAsBoolean());
        assertEquals(ApiServer.ERR_USER, error.get("code").getAsString());
    }

    @Test
    public void cdnServesThePictureFileAndAnswers404ForAMissingOne() throws Exception {
        try (Response r = client.newCall(new Request.Builder().url(cdn.baseUrl("release") + "animals/cat.png").build()).execute()) {
            assertEquals(200, r.code());
            assertArrayEquals(Files.readAllBytes(new File("stubs/server/data/cdn/animals/cat.png").toPath()), r.body().bytes());
        }
        try (Response r = client.newCall(new Request.Builder().url(cdn.baseUrl("release") + "animals/none.png").build()).execute()) {
            assertEquals(404, r.code());
        }
    }
}
