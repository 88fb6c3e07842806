/*
 * OkHttp interceptor that turns any failed exchange into a thrown ServerErrorException. An
 * IOException from the chain becomes NETWORK_FAILURE. For a status of 500 or above, 401, 404, 406
 * or 422, the body text, stripped of JSON punctuation, becomes the message. For other unsuccessful
 * statuses, including 420, the body is parsed with Gson. Successful responses pass through
 * untouched.
 */
package org.mellero.mellero.networking;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ServerErrorInterceptor implements Interceptor {

    private Gson gson;

    @Inject
    public ServerErrorInterceptor(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response;
        try {
            response = chain.proceed(chain.request());
        } catch (IOException e) {
            throw new ServerErrorException(ServerErrorCode.NETWORK_FAILURE);
        }
        if (response != null && !response.isSuccessful()) {
            ServerErrorException serverErrorException = null;

            // Example: status 401 with body {"error_message":"Bad token"} loses its quotes, the
            // key, the braces and the colon, leaving the message Bad token.
            if (response.code() >= 500
                    || response.code() == ServerErrorCode.USER_NOT_FOUND_OR_INVALID_TOKEN
                    || response.code() == ServerErrorCode.NOT_FOUND
                    || response.code() == ServerErrorCode.NOT_SUPPORTED_VERSION
                    || response.code() == ServerErrorCode.INVALID_ENTITY) {

                String msg = null;
                if (response.body() != null) {
                    msg = response.body().string();
                    msg = msg.replace("\"", "");
                    msg = msg.replace("error_message", "");
                    msg = msg.replace("{", "");
                    msg = msg.replace("}", "");
                    msg = msg.replace(":", "");
                }
                serverErrorException = new ServerErrorException(response.code(), msg);
            }

            if (serverErrorException == null) {
                try {
                    serverErrorException = gson.fromJson(response.body().charStream(), ServerErrorException.class);
                    // The HTTP status overwrites whatever statusCode the parsed body held.
                    serverErrorException.statusCode = response.code();
                } catch (JsonSyntaxException | NullPointerException e) {
                    if (e instanceof JsonSyntaxException) {
                        serverErrorException = new ServerErrorException(ServerErrorCode.JSON_PARSING_FAILURE, e.getMessage());
                    } else {
                        serverErrorException = new ServerErrorException(response.code(), response.message());
                    }
                } finally {
                    // Only the Gson branch closes the body here, because string() in the first
                    // branch already consumes and closes it.
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }

            throw serverErrorException;
        }

        return response;
    }
}
