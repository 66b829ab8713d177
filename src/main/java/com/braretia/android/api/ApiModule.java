/*
 * Builds the networking stack for dependency injection: one OkHttpClient with long timeouts and a
 * header-adding interceptor, a Retrofit on top of it with Gson and RxJava 2 adapters, and a
 * Retrofit-generated implementation per API interface. Each interface provider calls
 * provideRetrofit() directly, which in turn calls provideOkHttpClient() and provideBaseUrl(), so
 * every provider builds its own Retrofit and client rather than sharing the instance Dagger caches
 * for Retrofit.
 */
package com.braretia.android.api;

import android.support.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.braretia.android.app.JtecApplication;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Api提供者
 */

@Module
public class ApiModule {
        /**
         * Fixed base URL whose path is the root, so endpoint paths with or without a leading slash
         * resolve to the same address.
         */
        private static final HttpUrl API_URL =
            HttpUrl.parse("http://app-server.example:8888/");

  @Provides @Singleton OkHttpClient provideOkHttpClient() {

    OkHttpClient.Builder builder = new OkHttpClient.Builder();

    // 120 * 1000 ms gives each of connect, read and write a 120-second limit.
    builder.connectTimeout(120 * 1000, TimeUnit.MILLISECONDS)
        .readTimeout(120 * 1000, TimeUnit.MILLISECONDS)
        .writeTimeout(120 * 1000, TimeUnit.MILLISECONDS);
    builder.addInterceptor(new Interceptor() {
      @Override public Response intercept(@NonNull Chain chain) throws IOException {
        // The token is read on every request, so a login or logout takes effect without rebuilding
        // the client; an empty token sends no Authorization header at all.
        String token = JtecApplication.getInstance().getAccessToken();
        Request.Builder requestBuilder = chain.request().newBuilder();
        if (!StringUtils.isEmpty(token)) {
          requestBuilder.addHeader("Authorization", "Bearer:" + token);
        }
        // Falls back to zh when the locale can't be read; any exception there is swallowed so the
        // request still goes out.
        String lang = "zh";
        try {
          Locale locale = JtecApplication.getInstance().getResources().getConfiguration().locale;
          lang = locale.getLanguage();
        } catch (Exception e) {
        }

        // addHeader appends, so a header already on the incoming request with one of these names
        // is sent twice rather than replaced.
        Request request =
            requestBuilder.addHeader("EStarApp", "LevelCheckPromotion")
                .addHeader("User-Agent", "android/XingYunJT")
                .addHeader("lang", lang)
                .addHeader("Connection", "keep-alive")
                .addHeader("Accept", "*/*")
                .addHeader("Access-Control-Allow-Origin", "*")
                .addHeader("Access-Control-Allow-Headers", "X-Requested-With")
                .build();
        // Hands the rewritten request to the rest of the chain and returns its response unchanged.
        return chain.proceed(request);
      }
    });
    return builder.build();
  }

  @Provides @Singleton HttpUrl provideBaseUrl() {
    return API_URL;
  }

  /**
   * Gson parses response bodies and the RxJava 2 adapter turns each endpoint method into an
   * Observable.
   */
  @Provides @Singleton Retrofit provideRetrofit() {
    return new Retrofit.Builder().client(provideOkHttpClient())
        .baseUrl(provideBaseUrl())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build();
  }

  @Provides @Singleton FileAttachmentApi provideFileUploadApi() {
    return provideRetrofit().create(FileAttachmentApi.class);
  }

  /**
   * The method name differs from the AvatarApi type it returns, and the generated factory for it
   * is named after the method.
   */
  @Provides @Singleton AvatarApi provideAdsApi() {
    return provideRetrofit().create(AvatarApi.class);
  }
  @Provides @Singleton AttendApi attendApi(){
    return provideRetrofit().create(AttendApi.class);
  }
  @Provides @Singleton UserApi userApi(){
    return provideRetrofit().create(UserApi.class);
  }

  @Provides @Singleton ProjectManageApi projectManageApi(){
    return provideRetrofit().create(ProjectManageApi.class);
  }

  @Provides @Singleton StarApi starApi(){
    return provideRetrofit().create(StarApi.class);
  }
  @Provides @Singleton ApiService apiService(){
    return provideRetrofit().create(ApiService.class);
  }

  @Provides @Singleton InviteApi inviteApi(){
    return provideRetrofit().create(InviteApi.class);
  }
  @Provides @Singleton EnterprseApi enterprseApi(){
    return provideRetrofit().create(EnterprseApi.class);
  }
  @Provides @Singleton BannerApi bannerApi(){
    return provideRetrofit().create(BannerApi.class);
  }
  @Provides @Singleton ApprovalApi approvalApi(){
    return provideRetrofit().create(ApprovalApi.class);
  }

  @Provides @Singleton AccountApi accountApi(){
    return provideRetrofit().create(AccountApi.class);
  }

  @Provides @Singleton WorkMessageApi messageApi(){
    return provideRetrofit().create(WorkMessageApi.class);
  }
  @Provides @Singleton CheckApi checkApi(){
    return provideRetrofit().create(CheckApi.class);
  }
  @Provides @Singleton LoginApi loginApi(){
    return provideRetrofit().create(LoginApi.class);
  }
  @Provides @Singleton VisitApi visitApi(){
    return provideRetrofit().create(VisitApi.class);
  }
  @Provides @Singleton PmsApi pmsApi(){
    return provideRetrofit().create(PmsApi.class);
  }
}
