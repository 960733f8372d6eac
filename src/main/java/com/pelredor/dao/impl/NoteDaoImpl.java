/*
 * Implements note storage over an open SQLiteDatabase supplied by the caller, reading and writing
 * the t_note table. Dates are stored as strings from DateUtils.dateToString and parsed back in
 * toNotes. Every read except noteCount passes its cursor to toNotes, which builds the Note objects
 * and closes the cursor. Lists come back ordered by most recent edit first.
 */
package com.pelredor.dao.impl;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelredor.dao.NoteDao;
import com.pelredor.entity.Note;
import com.pelredor.utils.DateUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NoteDaoImpl implements NoteDao {
	private SQLiteDatabase db;
	
	public NoteDaoImpl(SQLiteDatabase db) {
		super();
		this.db = db;
	}

	@Override
	public void addNote(Note note) {
		// A null noteID lets autoincrement assign the key. Both createDate and lastEditDate
		// receive the current time.
		String sql = "insert into t_note values(null,?,?,?,?)";
		db.execSQL(sql, new Object[]{DateUtils.dateToString(new Date()), DateUtils.dateToString(new Date()),
				String.valueOf(note.getTitle()), String.valueOf(note.getContent())});
	}

	@Override
	public void updateNote(Note note) {
		// Only title, content and lastEditDate change, so the original createDate is kept.
		String sql = "update t_note set title = ?,content = ?,lastEditDate=? where noteID = "+ note.getNoteID() ;
		db.execSQL(sql, new Object[]{String.valueOf(note.getTitle()), String.valueOf(note.getContent()),
				DateUtils.dateToString(new Date())});
	}
	
	@Override
	public List<Note> search(String key) {
		// The key is wrapped in % wildcards for both columns, so "cat" matches any title or
		// content containing cat.
		return toNotes(db.rawQuery("select noteID,createDate,lastEditDate,title,content from t_note " +
				"where title like ? or content like ? order by lastEditDate desc", new String[]{"%"+key+"%", "%"+key+"%"}));
	}

	@Override
	public Note getNote(int noteID) {
		List<Note> list = toNotes(db.rawQuery("select noteID,createDate,lastEditDate,title,content from t_note where noteID = "+noteID, null));
		// Returns null when no row has this id.
		return list.isEmpty() ? null : list.get(0);
	}

	@Override
	public long noteCount() {
    	Cursor cursor = db.rawQuery("select count(*) from t_note", null);
		// count(*) always yields exactly one row, so the first row always exists.
		cursor.moveToFirst();
		long count = cursor.getLong(0);
		cursor.close();
		return count;
	}
	
	@Override
	public List<Note> noteList(int topCount) {
		String sql = null;
		// A topCount of 0 means no limit. For example, 5 gives "limit 0,5", which returns the five
		// most recently edited notes.
		if(topCount != 0)
			sql="select noteID,createDate,lastEditDate,title,content from t_note order by lastEditDate desc limit 0,"+topCount;
		else
			sql="select noteID,createDate,lastEditDate,title,content from t_note order by lastEditDate desc";
		return toNotes(db.rawQuery(sql, null));
	}

	private List<Note> toNotes(Cursor cur) {
		List<Note> list = new ArrayList<Note>();
		while(cur.moveToNext()){
			Note note = new Note();
			note.setNoteID(cur.getInt(0));
			try {
				note.setCreateDate(DateUtils.stringToDate(cur.getString(1)));
				note.setLastEditDate(DateUtils.stringToDate(cur.getString(2)));
			} catch (ParseException e) {
				e.printStackTrace();
			}
			note.setTitle(cur.getString(3));
			note.setContent(cur.getString(4));
			list.add(note);
		}
		// Closed here, so callers never close the cursor themselves.
		cur.close();
		return list;
	}

	@Override
	public void deleteNote(int noteID) {
		String sql = "delete from t_note where noteID = "+noteID;
		db.execSQL(sql);
	}

}
