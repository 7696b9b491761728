package com.gardebex.free_diy.view;

import static org.junit.Assert.assertArrayEquals;

import android.app.Application;

import com.telbelix.vick.di.component.DaggerAppComponent;
import com.telbelix.vick.di.module.GlobalConfigModule;
import com.telbelix.vick.integration.repository.RepositoryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import okhttp3.HttpUrl;
import server.CdnServer;

/** A picture file fetched from the CDN through the app's Retrofit client lands in the app's files, as MainPresenter saves it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PictureDownloadTest {

    /** The app's component, its base URL from the given setting (GlobalAppConfigure's role). */
    static RepositoryManager repository(String setting) {
        GlobalConfigModule.Builder config = new GlobalConfigModule.Builder();
        config.setBaseUrl(HttpUrl.get(System.getProperty(setting)));
        config.setGlobalHttpHandler(new HeaderInterceptor());
        return DaggerAppComponent.builder().application(RuntimeEnvironment.getApplication())
                .globalConfigureModule(config.build()).build().provideRetrofitManager();
    }

    @Test
    public void downloadLandsInStorage() throws Exception {
        File data = new File("stubs/server/data/cdn");
        CdnServer cdn = CdnServer.start(0, data);
        try {
            System.setProperty("server.cdn", cdn.baseUrl("release"));
            DownloadRequest request = repository("server.cdn").obtainRetrofitService(DownloadRequest.class);
            File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "x/animals");

            // MainPresenter's IMG_DOWNLOAD stream: downloadImage, then ImageMapper saves it at its local folder/name
            File file = request.downloadImage("animals/cat.png").map(new ImageMapper(dir.getPath(), "cat.png")).blockingSingle();

            assertArrayEquals(Files.readAllBytes(new File(data, "animals/cat.png").toPath()), Files.readAllBytes(file.toPath()));
        } finally {
            cdn.stop();
        }
    }
}
