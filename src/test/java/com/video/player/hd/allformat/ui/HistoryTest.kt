/*
 * Checks the video play history. A played video is grouped under "Today", the row's delete button
 * and clear-all empty the list, and older rows fall under "Yesterday" or a month/day title. setUp
 * builds an in-memory Room database and a SlideshowViewModel over its DAOs. The first test instead
 * uses the view model owned by a started HistoryListActivity. Results arrive through LiveData and
 * are polled with the await helper.
 */
package com.video.player.hd.allformat.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.video.player.hd.allformat.R
import org.robolectric.RuntimeEnvironment
import com.video.player.hd.allformat.data.db.EntityVideo
import com.video.player.hd.allformat.data.db.EntityVideoHistory
import com.video.player.hd.allformat.manger.db.DbHelp
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var db: DbHelp
    private lateinit var viewModel: SlideshowViewModel

    private fun video(id: Long, name: String) =
        EntityVideo(id = id, path = "/sdcard/Movies/$name.mp4", realName = "$name.mp4", folderId = 1,
            folderShowName = "Movies", size = 1000L, duration = 2000L, date = 0L)

    @Before
    fun setUp() {
        // In-memory, so each test starts with empty tables. Main-thread queries are allowed
        // because the tests call DAOs directly, as insertHistory does below.
        db = Room.inMemoryDatabaseBuilder(context, DbHelp::class.java).allowMainThreadQueries().build()
        viewModel = SlideshowViewModel(
            context, db.videoInterface(), db.videoHistoryInterface(), db.browserInterface(),
            db.browserHistoryInterface(), db.browserFaviconInterface()
        )
    }

    @Test
    fun aPlayedVideoShowsUnderTodayAndItsRowsDeleteButtonRemovesIt() {
        val activity = Robolectric.buildActivity(HistoryListActivity::class.java).setup().get()
        // This shadows the field with the activity's own view model, so the delete click and the
        // assertions act on the data the screen shows.
        val viewModel = activity.slideshowViewModel
        viewModel.saveHistory(video(1, "cat"))
        val groups = viewModel.videoHistories.await { it.isNotEmpty() }
        assertEquals(listOf("Today"), groups.map { it.title })
        assertEquals("/sdcard/Movies/cat.mp4", groups.single().entityVideoHistorys.single().path)
        // Robolectric does not lay views out by itself. Measuring and laying out at 1080x1920
        // makes the RecyclerViews bind rows, so findViewHolderForAdapterPosition returns a holder
        // instead of null.
        activity.window.decorView.run { measure(0, 0); layout(0, 0, 1080, 1920) }
        // The outer list has one item per day group, and each group's inner video_content_list
        // holds that day's rows.
        val group = activity.bindings.historyRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        val rows = group.findViewById<RecyclerView>(R.id.video_content_list)!!
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.delete_video)!!.performClick()
        viewModel.videoHistories.await { it.isEmpty() }
    }

    @Test
    fun clearAllEmptiesTheList() {
        viewModel.saveHistory(video(1, "cat"))
        viewModel.saveHistory(video(2, "dog"))
        viewModel.videoHistories.await { groups -> groups.sumOf { it.entityVideoHistorys.size } == 2 }
        viewModel.removeAllHistory()
        viewModel.videoHistories.await { it.isEmpty() }
    }

    @Test
    fun olderEntriesGroupUnderYesterdayAndTheirDateNewestFirst() {
        // Milliseconds in a day: 24 * 60 * 60 * 1000 = 86,400,000.
        val day = 24 * 60 * 60 * 1000L
        val now = System.currentTimeMillis()
        val old = Calendar.getInstance().apply { timeInMillis = now - 10 * day }
        // Three rows played now, one day ago and ten days ago, with ids 1 to 3.
        listOf(1L to now, 2L to now - day, 3L to now - 10 * day).forEach { (id, played) ->
            db.videoHistoryInterface().insertHistory(
                EntityVideoHistory(id, "/v/$id.mp4", "$id.mp4", "$id", 1, "v", 1L, 1L, "MP4", 0L, played)
            )
        }
        // The rows went straight into the DAO, so loadHistory must run before videoHistories holds
        // them.
        viewModel.loadHistory()
        val groups = viewModel.videoHistories.await { it.isNotEmpty() }
        // Calendar.MONTH counts from zero, hence the +1. If ten days ago was 5 March, MONTH is 2
        // and the title is "3/5".
        val oldTitle = "${old.get(Calendar.MONTH) + 1}/${old.get(Calendar.DAY_OF_MONTH)}"
        assertEquals(listOf("Today", "Yesterday", oldTitle), groups.map { it.title })
    }
}
