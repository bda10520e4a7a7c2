/*
 * Builds the Retrofit client that serves ApiInterface calls over OkHttp. Each request first meets
 * a logging interceptor, then a screening interceptor that checks query values against a regex
 * read from string resources; a match returns a local 500 response instead of contacting the
 * server. The Context passed to the constructor is kept because the screening interceptor needs it
 * to read that resource on every request.
 */
package com.rensano.savebirdwebapp.ServiceApi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.rensano.savebirdwebapp.BuildConfig;
import com.rensano.savebirdwebapp.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestClient {
    // The system property api.base.url, when set, points the app at another server
    private static final String BASE_URL = "https://birdapp.example/MobileApp/api/User/";


    private ApiInterface apiService;
    /**
     * Read by ResponseInterceptor for R.string.regex_pattern, so it must stay valid while requests
     * run.
     */
    public Context context;

    public RestClient(Context ctx) {
        context = ctx;

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Request bodies carry passwords and auth codes, so only log them in debug builds
        logging.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        // OkHttp runs application interceptors in the order added, so logging wraps the screening
        // step and also sees its synthetic 500 responses.
        OkHttpClient.Builder okClient = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .addInterceptor(new ResponseInterceptor());

        // Each phase may take up to five minutes before OkHttp fails the call with an exception.
        okClient.connectTimeout(5, TimeUnit.MINUTES);
        okClient.writeTimeout(5, TimeUnit.MINUTES);
        okClient.readTimeout(5, TimeUnit.MINUTES);


        OkHttpClient client = okClient.build();


        // Retrofit rejects a base URL that does not end in "/", which applies to the system
        // property value too.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        apiService = retrofit.create(ApiInterface.class);
    }

    public ApiInterface getApiService() {
        return apiService;
    }


    // Rejects requests whose query parameter values match the configured regex pattern
    class ResponseInterceptor implements Interceptor {

        /**
         * Returns either a locally built 500 response or the result of chain.proceed; never both.
         */
        @Override
        public Response intercept(Chain chain) throws IOException {



            Log.d("myTAG", "REQ_PARAMS: " + chain.request().body().toString());

            Request request = chain.request();
            Response response = null;

            // A plain substring test on the whole URL text, query string included, and only the
            // "password" test ignores case; a login.php call matches "login" and goes out
            // unchecked, while signup.php and caller.php are screened.
            if(!(chain.request().url().toString().contains("event-checkin")
                    || chain.request().url().toString().contains("event-checkout")
                    || chain.request().url().toString().contains("notification")
                    || chain.request().url().toString().contains("profile-update")
                    || chain.request().url().toString().toLowerCase().contains("password")
                    || chain.request().url().toString().contains("login"))) {

                try {

                    // Copies query values into a JSONObject; for a repeated name queryParameter
                    // returns only the first value, so later values are not checked.
                    JSONObject jsonObject = new JSONObject();
                    for (String name : request.url().queryParameterNames()) {
                        jsonObject.put(name, request.url().queryParameter(name));
                    }
                    Iterator<String> keys = jsonObject.keys();
                    List<String> valuesList = new ArrayList<>();

                    while (keys.hasNext()) {

                        String mKey = keys.next();

                        // Keys containing any listed substring are skipped; for a Caller request
                        // "baddress" contains "address" and is left out, while birdname,
                        // birdposition, name, phoneno and fcm_token are checked.
                        if(!mKey.contains("address")
                                && !mKey.contains("date")
                                && !mKey.contains("time")
                                && !mKey.contains("lat")
                                && !mKey.contains("lng")
                                && !mKey.contains("type")
                                && !mKey.contains("miles")
                                && !mKey.contains("emergency_service")
                                && !mKey.contains("pathway")
                                && !mKey.contains("outcome")
                                && !mKey.contains("week_day")
                                && !mKey.contains("enforcement_action")
                        ) {
                            // Form fields such as password and authcode are never in this list,
                            // since only URL query parameters were collected.
                            valuesList.add(jsonObject.getString(mKey));
                        }
                    }


                    for (int i = 0; i < valuesList.size(); i++) {
                        String item = valuesList.get(i);

                        // The pattern is re-read and recompiled for each value; find() flags a
                        // match anywhere in the value, not just a full match.
                        Pattern pattern = Pattern.compile(context.getString(R.string.regex_pattern));
                        Matcher matcher = pattern.matcher(item);

                        if (!matcher.find()) {
                            Log.d("myTAG", "NOT FOUND: ");
                        } else {
                            Log.d("myTAG", "FOUND: ");


                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                }
                            });

                            // Retrofit treats this 500 as an unsuccessful response, so the
                            // caller's callback sees an empty body and this message instead of a
                            // network error.
                            response = new Response.Builder()
                                    .code(500)
                                    .body(ResponseBody.create(null, ""))
                                    .protocol(Protocol.HTTP_2)
                                    .message("Input Format is Invalid")
                                    .request(chain.request())
                                    .build();
                            return response;

                        }
                    }



                    // Getting here means no checked value matched, so the real request is sent.
                    if (response == null) {
                        response=chain.proceed(request);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // On a JSON error the request is still sent, but without the regex check.
                    response = chain.proceed(request);
                }
            }
            else{
                response = chain.proceed(request);
            }


            return response;

        }
    }

}
