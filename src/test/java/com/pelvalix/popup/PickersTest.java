/*
 * Opens each popup picker under Robolectric and moves its wheels directly, finding the popup's
 * content view through the application shadow. Wheel changes reach the test through onChanged, the
 * set button through onSelected, and list buttons through the clicked id.
 */
package com.pelvalix.popup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvelia.benhxuongkhop.R;
import com.framework.wheel.WheelView;

import java.util.Hashtable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PickersTest {
	private final Activity activity = Robolectric.setupActivity(Activity.class);
	private String changed, selected;
	private int clicked;

	/**
	 * Looks up the latest popup window again on every call, so it follows whichever picker was
	 * shown last.
	 */
	private View popup() {
		return shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
	}

	private WheelView wheel(int id) {
		return (WheelView) popup().findViewById(id);
	}

	@Test
	public void numberPickerShowsValuesAndSetsTheShownOne() {
		NumberPicker picker = new NumberPicker(activity, new String[] { "5", "10", "15" });
		picker.setOnNumberChangedListener(new NumberPicker.OnNumberChangedListener() {
			public void onChanged(String number) {
				changed = number;
			}

			public void onSelected(String number) {
				selected = number;
			}
		});
		picker.show();
		WheelView wheel = wheel(R.id.numberic_picker);
		// visible items 2: the one before (empty), the current one and the next
		assertEquals("5", ((TextView) wheel.getChildAt(1)).getText().toString());
		assertEquals("10", ((TextView) wheel.getChildAt(2)).getText().toString());
		// Moving to index 2 reports "15" through onChanged at once, and the set button then
		// reports the current value.
		wheel.setCurrentItem(2);
		assertEquals("15", changed);
		popup().findViewById(R.id.sp_numberpicker_set).performClick();
		assertEquals("15", selected);
	}

	@Test
	public void datePickerRebuildsTheDaysWhenTheMonthChanges() {
		DatePicker picker = new DatePicker(activity, 2024, 2026);
		picker.setOnNumberChangedListener(new DatePicker.OnNumberChangedListener() {
			public void onChanged(String day, String month, String year) {
				changed = day + "/" + month + "/" + year;
			}

			public void onSelected(String day, String month, String year) {
				selected = day + "/" + month + "/" + year;
			}
		});
		// Null day, month and year leave the first year and month selected.
		picker.show(null, null, null);
		// with no preset the days are January's
		wheel(R.id.numberic_picker3).setCurrentItem(40);
		assertEquals("31/01/2024", changed);
		// Month index 3 is April; the day wheel is rebuilt with 30 days, so index 40 now ends on
		// 30.
		wheel(R.id.numberic_picker2).setCurrentItem(3);
		wheel(R.id.numberic_picker3).setCurrentItem(40);
		assertEquals("30/04/2024", changed);
		wheel(R.id.numberic_picker2).setCurrentItem(1);
		wheel(R.id.numberic_picker3).setCurrentItem(40);
		assertEquals("29/02/2024", changed);
		// Year index 1 is 2025; the set button then reports day 01 with February kept.
		wheel(R.id.numberic_picker1).setCurrentItem(1);
		popup().findViewById(R.id.sp_numberpicker_set).performClick();
		assertEquals("01/02/2025", selected);
		// a preset date gets the days of its own month
		picker.show("15", "02", "2025");
		// February 2025 has 28 days, so index 40 ends on 28.
		wheel(R.id.numberic_picker3).setCurrentItem(40);
		assertEquals("28/02/2025", changed);
	}

	@Test
	public void listButtonShowsOneButtonAnEntryAndHandsOnTheId() {
		Hashtable<Integer, Integer> buttons = new Hashtable<Integer, Integer>();
		buttons.put(101, R.drawable.like);
		buttons.put(102, R.drawable.dislike);
		ListButton list = new ListButton(activity, "Chia sẻ", buttons);
		list.setOnListButtonClickListener(id -> clicked = id);
		list.show();
		assertEquals("Chia sẻ", ((TextView) popup().findViewById(R.id.sp_lst_btn_title)).getText().toString());
		assertEquals(2, ((ViewGroup) popup().findViewById(R.id.sp_form_btn)).getChildCount());
		// The map key serves as the button's view id, so findViewById(102) reaches it.
		popup().findViewById(102).performClick();
		assertEquals(102, clicked);
	}
}
