/*
 * Relative endpoint paths that Retrofit resolves against the RestClient base URL.
 */
package com.rensano.savebirdwebapp.ServiceApi;

public class ApiUrl {


    public static final String API_LOGIN = "login.php";
    public static final String API_Signup = "signup.php";
    public static final String API_Caller = "caller.php" ;
}
