package com.rensano.savebirdwebapp.Response;

/**
 * The server's answer to signup.php: {"status": "...", "message": "..."}.
 */
public class SignupResponse {
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
