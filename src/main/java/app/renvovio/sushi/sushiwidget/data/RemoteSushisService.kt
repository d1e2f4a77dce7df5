/*
 * Declares Retrofit GET calls that fetch one Sushi or a list of them, each from a full URL passed
 * per call, and lazily builds one shared service that parses JSON responses with Gson.
 */
package app.renvovio.sushi.sushiwidget.data

import app.renvovio.sushi.sushiwidget.model.Sushi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Url

interface RemoteSushisService {

    @GET
    fun getSushi(@Url sushiUrl: String): Call<Sushi>

    @GET
    fun getSushis(@Url imageUrl: String): Call<List<Sushi>>

    companion object {
        // Built on first access only; the lazy delegate hands every later caller that same
        // instance.
        val serviceInstance: RemoteSushisService by lazy {
            val loggingInterceptor = HttpLoggingInterceptor()
            // With level NONE the interceptor logs no request or response data.
            loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE

            val client = OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .build()

            Retrofit.Builder()
                .client(client)
                .baseUrl("https://assets.maki-widget.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(RemoteSushisService::class.java)
        }
    }
}
