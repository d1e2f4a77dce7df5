/*
 * Fetches raw image bytes over HTTP with Retrofit and returns an unexecuted Call, which the caller
 * must run and read. The service is built once, lazily, when serviceInstance is first used.
 */
package app.renvovio.sushi.sushiwidget.glance

import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Url

interface RemoteImageService {
    @GET
    fun getImageBytes(@Url imageUrl: String): Call<ResponseBody>

    companion object {
        val serviceInstance: RemoteImageService by lazy { createServiceInstance() }

        private fun createServiceInstance(): RemoteImageService {
            val logger = HttpLoggingInterceptor().also {
                // With Level NONE the interceptor stays in the chain but logs nothing.
                it.level = HttpLoggingInterceptor.Level.NONE
            }

            val client = OkHttpClient.Builder().addInterceptor(logger).build()
            return Retrofit.Builder()
                .client(client)
                .baseUrl("https://assets.widgethost.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(RemoteImageService::class.java)

        }
    }
}
