/*
 * Tests FileUpload against a loopback HttpServer that plays the upload endpoint. Each request's
 * body is read to the end, the request is counted, and the reply is taken from a queue whose last
 * entry repeats. setUp must start the server and set the API address before a test uploads. The
 * Result listener records the outcome, and await pumps the main looper until Result reports
 * success or failure.
 */
package com.teldevex.mortarcloud.utils.fileupload;

import android.graphics.Bitmap;

import com.lzy.imagepicker.bean.ImageItem;
import com.selsatra.model.base.response.base.ApiDataResult;
import com.sun.net.httpserver.HttpServer;
import com.teldevex.model.oem.ServerOEM;
import com.teldevex.model.oem.domain.UploadDto;
import com.teldevex.mortarcloud.account.NoMenuActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.atomic.AtomicInteger;

import static com.teldevex.mortarcloud.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * FileUpload against a local upload server: a failed upload is retried, and the run is reported
 * once it succeeds or after the third failure in a row.
 */
@RunWith(RobolectricTestRunner.class)
public class FileUploadTest {

    /**
     * Success with one uploaded URL, which the first test reads back from the image's result.
     */
    private static final String OK = "{\"returnCode\":\"S200\",\"data\":[{\"url\":\"http://files/1.jpg\"}]}";
    /**
     * The HTTP status stays 200 here, so the refusal is carried only by returnCode.
     */
    private static final String REFUSED = "{\"returnCode\":\"E500\",\"msg\":\"busy\"}";

    private HttpServer server;
    private final AtomicInteger uploads = new AtomicInteger();
    /** Replies in order, as {status, body}; the last one repeats. */
    private final Deque<Object[]> replies = new ConcurrentLinkedDeque<>();
    private final Result result = new Result();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, so tests never clash over a fixed one.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/files/upload", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                // The body is drained before the reply, so the client has sent the whole file.
                while (in.read() != -1) {
                    // the multipart file
                }
            }
            uploads.incrementAndGet();
            // With [REFUSED, OK], the first request polls REFUSED, and every later request peeks
            // OK.
            Object[] reply = replies.size() > 1 ? replies.poll() : replies.peek();
            byte[] body = ((String) reply[1]).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders((Integer) reply[0], body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The handler's /api/files/upload path lives under this base address.
        ServerOEM.I.setApiAddress("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // The retry notice is shown on the activity in front.
        Robolectric.buildActivity(NoMenuActivity.class).setup();
    }

    @After
    public void tearDown() {
        // A zero delay frees the port at once for the next test's server.
        server.stop(0);
    }

    @Test
    public void refusedImageIsRetriedThenReportedUploaded() throws Exception {
        // Refuse first, then accept, so exactly one retry and its notice are expected.
        replies.add(new Object[]{200, REFUSED});
        replies.add(new Object[]{200, OK});

        FileUpload.build(new ArrayList<>(Arrays.asList(new ImageItem(picture()))), null)
                .setUploadListener(result).uploading();
        await();

        // One refused request plus one retried request.
        assertEquals(2, uploads.get());
        assertEquals("图片1上传失败，正在重试上传", ShadowToast.getTextOfLatestToast());
        assertTrue(result.succeeded);
        assertEquals(1, result.images.size());
        assertEquals("http://files/1.jpg", result.images.get(0).getData().get(0).getUrl());
        assertNull(result.audio);
    }

    @Test
    public void failingAudioIsReportedAfterThreeTries() throws Exception {
        // One reply repeats, so every try gets HTTP 500 until the listener reports failure.
        replies.add(new Object[]{500, "error"});
        // An empty temp file is enough, since the handler ignores the content.
        File audio = File.createTempFile("voice", ".amr");

        // No images, only the audio path.
        FileUpload.build(null, audio.getPath()).setUploadListener(result).uploading();
        await();

        assertEquals(3, uploads.get());
        assertTrue(result.failed);
        assertFalse(result.succeeded);
    }

    private String picture() throws Exception {
        File file = File.createTempFile("picture", ".png");
        // A real 40×30 PNG gives the picker item an image file to send.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Runs the main looper, where results arrive, until the upload reports or 20 s pass. */
    private void await() throws InterruptedException {
        // The loop ends on either flag or after 20 s, so a stalled upload fails the asserts
        // instead of hanging.
        long end = System.currentTimeMillis() + 20000;
        while (!result.failed && !result.succeeded && System.currentTimeMillis() < end) {
            // Runs the queued main-looper tasks; the short sleep gives the server thread time to
            // answer.
            idle();
            Thread.sleep(20);
        }
    }

    private static class Result implements OnUploadMediaListener {
        /**
         * Volatile because await's loop polls these flags.
         */
        volatile boolean failed;
        volatile boolean succeeded;
        List<ApiDataResult<List<UploadDto>>> images;
        ApiDataResult<List<UploadDto>> audio;

        @Override
        public void showMessage(String message) {
        }

        @Override
        public void onUploadMediaError() {
            failed = true;
        }

        @Override
        public void onUploadMediaSuss(List<ApiDataResult<List<UploadDto>>> img, ApiDataResult<List<UploadDto>> audio) {
            // Stored for the asserts; audio stays null when only images were uploaded.
            this.images = img;
            this.audio = audio;
            succeeded = true;
        }
    }
}
