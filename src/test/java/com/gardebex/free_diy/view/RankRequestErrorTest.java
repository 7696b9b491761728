package com.gardebex.free_diy.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.melritor.bean.ResponseMsg;
import com.melritor.bean.rank_data.RankData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import server.ApiServer;

/** The rank request of an unknown user comes back through the app's Retrofit client as the API's error answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RankRequestErrorTest {

    @Test
    public void unknownUserGetsErrorCode() throws Exception {
        ApiServer api = ApiServer.start(0, new File("target/server-state/rank-test"));
        try {
            System.setProperty("server.api", api.baseUrl());
            DownloadRequest request = PictureDownloadTest.repository("server.api").obtainRetrofitService(DownloadRequest.class);

            ResponseMsg<RankData> answer = request.loadUserRank(
                    RequestBody.create("{\"userId\":\"nobody\",\"nation\":\"\"}", MediaType.get("application/json; charset=utf-8")),
                    Collections.singletonMap("userId", "nobody")).blockingFirst();

            assertEquals("false " + ApiServer.ERR_USER, answer.success + " " + answer.code);
        } finally {
            api.stop();
        }
    }
}
