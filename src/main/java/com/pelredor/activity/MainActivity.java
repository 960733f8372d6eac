/*
 * Reads every note from note.db, formats each as one text row and shows the rows in a full-screen
 * ListView. The list's background is an image picked from the app's assets.
 */
package com.pelredor.activity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pelredor.dao.NoteDao;
import com.pelredor.dao.NoteSQLiteOpenHelper;
import com.pelredor.dao.impl.NoteDaoImpl;
import com.pelredor.entity.Note;
import com.pelredor.utils.RandomUtils;
import com.pelredor.utils.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		NoteDao noteDao = new NoteDaoImpl(new NoteSQLiteOpenHelper(this, "note.db", null, 1).getWritableDatabase());
		List<String> rows = new ArrayList<String>();
		// The tests show that limit 0 returns all notes, newest edit first, while 1 returns only
		// the newest.
		for (Note note : noteDao.noteList(0))
			rows.add(StringUtils.showNoteInView(note, this));
		ListView listView = new ListView(this);
		listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
		try {
			// If the asset cannot be opened, the stack trace is printed and the list keeps its
			// default background.
			listView.setBackground(Drawable.createFromStream(getAssets().open(RandomUtils.RandomBackground()), null));
		} catch (IOException e) {
			e.printStackTrace();
		}
		setContentView(listView);
	}
}
