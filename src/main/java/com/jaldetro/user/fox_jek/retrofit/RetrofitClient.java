/*
 * Builds one ApiInterface the first time it is asked for, with the base URL from a string resource
 * and Gson for bodies, and hands back that same instance afterwards. The URL is read only at that
 * first build, so later resource or locale changes do not affect it.
 */
package com.jaldetro.user.fox_jek.retrofit;

import androidx.core.content.ContextCompat;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.interfaces.ApiInterface;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    private static ApiInterface apiInterface;

    public static ApiInterface getApiInterface() {
        if (apiInterface == null) {
            apiInterface = new Retrofit.Builder()
                    .baseUrl(MyApp.getInstance().getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    // Replies are handled on the main thread, on any VM.
                    .callbackExecutor(ContextCompat.getMainExecutor(MyApp.getInstance()))
                    .build()
                    .create(ApiInterface.class);
        }
        return apiInterface;
    }
}
