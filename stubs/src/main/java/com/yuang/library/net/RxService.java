// Stand-in for com.yuang.library: builds the Retrofit API on the Application's base URL, with
// Gson and the RxJava 1 call adapter.
package com.yuang.library.net;

import com.yuang.library.BaseApp;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RxService {
    private static Retrofit sRetrofit;

    public static synchronized <T> T createApi(Class<T> api) {
        String baseUrl = BaseApp.getApp().setBaseUrl();
        if (sRetrofit == null || !sRetrofit.baseUrl().toString().equals(baseUrl)) {
            sRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return sRetrofit.create(api);
    }
}
