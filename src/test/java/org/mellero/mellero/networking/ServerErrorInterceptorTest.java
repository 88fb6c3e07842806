package org.mellero.mellero.networking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;

/**
 * A failed reply reaches the screens as a ServerErrorException carrying its status and the
 * server's message; 401 and 406 drive the logout and forced-update paths.
 */
public class ServerErrorInterceptorTest {

    @Test
    public void statusAndMessageOfAFailedReplyReachTheCaller() throws Exception {
        // The last interceptor answers in place of a server, so nothing leaves the process.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ServerErrorInterceptor(new Gson()))
                .addInterceptor(chain -> new Response.Builder()
                        .request(chain.request())
                        .protocol(Protocol.HTTP_1_1)
                        .code(406)
                        .message("Not Acceptable")
                        .body(ResponseBody.create(MediaType.get("application/json"),
                                "{\"error_message\":\"Please update the app\"}"))
                        .build())
                .build();

        try {
            client.newCall(new Request.Builder().url("http://localhost/api/v1/users/current").build()).execute();
            fail("a 406 reply must throw");
        } catch (ServerErrorException e) {
            assertEquals(ServerErrorCode.NOT_SUPPORTED_VERSION, e.getStatusCode());
            assertEquals("Please update the app", e.getMessage());
        }
    }
}
