/*
 * Checks the video-table data helper against the database the app ships, in one ordered run. It
 * adds a row, reopens the helper, reads by field, search, condition and page, counts, updates and
 * deletes. It then checks that the grid helper keeps a row's thumbnail.
 */
package com.framework.dal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.framework.dal.widgets.GridFlag1DAL;
import com.framework.models.GridFlag1Model;
import com.pelvalix.dal.GribForYoutubeDb;
import com.pelvalix.models.GribForYoutubeModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataAccessTest {

	@Test
	public void libraryDalQueriesTheShippedDatabase() {
		String[] params = { "Id", "Name", "Image", "VideoId" };
		GribForYoutubeDb db = new GribForYoutubeDb(RuntimeEnvironment.getApplication(), params);
		GribForYoutubeModel video = new GribForYoutubeModel();
		video.setId(10);
		video.setName("Gout và khớp");
		video.setImage("gout.jpg");
		video.setVideoId("goutVideo10");
		// add returns the new row's id, 10, and returns -1 when the same id is added a second
		// time.
		assertEquals(10, db.add(video, "Videos"));
		assertEquals(-1, db.add(video, "Videos"));

		// a new helper keeps the stored rows
		db = new GribForYoutubeDb(RuntimeEnvironment.getApplication(), params);
		assertEquals("Gout và khớp", db.getByAField("Videos", "VideoId", "goutVideo10").getName());
		assertNull(db.getByAField("Videos", "VideoId", "none"));
		// Two names contain the search text: the row added here and one row already in the
		// database.
		assertEquals(2, db.getALLBySearchAField("Videos", "Name", "khớp").size());
		assertNull(db.getAllByCondition("Videos", "Id > 100"));
		// Of the rows with id above 2, the one returned has id 3.
		assertEquals(3, db.getByCondition("Videos", "Id > 2").getId());
		// With the arguments "2" and "1", the first two entries are ids 2 and 3, so the row with
		// id 1 is skipped.
		List<GribForYoutubeModel> page = db.getAllPage("Videos", "Id", "2", "1");
		assertEquals(2, page.get(0).getId());
		assertEquals(3, page.get(1).getId());
		// Ids 2, 3 and 10 match, so the stored rows above id 1 before the insert are 2 and 3.
		assertEquals(3, db.countRow("Videos", "Id", "Id > 1"));

		video.setName("Gout");
		assertTrue(db.update(video, "Videos", "10"));
		assertEquals("Gout", db.getByAField("Videos", "Id", "10").getName());
		assertTrue(db.delete("Videos", "10"));
		// A second delete of the same id finds nothing and returns false; the table is back to
		// three rows.
		assertFalse(db.delete("Videos", "10"));
		assertEquals(3, db.getALL("Videos").size());

		// reading and saving a cell again keeps its thumbnail name
		GridFlag1DAL grid = new GridFlag1DAL(RuntimeEnvironment.getApplication(), new String[] { "Id", "Name", "Image" });
		GridFlag1Model cell = grid.getByAField("Videos", "Id", "1");
		// Saving a cell read through the grid helper must leave its thumbnail value as it was
		// read.
		assertTrue(grid.update(cell, "Videos", "1"));
		assertEquals(cell.getThumb(), grid.getByAField("Videos", "Id", "1").getThumb());
	}
}
