/*
 * Exercises the video tab against FakeMediaStore, a content provider registered under the "media"
 * authority and filled before every test with three rows: two in Camera, one in Trips. Each test
 * opens MainActivity, selects the video item of the bottom navigation and waits for views and
 * adapter contents with waitFor, since loading is asynchronous. The tests cover the all-videos
 * list with its formatted size and duration, and the folder list with counts and drill-in. They
 * also cover search by part of a name and its empty state. The texts helper forces a layout so
 * that rows exist to read.
 */
package com.video.player.hd.allformat.ui.fram

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.adapter.AdSearchVideoListAdapter
import com.video.player.hd.allformat.adapter.AdVideoListAdapter
import com.video.player.hd.allformat.adapter.FolderAdapter
import com.video.player.hd.allformat.data.db.EntityVideo
import com.video.player.hd.allformat.ui.FakeMediaStore
import com.video.player.hd.allformat.ui.MainActivity
import com.video.player.hd.allformat.ui.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoTabTest {

    @Before
    fun mediaStore() {
        // rows belongs to FakeMediaStore itself and outlives each test, so it is cleared before
        // the three rows are added.
        FakeMediaStore.rows.clear()
        FakeMediaStore.add(1, "/sdcard/DCIM/Camera/beach_day.mp4", "Camera", 10, 5_242_880, 125_000)
        FakeMediaStore.add(2, "/sdcard/DCIM/Camera/cat_jump.mp4", "Camera", 10, 1_572_864, 3_725_000)
        FakeMediaStore.add(3, "/sdcard/Movies/Trips/mountain_cat.mkv", "Trips", 20, 2_000_000, 60_000)
        // "media" is the authority of MediaStore content URIs, so the app's media queries reach
        // this fake.
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
    }

    private fun openVideoTab(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setting selectedItemId goes through the same selection path as a tap on the video item.
        activity.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.navigation_video
        return activity
    }

    /**
     * Views of the selected tab are inflated after the selection is handled, so findViewById is
     * retried until it returns non-null, which makes the !! below hold.
     */
    private fun <T : View> MainActivity.view(id: Int): T {
        var found: T? = null
        waitFor { found = findViewById(id); found != null }
        return found!!
    }

    /** Lays out [list] and returns the text of [id] in each row. */
    private fun RecyclerView.texts(id: Int): List<String> {
        // A RecyclerView creates children only on layout, so it is measured and laid out at a
        // fixed 1080 x 4000 px; only attached children are read, and rows without the id are
        // skipped.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    @Test
    fun videoTabListsTheDevicesVideosWithSizeAndDuration() {
        val activity = openVideoTab()
        val list = activity.view<RecyclerView>(R.id.video_list)
        val adapter = list.adapter as AdVideoListAdapter
        // Every adapter item is cast to EntityVideo; the count requires the three fake rows, all
        // under /sdcard, to be present.
        waitFor { adapter.items.count { (it.entityVideo as EntityVideo).path.startsWith("/sdcard") } == 3 }
        val titles = list.texts(R.id.video_title)
        assertTrue(titles.containsAll(listOf("beach_day", "cat_jump", "mountain_cat")))
        // cat_jump was added with 1_572_864 and 3_725_000: about 1.57 million bytes shows as 1.6
        // MB, and 3_725_000 ms is 3725 s, or 1 h 2 min 5 s, shown as 01:02:05.
        val row = titles.indexOf("cat_jump")
        assertEquals("1.6 MB", list.texts(R.id.video_total_size)[row])
        assertEquals("01:02:05", list.texts(R.id.times)[row])
    }

    @Test
    fun folderTabCountsVideosAndOpensAFolder() {
        val activity = openVideoTab()
        val folders = activity.view<RecyclerView>(R.id.folder_list)
        val adapter = folders.adapter as FolderAdapter
        // Three videos group into two folders by their folder name: Camera holds two and Trips
        // holds one.
        waitFor { adapter.items.size == 2 }
        assertEquals(listOf("Camera", "Trips"), folders.texts(R.id.title))
        assertEquals(listOf("2 Videos", "1 Videos"), folders.texts(R.id.file_count))

        // Child 0 is the Camera row, so rv_video must list its two videos; showName is the file
        // name without its extension.
        folders.getChildAt(0).performClick()
        val inFolder = activity.view<RecyclerView>(R.id.rv_video)
        val folderAdapter = inFolder.adapter as AdVideoListAdapter
        waitFor { folderAdapter.items.size == 2 }
        assertEquals(setOf("beach_day", "cat_jump"), folderAdapter.items.map { (it.entityVideo as EntityVideo).showName }.toSet())
    }

    @Test
    fun searchFindsPartOfANameAndShowsTheEmptyViewOtherwise() {
        val activity = openVideoTab()
        activity.view<View>(R.id.action_search).performClick()
        val edit = activity.view<EditText>(R.id.search_edit)
        val results = activity.view<RecyclerView>(R.id.search_list)
        val adapter = results.adapter as AdSearchVideoListAdapter

        // cat is inside both cat_jump and mountain_cat, so search matches any part of the name,
        // not only its start.
        edit.setText("cat")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { adapter.items.mapNotNull { (it.entityVideo as? EntityVideo)?.showName }.toSet() == setOf("cat_jump", "mountain_cat") }

        // The same adapter serves both searches, so a query with no match must clear the earlier
        // results and turn on the state view.
        edit.setText("zebra")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { adapter.items.isEmpty() }
        assertTrue(adapter.isStateViewEnable)
        assertEquals(View.VISIBLE, adapter.stateView!!.visibility)
    }
}
