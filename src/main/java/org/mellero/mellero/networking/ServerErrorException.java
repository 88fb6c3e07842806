package org.mellero.mellero.networking;

import com.google.gson.annotations.SerializedName;

import java.io.IOException;

/**
 * A failed request: the HTTP status (or a negative {@link ServerErrorCode} for local failures)
 * with the server's message. Other failed replies are read from their {"error_message": "..."}
 * body by Gson, which fills errorMessage.
 */
public class ServerErrorException extends IOException {

    public int statusCode;

    @SerializedName("error_message")
    public String errorMessage;

    public ServerErrorException(int statusCode) {
        this(statusCode, null);
    }

    public ServerErrorException(int statusCode, String errorMessage) {
        super(errorMessage);
        this.statusCode = statusCode;
        this.errorMessage = errorMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public String getMessage() {
        return errorMessage;
    }
}
