/*
 * Keeps a cached JSON list of Sushi objects and refreshes entries from a remote service. Both
 * request methods read the user ID from a private SharedPreferences group and build the URL from
 * userEndpoint. They run the blocking call on the IO dispatcher and pass a non-null body to the
 * caller's callback. A single fetched Sushi is merged into the cache through updateSavedSushiArray
 * before its callback runs, so getAllSushis and getSushiByID see it afterwards. A fetched list is
 * only handed on and is not cached.
 */
package app.renvovio.sushi.sushiwidget.data

import android.content.Context
import android.util.Log

import androidx.work.Data
import androidx.work.ListenableWorker

import app.renvovio.sushi.sushiwidget.model.Sushi

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.sentry.android.core.SentryLogcatAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SushisDataProvider {

    // The system property "sushi.userEndpoint" points the app at another server, such as the
    // stand-in in stubs/.
    private val userEndpoint =
        System.getProperty("sushi.userEndpoint", "https://api.petwidget.example/api/v1/users/")

    private fun getSharedPrefGroupName(): String {
        return "group.com.renvovio.sushiPetGroup"
    }

    fun getAllSushis(): List<Sushi> {
        val savedSushis = SimplePrefs.getString("savedSushis")

        val type = object : TypeToken<List<Sushi>?>() {}.type
        // When nothing is stored, Gson yields null for the null input, so the cache reads as an
        // empty list.
        return Gson().fromJson(savedSushis, type) ?: emptyList()
    }

    /**
     * Scans the cache in stored order and returns the first entry whose id matches, or null if
     * none does.
     */
    fun getSushiByID(petID: Int): Sushi? {
        val allSushis = getAllSushis()
        for (sushi in allSushis) {
            if (sushi.id == petID) return sushi
        }
        return null
    }

    suspend fun requestSushi(sushiId: Int, context: Context, callback:(Sushi) -> Unit) {
        val sharedPrefs = context.getSharedPreferences(
            getSharedPrefGroupName(),
            Context.MODE_PRIVATE
        )

        // Without a stored user ID, no request is made and the callback is never called.
        val savedUserID = sharedPrefs.getString("savedUserID", null) ?: run {
            SentryLogcatAdapter.d("SUSH_TAG", "userId not found")
            return
        }

        var result: Sushi? = null
        try {
            result = withContext(Dispatchers.IO) {
                // For user "42" and sushiId 7, the URL is userEndpoint followed by "42/pets/7". A
                // null body leaves result null, the same as a thrown exception.
                RemoteSushisService.serviceInstance.getSushi("$userEndpoint$savedUserID/pets/$sushiId").execute().body()
            }
        } catch (e: Exception) {
            SentryLogcatAdapter.e("SUSH_TAG", "requestSushi failed", e)
        }

        // The cache is written before the callback, so code in the callback already reads the
        // updated entry.
        result?.let {
            Log.d("SUSH_TAG", "requestSushi: $it")
            updateSavedSushiArray(it)
            callback(it)
            ListenableWorker.Result.success()
        } ?: run {
            val dataFailed = Data.Builder()
                .putString(
                    "ERROR_MESSAGE_KEY",
                    "Error occurred while retrieving image"
                )
                .build()

            ListenableWorker.Result.failure(dataFailed)
        }
    }

    suspend fun requestSushiList(context: Context, callback: (List<Sushi>) -> Unit) {
        val sharedPrefs = context.getSharedPreferences(getSharedPrefGroupName(), Context.MODE_PRIVATE)

        // Unlike requestSushi, this returns silently when the user ID is missing.
        val savedUserID = sharedPrefs.getString("savedUserID", null) ?: return

        var result: List<Sushi>? = null
        try {
            result = withContext(Dispatchers.IO) {
                RemoteSushisService.serviceInstance.getSushis("$userEndpoint$savedUserID/widgets?source=widget").execute().body()
            }
        } catch (e: Exception) {
            SentryLogcatAdapter.e("SUSH_TAG", "requestSushiList failed", e)
        }

        result?.let {
            callback(it)
            ListenableWorker.Result.success()
        } ?: run {
            val dataFailed = Data.Builder()
                .putString("ERROR_MESSAGE_KEY", "Error occurred while retrieving sushis list")
                .build()

            ListenableWorker.Result.failure(dataFailed)
        }
    }

    fun updateSavedSushiArray(sushi: Sushi) {
        val allSushis = getAllSushis().toMutableList()

        Log.d("SUSH_TAG", "updateSushi before: $allSushis")

        // Only the first entry with the same id is removed. The loop stops right after removeAt,
        // so it never iterates over the list it just changed.
        for (savedSushi in allSushis) {
            if (savedSushi.id == sushi.id) {
                allSushis.removeAt(allSushis.indexOf(savedSushi))
                break
            }
        }

        // The new entry is appended, so it moves to the end: updating id 2 in [1, 2, 3] gives [1,
        // 3, 2].
        allSushis.add(sushi)

        val allSushisString = Gson().toJson(allSushis)
        SimplePrefs.putString("savedSushis", allSushisString)

        Log.d("SUSH_TAG", "updateSushi after: $allSushis")
    }
}
