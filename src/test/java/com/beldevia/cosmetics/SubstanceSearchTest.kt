/*
 * Runs MainActivity's substance search and substance info screens against a MockWebServer, then
 * checks ApiResponse unwrapping and the Room DAOs in an in-memory database. Before each test the
 * server starts, its URLs are passed through system properties and App.buildComponents rebuilds
 * the app graph so that the network layer uses them. After each test the properties are cleared
 * and the server is shut down. UI tests open search through the menu presenter and the app router,
 * type into the search field, and wait for the results, no-results or history container to become
 * visible.
 */
package com.beldevia.cosmetics

import android.content.Intent
import android.database.sqlite.SQLiteConstraintException
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.beldevia.cosmetics.di.modules.RetrofitModule
import com.beldevia.cosmetics.entity.app.common.Select
import com.beldevia.cosmetics.entity.app.substance.Substance
import com.beldevia.cosmetics.entity.app.substance.SubstanceCategory
import com.beldevia.cosmetics.entity.app.substance.SubstanceCategoryFood
import com.beldevia.cosmetics.entity.app.substance.SubstanceFood
import com.beldevia.cosmetics.entity.db.global.CosmeticsDatabase
import com.beldevia.cosmetics.model.data.net.response.ApiError
import com.beldevia.cosmetics.model.data.net.response.ApiResponse
import com.beldevia.cosmetics.model.data.net.response.WrongResponseException
import com.beldevia.cosmetics.navigation.Screens
import com.beldevia.cosmetics.ui.launch.MainActivity
import com.beldevia.cosmetics.ui.menu.MenuFragment
import com.beldevia.cosmetics.ui.substance.info.SubstanceInfoFragment
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 13 (search and history) and 14 (substance info), against canned API answers. */
@RunWith(RobolectricTestRunner::class)
class SubstanceSearchTest {

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh server whose request
     * count starts at zero.
     */
    private val server = MockWebServer()
    /**
     * Volatile because the dispatcher runs on the server's own threads while the test thread
     * switches this flag.
     */
    @Volatile private var serverDown = false
    private lateinit var activity: MainActivity

    @Before
    fun pointTheAppAtTheServer() {
        server.setDispatcher(object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The text query parameter picks the answer, and the paths are matched by prefix
                // because the recorded path also carries the query string.
                val text = request.requestUrl.queryParameter("text")
                // While the flag is set every request gets HTTP 500 with no body.
                if (serverDown) return MockResponse().setResponseCode(500)
                return MockResponse().setBody(when {
                    // The food path does not start with the cosmetics prefix, so "e21" is answered
                    // only on the food API, and "glyc" and "aqua" only on the cosmetics API.
                    request.path.startsWith("/food/api/v1/search/") && text == "e21" ->
                        """{"status":true,"data":[{"id":1,"name":"Бензоат натрия","category_id":1,"foundBy":"E211","category":{"id":1,"name":"Сомнительные"}}]}"""
                    request.path.startsWith("/api/v1/search/") && text == "glyc" ->
                        """{"status":true,"data":[$GLYCERIN]}"""
                    request.path.startsWith("/api/v1/search/") && text == "aqua" ->
                        """{"status":true,"data":[{"id":3,"name":"Aqua","description":"Вода."}]}"""
                    else -> """{"status":false,"data":null,"error":{"code":404,"description":"Nothing"}}"""
                })
            }
        })
        server.start()
        // The properties must be set before buildComponents, because the rebuilt graph reads them
        // when it is built.
        System.setProperty("cosmetics.apiUrl", server.url("/api/v1/").toString())
        System.setProperty("cosmetics.foodApiUrl", server.url("/food/api/v1/search/").toString())
        App.buildComponents()
    }

    @After
    fun stopServer() {
        System.clearProperty("cosmetics.apiUrl")
        System.clearProperty("cosmetics.foodApiUrl")
        server.shutdown()
    }

    @Test
    fun searchListsResultsAndAClickSavesIntoHistoryAndOpensInfo() {
        // In food mode "e21" returns one substance. Its row shows the foundBy value E211 rather
        // than the name, with the doubtful sign for category 1.
        val result = firstResult(Select.FOOD, "e21")
        assertEquals("E211", result.findViewById<TextView>(R.id.substanceName).text.toString())
        assertEquals(R.drawable.ic_doubtful,
            shadowOf(result.findViewById<ImageView>(R.id.substanceSign).drawable).createdFromResId)

        // A click must open the info screen and also save the substance, so it heads the history
        // shown for a two-character text after going back.
        result.performClick()
        idle()
        assertTrue(screen() is SubstanceInfoFragment)
        assertEquals("E211", firstInHistoryAfterBack("e2"))
    }

    @Test
    fun substanceInfoShowsCategoryNameDescriptionAndOpensLinks() {
        // GLYCERIN has category 5. The info screen must show the green circle, the category 5 name
        // in the green colour, foundBy as the name, and the description.
        firstResult(Select.COSMETICS, "glyc").performClick()
        idle()

        assertEquals(R.drawable.green_circle,
            shadowOf(activity.findViewById<View>(R.id.groupSign).background).createdFromResId)
        val group = activity.findViewById<TextView>(R.id.groupName)
        assertEquals(activity.getString(R.string.cosmetics_category_5), group.text.toString())
        assertEquals(ContextCompat.getColor(activity, R.color.category_green_color), group.currentTextColor)
        assertEquals("Glycerol", text(R.id.substanceName))
        assertEquals("Увлажнитель.", text(R.id.substanceDescription))
        assertTrue(visible(R.id.linksTitle))
        val links = activity.findViewById<TextView>(R.id.sourceLink)
        (links.text as Spanned).getSpans(0, links.length(), ClickableSpan::class.java)[1].onClick(links)
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(Uri.parse("https://b.example/glycerol"), browser.data)
    }

    @Test
    fun aSubstanceWithoutCategoryIsListedAndShownAsUncategorised() {
        // Aqua has no category, so its row has no sign and its info screen falls back to the
        // "else" category name with no sign background. It still enters the history.
        val result = firstResult(Select.COSMETICS, "aqua")
        assertNull(result.findViewById<ImageView>(R.id.substanceSign).drawable)
        result.performClick()
        idle()
        assertEquals(activity.getString(R.string.cosmetics_category_else), text(R.id.groupName))
        assertNull(activity.findViewById<View>(R.id.groupSign).background)
        assertEquals("Вода.", text(R.id.substanceDescription))
        assertEquals("Aqua", firstInHistoryAfterBack("aq"))
    }

    @Test
    fun aFailedSearchShowsNoResultsAndTheSameTextCanBeTriedAgain() {
        openSearch(Select.COSMETICS)
        // While the server answers 500 the search shows no results. Typing the same text again
        // once the server is back must send a new request and list results.
        serverDown = true
        type("glyc")
        waitFor { visible(R.id.noResultsContainer) }
        serverDown = false
        type("glyc")
        waitFor { visible(R.id.resultsContainer) }
    }

    @Test
    fun onlyThreeOrMoreCharactersAreSearched() {
        openSearch(Select.COSMETICS)
        // A two-character text must not be searched. The sleep and idle give any delayed search
        // time to fire, and the request count afterwards shows that none went out.
        type("gl")
        Thread.sleep(1500)
        idle()
        type("zzz")
        waitFor { visible(R.id.noResultsContainer) }
        assertEquals(activity.getString(R.string.substance_not_found, "zzz"), text(R.id.noResultsMessage))
        // takeRequest returns the oldest recorded request, so the first request the server saw was
        // the "zzz" search.
        assertEquals("/api/v1/search/?text=zzz", server.takeRequest().path)
        assertEquals(1, server.requestCount)

        // Back to a short text and the same search again: it is asked for again.
        type("glyc")
        waitFor { visible(R.id.resultsContainer) }
        // A short text hides the results. The repeat of "glyc" is then asked for again, which
        // brings the total to three requests.
        type("gl")
        waitFor { !visible(R.id.resultsContainer) }
        type("glyc")
        waitFor { visible(R.id.resultsContainer) }
        assertEquals(3, server.requestCount)
    }

    @Test
    fun apiResponseGivesDataOnlyWithStatusTrue() {
        // The base URL only lets the module be built to get its configured Gson, and no request is
        // made.
        val gson = RetrofitModule("http://127.0.0.1/").provideGson()
        // The TypeToken keeps the generic type for Gson. fetchResult then turns the parsed
        // response into the list or an error on the test observer.
        fun fetch(json: String) = Single.just(gson.fromJson<ApiResponse<List<Substance>>>(
            json, object : TypeToken<ApiResponse<List<Substance>>>() {}.type))
            .compose(ApiResponse.fetchResult()).test()

        // The first single() takes the one emission and the second takes the one substance in it.
        val glycerin = fetch("""{"status":true,"data":[$GLYCERIN]}""").values().single().single()
        assertEquals(listOf("Glycerin", "Glycerol", 5, "Безопасные"),
            listOf(glycerin.name, glycerin.foundBy, glycerin.category!!.id, glycerin.category!!.name))
        // Status false with an error object must give an ApiError whose code and message come from
        // that object.
        fetch("""{"status":false,"data":null,"error":{"code":400,"description":"Bad text"}}""")
            .assertError { it is ApiError && it.code == 400 && it.message == "Bad text" }
        // Status false without an error object, or status true with null data, must give
        // WrongResponseException.
        fetch("""{"status":false,"data":[]}""").assertError(WrongResponseException::class.java)
        fetch("""{"status":true,"data":null}""").assertError(WrongResponseException::class.java)
    }

    @Test
    fun daoRoundTripKeepsTheCategoryWhichMustBeSavedFirst() {
        // allowMainThreadQueries is needed because the test calls the DAOs directly on its own
        // thread.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CosmeticsDatabase::class.java)
            .allowMainThreadQueries().build()
        val glycerin = Substance().apply {
            id = 2; name = "Glycerin"; categoryId = 5; time = 1L; foundBy = "Glycerol"; sourceLink = "https://a.example"
        }
        // No category row 5 exists yet, so inserting the substance fails with a constraint error,
        // and the lookup after it confirms that the category table is still empty.
        assertThrows(SQLiteConstraintException::class.java) { db.substanceDao().insert(glycerin) }
        assertNull(db.substanceCategoryDao().find(5))
        db.substanceCategoryDao().insert(SubstanceCategory().apply { id = 5; name = "Безопасные" })
        db.substanceDao().insert(glycerin)
        // Inserting the same id again with time 2 leaves one row, and that row has the new time.
        glycerin.time = 2L
        db.substanceDao().insert(glycerin)

        val saved = db.substanceDao().all().blockingGet().single()
        assertEquals(listOf(2, "Glycerin", 5, 2L, "Glycerol", "https://a.example"),
            listOf(saved.id, saved.name, saved.categoryId, saved.time, saved.foundBy, saved.sourceLink))
        assertEquals("Безопасные", db.substanceCategoryDao().find(saved.categoryId!!)!!.name)

        // Food substances and their categories have tables of their own, which start empty and are
        // filled in the same order, category first.
        assertTrue(db.substanceFoodDao().all().blockingGet().isEmpty())
        db.substanceCategoryFoodDao().insert(SubstanceCategoryFood().apply { id = 1; name = "Сомнительные" })
        db.substanceFoodDao().insert(SubstanceFood().apply { id = 1; name = "Бензоат натрия"; categoryId = 1 })
        assertEquals("Бензоат натрия", db.substanceFoodDao().all().blockingGet().single().name)
        assertEquals("Сомнительные", db.substanceCategoryFoodDao().find(1)!!.name)
        db.close()
    }

    /** The menu, its mode set as its check items set it, then the router to Search. */
    private fun openSearch(select: Select) {
        // The start intent's true flag opens the menu first.
        activity = Robolectric.buildActivity(MainActivity::class.java,
            MainActivity.getStartIntent(RuntimeEnvironment.getApplication(), true)).setup().get()
        idle()
        (screen() as MenuFragment).presenter.setSelected(select)
        App.appComponent.router().navigateTo(Screens.SubstanceSearch())
        idle()
    }

    private fun screen() = activity.supportFragmentManager.findFragmentById(R.id.mainContainer)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * setText fires the field's text watchers, which is what starts a search or shows the history.
     */
    private fun type(query: String) = activity.findViewById<TextView>(R.id.searchField).setText(query)

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun visible(id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    /** The search screen in the given mode with a text typed: its first result row. */
    private fun firstResult(select: Select, query: String): View {
        openSearch(select)
        type(query)
        waitFor { visible(R.id.resultsContainer) }
        return row(R.id.vResultList)
    }

    /** Back from the info screen, a short text shows the history: the name in its first row. */
    private fun firstInHistoryAfterBack(shortText: String): String {
        // Back from the info screen returns to search, where a short text brings up the history
        // list.
        activity.onBackPressed()
        idle()
        type(shortText)
        waitFor { visible(R.id.searchHistoryContainer) }
        return row(R.id.vHistoryList).findViewById<TextView>(R.id.substanceName).text.toString()
    }

    private fun row(listId: Int): View {
        val list = activity.findViewById<RecyclerView>(listId)
        // The list is measured and laid out at a fixed 1080 by 1920 so that RecyclerView creates a
        // view holder for position 0 without waiting for a window layout pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    companion object {
        /**
         * Shared by the dispatcher and the ApiResponse test. It has category 5, a foundBy
         * different from the name, and two links in one string.
         */
        const val GLYCERIN = """{"id":2,"name":"Glycerin","description":"Увлажнитель.","category_id":5,"foundBy":"Glycerol",""" +
            """"sourceLink":"https://a.example/glycerin https://b.example/glycerol","category":{"id":5,"name":"Безопасные"}}"""
    }
}
