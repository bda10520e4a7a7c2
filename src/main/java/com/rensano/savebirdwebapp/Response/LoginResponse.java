package com.rensano.savebirdwebapp.Response;

/**
 * The server's answer to login.php: {"status": "...", "message": "..."}.
 */
public class LoginResponse {
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
