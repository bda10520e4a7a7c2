package com.rensano.savebirdwebapp.Response;

/**
 * The server's answer to caller.php: {"status": "...", "message": "..."}.
 */
public class CallerResponse {
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
