/*
 * Covers the PIN-locked private folder. The first visit to PrivacyActivity sets a four-digit PIN,
 * and later visits open only with that PIN. Hidden videos list there and can be renamed and
 * unhidden, and AddPrivacyActivity hides the videos picked in it. enter() drives the on-screen
 * keypad, and outcomes are read from toasts, view visibility and adapter items. The @Before step
 * clears the preferences, so a PIN set by one test cannot leak into the next.
 */
package com.video.player.hd.allformat.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.video.player.hd.allformat.data.db.EntityVideo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import com.blankj.utilcode.util.SPUtils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PrivacyTest {

    @Before
    fun noPinYet() {
        // The preferences helper keeps one instance for the whole run; each test starts without a PIN.
        SPUtils.getInstance().clear(true)
    }

    private fun open(): PrivacyActivity = Robolectric.buildActivity(PrivacyActivity::class.java).setup().get()

    /** Types [pin] on the keypad and presses the confirm button. */
    private fun enter(activity: PrivacyActivity, pin: String) {
        val b = activity.binding
        val keys = listOf(b.keyButton0, b.keyButton1, b.keyButton2, b.keyButton3, b.keyButton4,
            b.keyButton5, b.keyButton6, b.keyButton7, b.keyButton8, b.keyButton9)
        // Four deletes empty the field first. That lets the same activity take a second PIN after
        // a wrong one, as "9999" then "1234" below.
        repeat(4) { b.keyButtonDelete.performClick() }
        // Subtracting '0' turns a digit character into its keypad index, e.g. '7' - '0' = 7.
        pin.forEach { keys[it - '0'].performClick() }
        b.buttonNext.performClick()
    }

    private fun video(id: Long, name: String) =
        EntityVideo(id = id, path = "/sdcard/Movies/$name.mp4", realName = "$name.mp4", folderId = 1,
            folderShowName = "Movies", size = 1000L, duration = 2000L, date = 0L)

    @Test
    fun firstVisitSetsThePinThenOnlyThatPinOpensTheFolder() {
        val first = open()
        assertEquals("Set Your Password", first.binding.tipTitle.text.toString())
        enter(first, "1234")
        assertEquals("Password Set Successfully!", ShadowToast.getTextOfLatestToast())
        // After a new PIN is saved, the activity closes.
        assertTrue(first.isFinishing)

        val again = open()
        assertEquals("Enter Your Password", again.binding.tipTitle.text.toString())
        enter(again, "9999")
        assertEquals("Incorrect Password!", ShadowToast.getTextOfLatestToast())
        // A wrong PIN keeps the keypad up and the content hidden.
        assertEquals(View.VISIBLE, again.binding.passwordView.visibility)
        enter(again, "1234")
        assertEquals(View.GONE, again.binding.passwordView.visibility)
        assertEquals(View.VISIBLE, again.binding.contentView.visibility)
    }

    @Test
    fun fewerThanFourDigitsSetNoPin() {
        val first = open()
        enter(first, "123")
        assertEquals("Please Enter a 4-digit Password!", ShadowToast.getTextOfLatestToast())
        assertFalse(first.isFinishing)
        // A fresh activity still asks to set a PIN, so the three-digit entry stored nothing.
        assertEquals("Set Your Password", open().binding.tipTitle.text.toString())
    }

    @Test
    fun hiddenVideosListInTheFolderAndCanBeRenamedAndUnhidden() {
        val activity = open()
        val vm = activity.slideshowViewModel
        val cat = video(1, "cat")
        // Passing true stores both videos as hidden; the folder's adapter then lists them.
        vm.changeVideoPrivacy(listOf(cat, video(2, "dog")), true)
        val adapter = activity.binding.privacyList.adapter as PrivacyAdapter
        waitFor { adapter.items.size == 2 }

        // Rename and unhide are what the row's more menu calls.
        ListUpdateHandler(activity, adapter.items.first { it.path == cat.path }, 3).invoke("Kitty")
        waitFor { adapter.items.any { it.showName == "Kitty" } }
        PrivacyToggleTask(activity, adapter.items.first { it.showName == "Kitty" }).invoke()
        // After unhide, only the dog remains in the folder.
        waitFor { adapter.items.map { it.showName } == listOf("dog") }
        // Reloading the visible list shows that cat came back with its new name, "Kitty".
        vm.loadUnPrivate()
        val visible = vm.unPrivateVideos.await { list -> list.any { it.path == cat.path } }
        assertEquals("Kitty", visible.single { it.path == cat.path }.showName)
    }

    @Test
    fun pickingTwoVideosInAddPrivacyHidesThem() {
        val privacy = open()
        val vm = privacy.slideshowViewModel
        // A video removed earlier stays in the store, flagged deleted, and lists nowhere.
        val removed = video(4, "bat").apply { isDeleted = true }
        // Passing false stores all four as visible. The deleted one is left out, so the visible
        // list reaches 3, not 4.
        vm.changeVideoPrivacy(listOf(video(1, "cat"), video(2, "dog"), video(3, "owl"), removed), false)
        vm.unPrivateVideos.await { it.size == 3 }

        val add = Robolectric.buildActivity(AddPrivacyActivity::class.java).setup().get()
        val list: RecyclerView = add.bindings.addPrivacyRecyclerView
        val adapter = list.adapter as AddPrivacyAdapter
        waitFor { adapter.items.size == 3 }
        // A tap on a row runs its ClickHandler (mode 1).
        listOf(0, 2).forEach { ClickHandler(1, adapter, adapter.items[it]).onClick(list) }
        assertEquals("2 Selected", add.bindings.selectedNumber.text.toString())
        // This click commits the selection, after which the activity finishes.
        add.bindings.nodataAddPrivacy.performClick()
        waitFor { add.isFinishing }

        vm.loadPrivate()
        val hidden = vm.privateVideos.await { it.size == 2 }
        // Only cat and owl end up hidden, so positions 0 and 2 held those two and dog was left
        // visible.
        assertEquals(setOf("cat", "owl"), hidden.map { it.showName }.toSet())
    }
}
