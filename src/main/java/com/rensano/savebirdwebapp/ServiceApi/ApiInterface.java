/*
 * Declares the three server calls as Retrofit methods, each posting to a path relative to the base
 * URL that RestClient sets. Retrofit builds the request from the annotations: @Query values go
 * into the URL query string, @Field values into a form-encoded body.
 */
package com.rensano.savebirdwebapp.ServiceApi;

import com.rensano.savebirdwebapp.Response.CallerResponse;
import com.rensano.savebirdwebapp.Response.LoginResponse;
import com.rensano.savebirdwebapp.Response.SignupResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiInterface {

    /**
     * Username and email travel in the URL; only authcode is sent in the form body.
     */
    @FormUrlEncoded
    @POST(ApiUrl.API_LOGIN)
    Call<LoginResponse> Login(@Query("username") String userName,
                              @Query("email")    String email,
                              @Field("authcode")    String authCode
                             );

    /**
     * Password is the sole form field; username, email, number and token all go in the query
     * string.
     */
    @FormUrlEncoded
    @POST(ApiUrl.API_Signup)
    Call<SignupResponse> Signup(@Query("username") String username,
                                @Query("email")    String email,
                                @Query("number")    String number,
                                @Field("password")    String password,
                                @Query("fcm_token")    String fcm_token
                               );

    @POST(ApiUrl.API_Caller)
    Call<CallerResponse> Caller(@Query("birdname") String birdname,
                                @Query("birdposition")    String birdposition,
                                @Query("name")    String name,
                                @Query("baddress")    String baddress,
                                @Query("phoneno")    String phoneno,
                                @Query("fcm_token")    String fcm_token
    );

}
