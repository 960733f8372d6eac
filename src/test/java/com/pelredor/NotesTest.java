/*
 * Robolectric tests for the DAO, the row formatter and the main screen. Each test instance opens a
 * new in-memory database whose creation seeds a guide note with ID 1, and most assertions count
 * from that note.
 */
package com.pelredor;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.ViewGroup;
import android.widget.ListView;

import com.pelredor.activity.MainActivity;
import com.pelredor.dao.NoteDao;
import com.pelredor.dao.NoteSQLiteOpenHelper;
import com.pelredor.dao.impl.NoteDaoImpl;
import com.pelredor.entity.Note;
import com.pelredor.utils.DateUtils;
import com.pelredor.utils.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {
	private Context context = RuntimeEnvironment.getApplication();
	/**
	 * A null database name makes SQLiteOpenHelper use an in-memory database, so each test starts
	 * with only the seed.
	 */
	private SQLiteDatabase db = new NoteSQLiteOpenHelper(context, null, null, 1).getWritableDatabase();
	private NoteDao dao = new NoteDaoImpl(db);

	private Note note(String title, String content) {
		Note note = new Note();
		note.setTitle(title);
		note.setContent(content);
		return note;
	}

	/**
	 * Moves the seed's edit time far into the past, so a note added in the same second is strictly
	 * newer and the newest-first order is deterministic.
	 */
	private void makeSeedOld() {
		db.execSQL("update t_note set lastEditDate = '2000-01-01 00:00:00' where noteID = 1");
	}

	@Test
	public void startShowsNotesOnBackground() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// MainActivity sets the ListView as its content view, so it is the first child of
		// android.R.id.content.
		ListView list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(1, list.getCount());
		assertTrue(((String) list.getItemAtPosition(0)).startsWith("user gui\r\n1.change title or content back\r\n"));
		assertNotNull(list.getBackground());
	}

	@Test
	public void firstRunSeedsGuideInDeviceLanguage() {
		// Pairs a locale qualifier with the expected seed title. "fr" expects the same default
		// title that the other tests see.
		String[][] cases = {{"zh", "使用文档"}, {"ja", "使用手册"}, {"fr", "user gui"}};
		for (String[] c : cases) {
			// The qualifier is set before a new helper is built because the seed is written when
			// the database is created.
			RuntimeEnvironment.setQualifiers(c[0]);
			NoteDao seeded = new NoteDaoImpl(new NoteSQLiteOpenHelper(context, null, null, 1).getWritableDatabase());
			assertEquals(c[1], seeded.getNote(1).getTitle());
		}
	}

	@Test
	public void addCountAndGet() {
		dao.addNote(note("title", "content"));
		// Two rows: the seed plus the new note.
		assertEquals(2, dao.noteCount());
		assertEquals("content", dao.getNote(2).getContent());
		assertTrue(Math.abs(System.currentTimeMillis() - dao.getNote(2).getLastEditDate().getTime()) < 5000);
	}

	@Test
	public void updateChangesOnlyThatNote() {
		dao.addNote(note("other", "other"));
		makeSeedOld();
		Note seed = dao.getNote(1);
		seed.setTitle("new title");
		seed.setContent("new content");
		dao.updateNote(seed);
		Note updated = dao.getNote(1);
		assertEquals("new title", updated.getTitle());
		assertEquals("new content", updated.getContent());
		// seed still carries the old 2000 time, so after() proves that the update restamped the
		// edit date.
		assertTrue(updated.getLastEditDate().after(seed.getLastEditDate()));
		assertEquals("other", dao.getNote(2).getTitle());
	}

	@Test
	public void listIsNewestEditFirstAllOrTopN() {
		dao.addNote(note("newer", "x"));
		makeSeedOld();
		assertEquals(2, dao.noteList(0).size());
		assertEquals("newer", dao.noteList(0).get(0).getTitle());
		assertEquals(1, dao.noteList(1).size());
	}

	@Test
	public void deleteRemovesNote() {
		dao.deleteNote(1);
		// Deleting the seed empties the table, and getNote returns null for an unknown ID.
		assertEquals(0, dao.noteCount());
		assertNull(dao.getNote(1));
	}

	@Test
	public void searchTitleOrContentNewestFirst() {
		dao.addNote(note("user notes", "x"));
		makeSeedOld();
		assertEquals(2, dao.search("user").size());
		assertEquals("user notes", dao.search("user").get(0).getTitle());
		// "auto save" is not in the title "user gui", so this match must come from the seed's
		// content.
		assertEquals("user gui", dao.search("auto save").get(0).getTitle());
		assertTrue(dao.search("zzz").isEmpty());
	}

	@Test
	public void rowTextCutsFirstLinesAndShowsLocalDate() throws Exception {
		RuntimeEnvironment.setQualifiers("de");
		// The 24-character title line should be cut to 20 characters and the 36-character content
		// line to 30, joined by "\r\n".
		Note row = note("123456789012345678901234\r\nsecond", "abcdefghijklmnopqrstuvwxyz0123456789\r\nsecond");
		row.setLastEditDate(DateUtils.stringToDate("2020-01-02 15:04:00"));
		String text = StringUtils.showNoteInView(row, context);
		assertTrue(text, text.startsWith("12345678901234567890\r\nabcdefghijklmnopqrstuvwxyz0123\r\n"));
		assertTrue(text, text.contains("02.01.2020"));
	}
}
